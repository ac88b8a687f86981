/*
 * Builds the form body for an active-assets query by starting from the base request's map and
 * adding only the filters that were set. Integer fields use -1 to mean unset and are then left out
 * of the body. The watchingMax, allAssets and count keys are sent on every call. The constructors
 * differ in the token passed up, in whether allAssets starts true, and in which filters they fill;
 * setters and updateContentTypeFilter may change any field before getBodyMap is called.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching;

import java.util.Map;

import timber.log.Timber;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class ActiveAssetsRequest extends BaseRequest{

    /**
     * -1 marks a filter as unset, and getBodyMap omits the key for each of these four fields while
     * it holds -1.
     */
    private int adult = -1;
    private int minimumMoralityLevel = -1;
    private int maximumMoralityLevel = -1;
    private int watchingMin = -1;
    /**
     * Defaults to 95; if set to -1, getBodyMap still sends "95" instead of dropping the key.
     */
    private int watchingMax = 95;
    private boolean allAssets = false;
    private String contentTypeFilter = "movie+series";
    /**
     * Stays null, and so absent from the body, unless the three-argument token constructor sets
     * it.
     */
    private String commercialModel;

    /**
     * Passes a null token to the base request and asks for all assets; every numeric filter keeps
     * its default.
     */
    public ActiveAssetsRequest(){
        super(null);
        this.allAssets = true;
    }

    /**
     * The parameters are boxed but the fields are primitive, so passing null for any of them
     * throws NullPointerException on unboxing.
     */
    public ActiveAssetsRequest(Integer adult, Integer minimumMoralityLevel, Integer maximumMoralityLevel, Integer watchingMin, Integer watchingMax, Boolean allAssets) {
        super();
        this.adult = adult;
        this.minimumMoralityLevel = minimumMoralityLevel;
        this.maximumMoralityLevel = maximumMoralityLevel;
        this.watchingMin = watchingMin;
        this.watchingMax = watchingMax;
        this.allAssets = allAssets;
    }

    public ActiveAssetsRequest(String mAuthToken) {
        super(mAuthToken);
        this.allAssets = true;
    }

    /**
     * Lets the caller choose allAssets and add a commercial model, leaving the numeric filters at
     * their defaults.
     */
    public ActiveAssetsRequest(String mAuthToken, String commercialModel, boolean allAssets) {
        super(mAuthToken);
        this.commercialModel = commercialModel;
        this.allAssets = allAssets;
    }

    public Integer getAdult() {
        return adult;
    }

    public boolean getAllAssets() {
        return allAssets;
    }

    @Override
    public Map<String, String> getBodyMap(){
        Timber.d("ActiveAssetsRequest getBodyMap contentTypeFilter %s ",contentTypeFilter);
        Map<String, String> result = super.getBodyMap();
        if(adult != -1) result.put("adult", String.valueOf(adult));
        if(minimumMoralityLevel != -1) result.put("minimumMoralityLevel", String.valueOf(minimumMoralityLevel));
        if(maximumMoralityLevel != -1) result.put("maximumMoralityLevel", String.valueOf(maximumMoralityLevel));
        if(watchingMin != -1) result.put("watchingMin", String.valueOf(watchingMin));
        result.put("watchingMax", watchingMax != -1 ? String.valueOf(watchingMax) : "95");
        // The flag is sent as "1" or "0", not as "true" or "false".
        result.put("allAssets", allAssets ? "1" : "0");
        if(!contentTypeFilter.isEmpty()) result.put("contentTypeFilter", contentTypeFilter);
        if(commercialModel != null) result.put("commercialModel", commercialModel);
        // Fixed page size; no setter changes it.
        result.put("count", "1000");
        return result;
    }

    public String getContentTypeFilter() {
        return contentTypeFilter;
    }

    public int getMaximumMoralityLevel() {
        return maximumMoralityLevel;
    }

    public int getMinimumMoralityLevel() {
        return minimumMoralityLevel;
    }

    public int getWatchingMax() {
        return watchingMax;
    }

    public int getWatchingMin() {
        return watchingMin;
    }

    public void setAdult(Integer adult) {
        this.adult = adult;
    }

    public void setAllAssets(Boolean allAssets) {
        this.allAssets = allAssets;
    }

    public void setMaximumMoralityLevel(Integer maximumMoralityLevel) {
        this.maximumMoralityLevel = maximumMoralityLevel;
    }

    public void setMinimumMoralityLevel(Integer minimumMoralityLevel) {
        this.minimumMoralityLevel = minimumMoralityLevel;
    }

    public void setWatchingMax(Integer watchingMax) {
        this.watchingMax = watchingMax;
    }

    public void setWatchingMin(Integer watchingMin) {
        this.watchingMin = watchingMin;
    }

    /**
     * An empty string drops the key from the body; null makes getBodyMap throw, since it calls
     * isEmpty on this field.
     */
    public void updateContentTypeFilter(String _contentTypeFilter){
        contentTypeFilter = _contentTypeFilter;
    }

}
