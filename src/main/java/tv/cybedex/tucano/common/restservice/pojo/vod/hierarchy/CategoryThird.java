/*
 * Gson model for a leaf category node in the hierarchy, with the same counts, ids, flags, name and
 * synopsis as the nodes above it but no child list, so Gson skips any "categories" array in its
 * JSON. Only order is boxed, so it can be null after parsing, and getOrder and toString treat that
 * case differently. Accessors otherwise read and write fields directly.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import com.google.gson.annotations.SerializedName;

public class CategoryThird {

    @SerializedName("relative_asset_number")
    private int relativeAssetNumber;

    /**
     * Flags stay false when their key is missing.
     */
    @SerializedName("main")
    private boolean main;

    @SerializedName("synopsis")
    private String synopsis;

    @SerializedName("absolute_asset_number")
    private int absoluteAssetNumber;

    @SerializedName("fictif")
    private boolean fictif;

    @SerializedName("idView")
    private int idView;

    @SerializedName("name")
    private String name;

    @SerializedName("serie")
    private boolean serie;

    @SerializedName("season")
    private boolean season;

    @SerializedName("absolute_not_unique_count")
    private int absoluteNotUniqueCount;

    @SerializedName("dynamic")
    private boolean dynamic;

    @SerializedName("adult")
    private boolean adult;

    @SerializedName("idCatalog")
    private int idCatalog;

    /**
     * Boxed, so an absent key leaves null instead of 0; read it through getOrder where an int is
     * needed.
     */
    @SerializedName("order")
    private Integer order;

    public int getAbsoluteAssetNumber() {
        return absoluteAssetNumber;
    }

    public int getAbsoluteNotUniqueCount() {
        return absoluteNotUniqueCount;
    }

    public int getIdCatalog() {
        return idCatalog;
    }

    public int getIdView() {
        return idView;
    }

    public String getName() {
        return name;
    }

    /**
     * Unboxes order, returning 0 when the JSON had no order value.
     */
    public int getOrder() {
        return order == null ? 0 : order;
    }

    public int getRelativeAssetNumber() {
        return relativeAssetNumber;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public boolean isAdult() {
        return adult;
    }

    public boolean isDynamic() {
        return dynamic;
    }

    public boolean isFictif() {
        return fictif;
    }

    public boolean isMain() {
        return main;
    }

    public boolean isSeason() {
        return season;
    }

    public boolean isSerie() {
        return serie;
    }

    public void setAbsoluteAssetNumber(int absoluteAssetNumber) {
        this.absoluteAssetNumber = absoluteAssetNumber;
    }

    public void setAbsoluteNotUniqueCount(int absoluteNotUniqueCount) {
        this.absoluteNotUniqueCount = absoluteNotUniqueCount;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setFictif(boolean fictif) {
        this.fictif = fictif;
    }

    public void setIdCatalog(int idCatalog) {
        this.idCatalog = idCatalog;
    }

    public void setIdView(int idView) {
        this.idView = idView;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Boxes its argument, so after any call order is non-null and getOrder returns the value as
     * given.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public void setRelativeAssetNumber(int relativeAssetNumber) {
        this.relativeAssetNumber = relativeAssetNumber;
    }

    public void setSeason(boolean season) {
        this.season = season;
    }

    public void setSerie(boolean serie) {
        this.serie = serie;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    /**
     * Prints the raw field, so a node with no order shows order = 'null' here while getOrder
     * returns 0; log lines are labelled CategoriesSezonItem.
     */
    @Override
    public String toString() {
        return
                "CategoriesSezonItem{" +
                        "idCatalog = '" + idCatalog + '\'' +
                        ",relative_asset_number = '" + relativeAssetNumber + '\'' +
                        ",main = '" + main + '\'' +
                        ",synopsis = '" + synopsis + '\'' +
                        ",absolute_asset_number = '" + absoluteAssetNumber + '\'' +
                        ",fictif = '" + fictif + '\'' +
                        ",idView = '" + idView + '\'' +
                        ",name = '" + name + '\'' +
                        ",serie = '" + serie + '\'' +
                        ",season = '" + season + '\'' +
                        ",absolute_not_unique_count = '" + absoluteNotUniqueCount + '\'' +
                        ",dynamic = '" + dynamic + '\'' +
                        ",adult = '" + adult + '\'' +
                        ",order = '" + order + '\'' +
                        "}";
    }
}
