package tv.cybedex.tucano.util3;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import tv.cybedex.tucano.common.restservice.pojo.search.EPGSearchResult;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchItemPayload;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LocaleUtils;

/**
 * Converts EPG search hits into Asset objects for the shared asset views.
 */
public class SearchResultMapper {

    /**
     * Builds an asset from a search payload and its EPG result.
     * @param payload search item payload
     * @param epg EPG search result
     * @return the built asset
     */
    public static Asset toAsset(SearchItemPayload payload, EPGSearchResult epg) {

        // The asset id is the EPG id, not a payload id.
        Asset asset = new Asset();
        asset.setIdAsset(epg.idEpg);

        // Later setters write into this metadata object, so payload.metadata must not be null.
        asset.setDirectMetadata(payload.metadata);

        // startutc is in seconds; multiplying by 1000L in long avoids int overflow, e.g.
        // 1700000000 becomes 1700000000000 ms.
        Date date = new Date(epg.startutc * 1000L);
        // Formats in UTC, as the UTC fields are read; the locale only affects symbols.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleUtils.toLocale("fra"));
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        asset.getDirectMetadata().settSSTARTUTC(simpleDateFormat.format(date));

        // Managing dates
        date = new Date(epg.endutc * 1000L);
        asset.getDirectMetadata().settSENDUTC(simpleDateFormat.format(date));
        asset.getDirectMetadata().setDuration(epg.duration);
        asset.getDirectMetadata().setTitle(payload.title);
        asset.getDirectMetadata().setDescription(payload.synopsis);
        asset.setMoralityLevel(payload.moralityLevel);
        asset.getDirectMetadata().setGenres(payload.genre);

        List<Integer> channelIds = epg.channelIds;

        if (!ListUtils.isNullOrEmpty(channelIds)) {
            // Takes the first channel id, or the only one when the list has one entry:
            // [4, 7, 9] gives 4, [5] gives 5.
            int channelId = channelIds.get(0);
            asset.setChannelID(channelId);
        }

        return asset;
    }
}
