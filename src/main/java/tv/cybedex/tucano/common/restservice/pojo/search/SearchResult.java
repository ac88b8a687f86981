/*
 * Collects Assets into five lists by viewing route. The lists are filled one asset at a time and
 * read back through getters that return the live lists.
 */
package tv.cybedex.tucano.common.restservice.pojo.search;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;

/**
 * Search results grouped by where they can be watched: VOD, EPG airings, on now, catch-up and
 * network recordings.
 */
public class SearchResult {

    private final List<Asset> vodAssets = new ArrayList<>();
    /**
     * Not final, unlike the others: setEpgAssets swaps the whole list, and later addEPGAssets
     * calls go into the new one.
     */
    private List<Asset> epgAssets = new ArrayList<>();
    private final List<Asset> onNowAssets = new ArrayList<>();
    private final List<Asset> catchUpAssets = new ArrayList<>();
    private final List<Asset> nvprAssets = new ArrayList<>();

    public void addVODAssets(Asset asset) {
        vodAssets.add(asset);
    }

    public void addEPGAssets(Asset asset) {
        epgAssets.add(asset);
    }

    public void addOnNowAsset(Asset asset) {
        onNowAssets.add(asset);
    }

    public void addCatchUpAssets(Asset asset) {
        catchUpAssets.add(asset);
    }

    /**
     * The getters hand out the internal lists themselves, so a caller that adds to or clears one
     * changes this result.
     */
    public List<Asset> getVODAssets() {
        return vodAssets;
    }

    public List<Asset> getEPGAssets() {
        return epgAssets;
    }

    public void setEpgAssets(List<Asset> epgAssets) {
        this.epgAssets = epgAssets;
    }

    public List<Asset> getOnNowAssets() {
        return onNowAssets;
    }

    public List<Asset> getCatchUpAssets() {
        return catchUpAssets;
    }

    /**
     * This list has no add method and grows only through the list returned here.
     */
    public List<Asset> getNVPRAssets() {
        return nvprAssets;
    }
}
