/*
 * Builds the four kinds of search-result sections from lists of assets. Each is a SearchSection
 * holding one item per kept asset, with sized cards and a placeholder image chosen from the
 * profile. Every method returns null for a null or empty list so the caller can skip that section.
 * Items get a null click listener here because the SearchSection constructor replaces it with the
 * section itself, which then forwards taps to the given listener.
 */
package tv.cybedex.tucano.feature.search;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;

public class SearchItemFactory {

    public static SearchSection createCatchUpSection(UserProfile profile, List<Asset> list, SearchItemListener listener) {
        if (ListUtils.isNullOrEmpty(list)) {
            return null;
        }
        // section type 1: catch-up
        SearchSectionTitles type = new SearchSectionTitles(1);
        List<SearchResultItem> list2 = new ArrayList<>(list.size());
        // Catch-up cards use the same 329 dp width that the fragment passes for on-now and EPG
        // cards.
        int px = DimensionUtils.toPx(329);
        int thumbnailPlaceholder = PlaceholderImages.getThumbnailPlaceholder(profile);
        for (Asset asset : list) {
            SearchResultItem contentItem = new ContinueWatchingItem(px);
            contentItem.setContent(new VodContent(asset), -1L, 1);
            contentItem.setClickListener(null);
            contentItem.setPlaceholder(thumbnailPlaceholder);
            list2.add(contentItem);
        }
        SearchSection section = new SearchSection(type, list2);
        section.setListener(listener);
        return section;
    }

    public static SearchSection createEpgSection(UserProfile profile, List<Asset> list, SearchItemListener listener, List<ChannelRecord> channels, int width, int height) {
        if (ListUtils.isNullOrEmpty(list)) {
            return null;
        }
        // section type 2: EPG
        SearchSectionTitles type = new SearchSectionTitles(2);
        List<SearchResultItem> items = new ArrayList<>(list.size());
        // The reference time is taken once, so every asset in this call is compared against the
        // same instant.
        long time = new Date().getTime();
        // Start and end metadata are parsed as UTC text in this pattern; the format object is
        // local to this call.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.toLocale("fra"));
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        int thumbnailPlaceholder = PlaceholderImages.getThumbnailPlaceholder(profile);
        for (Asset asset : list) {
            // A missing or unparsable start or end leaves its value at 0 instead of failing the
            // section; with both at 0 the asset is dropped by the check below.
            long timeStart = 0L;
            long timeStop = 0L;
            try {
                timeStart = format.parse(asset.getDirectMetadata().gettSSTARTUTC()).getTime();
            } catch (Exception ex) {
            }
            try {
                timeStop = format.parse(asset.getDirectMetadata().gettSENDUTC()).getTime();
            } catch (Exception ex) {
            }
            // keep programs that are currently airing or start in the future
            if (timeStart < time && timeStop > time || timeStart > time) {
                SearchResultItem contentItem = new DatedVodContentItem(width, height);
                contentItem.setContent(new VodContent(asset), asset.getChannelID(), 2, channels);
                contentItem.setClickListener(null);
                contentItem.setPlaceholder(thumbnailPlaceholder);
                items.add(contentItem);
            }
        }
        // Null again when every asset was filtered out, so the caller omits the EPG section
        // instead of showing an empty one.
        SearchSection section = null;
        if (!ListUtils.isNullOrEmpty(items)) {
            section = new SearchSection(type, items);
            section.setListener(listener);
        }
        return section;
    }

    public static SearchSection createVodSection(UserProfile profile, List<Asset> assets, SearchItemListener listener) {
        if (ListUtils.isNullOrEmpty(assets)) {
            return null;
        }
        // section type 0: VOD
        SearchSectionTitles type2 = new SearchSectionTitles(0);
        List<SearchResultItem> contentItems = new ArrayList<>(assets.size());
        // VOD results are portrait cards of 143 by 215 dp and use the poster placeholder, not the
        // thumbnail one used by the other sections.
        int w = DimensionUtils.toPx(143);
        int h = DimensionUtils.toPx(215);
        int thumbnailPlaceholder = PlaceholderImages.getPosterPlaceholder(profile);
        for (Asset item : assets) {
            SearchResultItem contentItem = new VerticalSearchContentItem(w, h);
            contentItem.setContent(new VodContent(item), -1L, 0);
            contentItem.setClickListener(null);
            contentItem.setPlaceholder(thumbnailPlaceholder);
            contentItems.add(contentItem);
        }
        SearchSection section = new SearchSection(type2, contentItems);
        section.setListener(listener);
        return section;
    }

    public static SearchSection createOnNowSection(UserProfile profile,
                                                   List<Asset> assets,
                                                   SearchItemListener listener,
                                                   List<ChannelRecord> channels,
                                                   int width,
                                                   int height) {
        if (ListUtils.isNullOrEmpty(assets)) {
            return null;
        }
        // section type 4: on now
        SearchSectionTitles type2 = new SearchSectionTitles(4);
        List<SearchResultItem> items = new ArrayList<>(assets.size());
        int thumbnail = PlaceholderImages.getThumbnailPlaceholder(profile);
        for (Asset asset : assets) {
            // On-now items carry the channel ID and channel list like EPG items, but every asset
            // is kept, with no time check.
            SearchResultItem item = new TimedVodContentItem(width, height);
            item.setContent(new VodContent(asset), asset.getChannelID(), 4, channels);
            item.setClickListener(null);
            item.setPlaceholder(thumbnail);
            items.add(item);
        }
        SearchSection section = new SearchSection(type2, items);
        section.setListener(listener);
        return section;
    }
}
