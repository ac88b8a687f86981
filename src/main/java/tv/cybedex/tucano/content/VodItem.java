/*
 * Read-only view of a VOD entry: ids, paths, type codes, duration, level, order, text and image
 * builders. VodContent implements it, so callers can read entries through this type.
 */
package tv.cybedex.tucano.content;

import java.util.List;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;

public interface VodItem {

    int getCatchUpType();

    int getDefaultType();

    long getAssetId();

    List<String> getPaths();

    int getDuration();

    long getId();

    int getMoralityLevel();

    int getOrder();

    String getSynopsis();

    String getTitle();

    int getType();

    String getVodType();

    ImageUriBuilder getLandscapeImage();

    long getLastPathId();

    boolean isSerie();

    Integer getSeekTime();

    long getSeriesId();

    long getSeasonId();

    ImageUriBuilder getPosterImage();
}
