/*
 * Gson model for a category node in the VOD hierarchy, holding counts, flags, catalog ids and a
 * nested list of child categories. Because categories is typed as CategoryFirst again, Gson maps
 * every deeper level with this same class, so a tree of any depth parses into nested instances.
 * Getters and setters read and write the fields directly, and nothing is validated.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryFirst {

    /**
     * Starts at -1; Gson uses the implicit no-argument constructor, so the initializer runs and a
     * node without an "order" key reports -1, while CategoryMainItem and CategorySecond default to
     * 0.
     */
    @SerializedName("order")
    private int order = -1;

    @SerializedName("relative_asset_number")
    private int relativeAssetNumber;

    @SerializedName("main")
    private boolean main;

    @SerializedName("synopsis")
    private String synopsis;

    @SerializedName("absolute_asset_number")
    private int absoluteAssetNumber;

    /**
     * Boolean fields whose key is missing stay false, the Java default.
     */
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
     * Null rather than empty when the JSON has no "categories" key, so code walking the tree must
     * check before iterating.
     */
    @SerializedName("categories")
    private List<CategoryFirst> categories;

    /**
     * Catalog ids as sent; like categories, it is null when the key is absent.
     */
    @SerializedName("catalog")
    private List<Integer> catalog;

    public int getAbsoluteAssetNumber() {
        return absoluteAssetNumber;
    }

    public int getAbsoluteNotUniqueCount() {
        return absoluteNotUniqueCount;
    }

    public List<Integer> getCatalog() {
        return catalog;
    }

    public List<CategoryFirst> getCategories() {
        return categories;
    }

    public int getIdCatalog() {
        return idCatalog;
    }

    public int getIdView() {
        return idView;
    }

    /**
     * Returns the same field as isFictif.
     */
    public boolean getIsFictif() {
        return fictif;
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

    public void setCatalog(List<Integer> catalog) {
        this.catalog = catalog;
    }

    public void setCategories(List<CategoryFirst> categories) {
        this.categories = categories;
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
     * Takes a boxed Integer, so null throws NullPointerException when it is unboxed into the int
     * field.
     */
    public void setOrder(Integer order) {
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
     * Output is labelled CategoriesTopItem and the child list categorySeconds, so log searches
     * need those names, and catalog is not printed. Each nested node prints through its own
     * toString, so a deep tree yields one long line.
     */
    @Override
    public String toString() {
        return
                "CategoriesTopItem{" +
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
                        ",categorySeconds = '" + categories + '\'' +
                        ",order = '" + order + '\'' +
                        "}";
    }

}
