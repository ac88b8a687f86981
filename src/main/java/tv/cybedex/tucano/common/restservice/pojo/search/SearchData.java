/*
 * Plain holder for one search hit: item wraps the work's payload, and usedIn groups the places
 * where it appears.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

/**
 * A matched work: its description and where it is used (VOD assets, airings, catch-up assets).
 */
public class SearchData {

    public Item item;
    public UsedIn usedIn;

    public static class Item {
        public SearchItemPayload payload;
    }

    public static class UsedIn {
        /**
         * VOD and catch-up entries are full Assets, while EPG entries are the lighter
         * EPGSearchResult.
         */
        public List<Asset> vod;
        public List<EPGSearchResult> epg;
        public List<Asset> catchup;
    }
}
