/*
 * Gson model for a category node whose "categories" array is bound to CategoryThird items, so a
 * tree parsed with it stops one level down: CategoryThird has no child list, and Gson drops any
 * deeper arrays. Its fields match CategoryFirst except that it has no catalog list, so Gson skips
 * a "catalog" key. Getters and setters are direct field access.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategorySecond {

    /**
     * Has no initializer, so a node without "order" reads 0.
     */
    @SerializedName("order")
    private int order;

    @SerializedName("relative_asset_number")
    private int relativeAssetNumber;

    /**
     * Flags whose key is missing stay false.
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
     * The annotation, not the field name, ties this list to the "categories" key, so the field can
     * be renamed as long as the annotation stays; it is null when the key is absent.
     */
    @SerializedName("categories")
    private List<CategoryThird> categoriesThird;

    public int getAbsoluteAssetNumber() {
        return absoluteAssetNumber;
    }

    public int getAbsoluteNotUniqueCount() {
        return absoluteNotUniqueCount;
    }

    /**
     * Returns the stored list itself, so changes made through it change this node's children.
     */
    public List<CategoryThird> getCategoriesThird() {
        return categoriesThird;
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

    public int getOrder() {
        return order;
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

    public void setCategoriesThird(List<CategoryThird> categoriesThird) {
        this.categoriesThird = categoriesThird;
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
     * Logged as CategoriesSerieItem, with the children under categoriesThird and each one printed
     * through its own toString.
     */
    @Override
    public String toString() {
        return
                "CategoriesSerieItem{" +
                        "idCatalog = '" + idCatalog + '\'' +
                        ",relative_asset_number = '" + relativeAssetNumber + '\'' +
                        ",main = '" + main + '\'' +
                        ",synopsis = '" + synopsis + '\'' +
                        ",absolute_asset_number = '" + absoluteAssetNumber + '\'' +
                        ",fictif = '" + fictif + '\'' +
                        ",idView = '" + idView + '\'' +
                        ",categoriesThird = '" + categoriesThird + '\'' +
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
