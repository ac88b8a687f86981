/*
 * Turns VOD REST responses into the app's content models. parseListContent and parseFavorites walk
 * a list of generic maps and sort each entry into assets or categories by its "type" value,
 * stamping each with its position in the response. buildContentPage wraps the list-content result
 * in a MediaSelection. buildCategoryPage finds the menu-order entry for a container type, locates
 * the matching catalog in the hierarchy and turns its top categories into an ordered SectionGroup.
 * toContentItems wraps synced assets one by one.
 */
package tv.cybedex.tucano.content2;

import io.realm.RealmList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryFirst;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainContainer;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.ItemsItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.util2.MapValues;

/**
 * Implementation that contains helper methods to convert data into models
 * that are used in the application
 */
public abstract class ContentParser {
    /**
     * Converts restservice response of type {@link ListContentResponse}
     * into @{@link ContentBundle}
     */
    public static ContentBundle parseListContent(ListContentResponse response) {
        tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.Result result = response.getDefaultResult();

        // itemIndex advances for every entry, including entries with an unknown or missing type,
        // so orders follow the response position with gaps. For [category, asset, other, asset],
        // the category gets 0 and the assets get 1 and 3.
        int itemIndex = 0;
        ContentBundle bundle = new ContentBundle();

        for(Map<String,Object> item : result.getItems()){

            String itemType = MapValues.getString(item,"type", "");

            switch (itemType) {
                case "asset":
                    // A missing payload becomes an empty map, so the asset is still built and
                    // added.
                    VodContent asset = new VodContent(MapValues.getMap(item, "payload", new HashMap()));
                    asset.setSortOrderValue(itemIndex);
                    bundle.assets.add(asset);
                    break;
                case "category":
                    Map<String,Object> categoryMap = MapValues.getMap(item, "payload", new HashMap());
                    boolean isPhantom = MapValues.getBoolean(categoryMap, "fictif", false);
                    if (!isPhantom) {
                        VodItem category = new VodItem(categoryMap);
                        category.setOrder(itemIndex);
                        bundle.categories.add(category);
                    } else {
                        // Fictif categories are kept out of the category list. If several appear,
                        // the last one seen is kept.
                        bundle.fictifCategory = new VodItem(categoryMap);
                    }
            };
            itemIndex++;
        }
        return bundle;
    }

    public static ContentBundle parseFavorites(FavoriteResponse response) {
        tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.Result result = response.getDefaultResult();

        int itemIndex = 0;
        ContentBundle bundle = new ContentBundle();

        for(Map<String,Object> item : result.getFavoriteAssets()){

            String itemType = MapValues.getString(item,"type", "");

            switch (itemType) {
                case "asset":
                    // Favorite entries carry their fields directly, so the whole entry map is
                    // passed on instead of a "payload" sub-map.
                    VodContent asset = new VodContent(item);
                    asset.setSortOrderValue(itemIndex);
                    bundle.assets.add(asset);
                    break;
                case "category":
                    Map<String,Object> categoryMap = item;
                    boolean isPhantom = MapValues.getBoolean(categoryMap, "fictif", false);
                    // Fictif categories are dropped here, so the bundle's fictifCategory stays
                    // null.
                    if (!isPhantom) {
                        VodItem category = new VodItem(categoryMap);
                        category.setOrder(itemIndex);
                        bundle.categories.add(category);
                    }
            };
            itemIndex++;
        }
        return bundle;
    }

    /**
     * Returns the id of the first menu item whose idType matches, or 0 when none does. That 0 is
     * then compared like any other catalog id.
     */
    private static int findItemIdByType(MenuOrderResponse orderResponse, int type) {
        int id = 0;
        for(ItemsItem item : orderResponse.getDefaultResult().getItems()) {
            if(item.getIdType() == type)
            {
                id = item.getId();
                break;
            }
        }
        return id;
    }

    public static RealmList<VodContent> toContentItems(List<Asset> syncList) {
        RealmList<VodContent> items = new RealmList<>();

        for (Asset item : syncList) {
            VodContent vodContent = new VodContent(item);
            items.add(vodContent);
        }

        return items;
    }

    /**
     * The group is built with no sections when the menu-order response is null, when no catalog
     * matches the default id, or when the matched catalog has no top categories.
     */
    public static SectionGroup buildCategoryPage(CategoryMainContainer response, MenuOrderResponse menuOrderResponse, int containerType) {
        RealmList<Section> sections = new RealmList<>();

        if (menuOrderResponse != null) {
            int defaultCategoryId = findItemIdByType(menuOrderResponse, containerType);

            CategoryMainItem defaultCategory = null;
            for (CategoryMainItem mainItem : response.getHierarchy()) {
                if(mainItem.getIdCatalog() == defaultCategoryId) {
                    defaultCategory = mainItem;
                    break;
                }
            }
            if (defaultCategory != null && defaultCategory.getCategoriesTop() != null) {
                for(CategoryFirst first : defaultCategory.getCategoriesTop()) {
                    // fictif and series categories, and for type 2 the order-0 one, go to the front
                    if(first.isFictif() == false
                            && first.isSerie() == false
                            && (containerType != 2 || first.getOrder() != 0)) {
                        sections.add(Section.createFromFirst(first,containerType));
                    }else{
                        // Each insert at index 0 pushes earlier ones back, so the front items end
                        // up in reverse order. Tops [A, fictif B, C, series D] give [D, B, A, C].
                        sections.add(0,Section.createFromFirst(first,containerType));

                    }
                }
            }
        }

        SectionGroup group = new SectionGroup(containerType, sections);
        group.replaceSections(sections);
        return group;
    }

    /**
     * fictifCategory is null when the response holds no fictif category.
     */
    public static MediaSelection buildContentPage(long categoryId, ListContentResponse response) {
        ContentBundle bundle = parseListContent(response);
        return new MediaSelection(categoryId, bundle.fictifCategory, bundle.assets, bundle.categories);
    }
}
