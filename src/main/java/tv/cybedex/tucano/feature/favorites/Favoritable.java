/*
 * Lets the favourites code treat assets and categories alike on top of VodItem. The id members
 * fall back to getId, and the optional fields fall back to 0 or null, which implementers override
 * where they have a real value.
 */
package tv.cybedex.tucano.feature.favorites;

import java.util.List;

import tv.cybedex.tucano.content.VodItem;

/**
 * A VOD asset or category that can be added to the favourites. An item is removed from the
 * favourites by its favourite id, its own id. Members that only assets or only categories have
 * answer "none" for the other kind.
 */
public interface Favoritable extends VodItem {

    default long getFavoriteId() {
        return getId();
    }

    String getDescription();

    String getEpisode();

    List<String> getGenres();

    int getSeason();

    /**
     * The effective id and the item id also fall back to getId, so an implementer that overrides
     * none of them reports one id three ways.
     */
    default long getEffectiveId() {
        return getId();
    }

    default int getOffset() {
        return 0;
    }

    default String getReleaseDate() {
        return null;
    }

    default long getEpisodeId() {
        return 0;
    }

    default int getStreamType() {
        return 0;
    }

    default long getItemId() {
        return getId();
    }

    default long getParentId() {
        return 0;
    }

    default String getImage() {
        return null;
    }

    default int getPosterHeight() {
        return 0;
    }

    default int getCategoryCount() {
        return 0;
    }
}
