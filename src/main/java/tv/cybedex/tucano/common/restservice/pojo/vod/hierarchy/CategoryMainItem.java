/*
 * Gson model for one top-level entry of the hierarchy list. It carries the same counts, ids, name
 * and synopsis as a category node but none of the main, fictif, serie, season, dynamic or adult
 * flags. Its children are CategoryFirst nodes, which then nest recursively. Accessors read and
 * write fields directly.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CategoryMainItem {

    @SerializedName("idCatalog")
    private int idCatalog;

    /**
     * Catalog ids, null when the key is absent.
     */
    @SerializedName("catalog")
    private List<Integer> catalog;

    /**
     * Null when the entry has no "categories" key; it is read through getCategoriesTop rather than
     * a getter named after the field.
     */
    @SerializedName("categories")
    private List<CategoryFirst> categories;

    @SerializedName("relative_asset_number")
    private int relativeAssetNumber;

    @SerializedName("synopsis")
    private String synopsis;

    @SerializedName("absolute_asset_number")
    private int absoluteAssetNumber;

    @SerializedName("idView")
    private int idView;

    @SerializedName("name")
    private String name;

    @SerializedName("absolute_not_unique_count")
    private int absoluteNotUniqueCount;

    /**
     * Has no initializer, so a missing "order" key yields 0, unlike the -1 in CategoryFirst.
     */
    @SerializedName("order")
    private int order;

    public int getAbsoluteAssetNumber() {
        return absoluteAssetNumber;
    }

    public int getAbsoluteNotUniqueCount() {
        return absoluteNotUniqueCount;
    }

    public List<Integer> getCatalog() {
        return catalog;
    }

    public List<CategoryFirst> getCategoriesTop() {
        return categories;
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

    public void setAbsoluteAssetNumber(int absoluteAssetNumber) {
        this.absoluteAssetNumber = absoluteAssetNumber;
    }

    public void setAbsoluteNotUniqueCount(int absoluteNotUniqueCount) {
        this.absoluteNotUniqueCount = absoluteNotUniqueCount;
    }

    public void setCatalog(List<Integer> catalog) {
        this.catalog = catalog;
    }

    /**
     * Writes the same list that getCategoriesTop returns.
     */
    public void setCategories(List<CategoryFirst> categoriesTop) {
        this.categories = categoriesTop;
    }

    public void setIdCatalog(int idCatalog) {
        this.idCatalog = idCatalog;
    }

    public void setIdView(int idView) {
        this.idView = idView;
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

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    /**
     * Logged as HierarchyItem with the children under categoriesTop; catalog is not printed.
     */
    @Override
    public String toString() {
        return
                "HierarchyItem{" +
                        "idCatalog = '" + idCatalog + '\'' +
                        ",categoriesTop = '" + categories + '\'' +
                        ",relative_asset_number = '" + relativeAssetNumber + '\'' +
                        ",synopsis = '" + synopsis + '\'' +
                        ",absolute_asset_number = '" + absoluteAssetNumber + '\'' +
                        ",idView = '" + idView + '\'' +
                        ",name = '" + name + '\'' +
                        ",absolute_not_unique_count = '" + absoluteNotUniqueCount + '\'' +
                        ",order = '" + order + '\'' +
                        "}";
    }
}
