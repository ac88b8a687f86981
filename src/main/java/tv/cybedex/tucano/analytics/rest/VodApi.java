/*
 * Declares calls over assets, categories, favorites, scores, recommendations, licenses, trailers
 * and playback. Each call takes either plain ids and strings or a single request object, and
 * yields one typed result. Some calls return response types from the restservice pojo packages,
 * while others return content types such as VodItem, SectionGroup and MediaSelection. The
 * interface holds no state and sets no required order of calls.
 */
package tv.cybedex.tucano.analytics.rest;

import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteCategoryRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.seekasset.SeekAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset.TestAssetResponse;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.page.MediaSelection;

/**
 * Every call returns its result wrapped in io.reactivex.Observable rather than the value itself, so the methods here
 * declare only the request shape and result type of each call.
 */
public interface VodApi {
    /**
     * The id is a primitive long, so the interface's type never admits null for it.
     */
    io.reactivex.Observable<TestAssetResponse> getTestAsset(long id);

    /**
     * The category id is a primitive long, but forceFilter is a String reference, so its type
     * allows null.
     */
    io.reactivex.Observable<ListAssetResponse> listAssets(long categoryId, String forceFilter);

    /**
     * The asset id, format and resolution are passed as separate arguments alongside a whole
     * BuyAssetRequest.
     */
    io.reactivex.Observable<ReadAssetResponse> readAsset(long assetId, String format, String resolution, BuyAssetRequest buyAssetRequest);

    /**
     * The only input is a bare String, not a request object like most later calls take.
     */
    io.reactivex.Observable<HierarchyResponse> getHierarchy(String request);

    /**
     * The result is the content type VodItem, not a response wrapper, and it is looked up by a
     * user id plus two long ids.
     */
    io.reactivex.Observable<VodItem> queryPlaybackStatus(String userId, long sessionId, long assetId);

    /**
     * includeAdult, maxCount and startIndex are boxed, so their types allow null. useInexact and
     * paginationCounter are primitives and always carry a value.
     */
    io.reactivex.Observable<SectionGroup> searchContent(String queryString, boolean useInexact, Boolean includeAdult, Integer maxCount, Integer startIndex, int paginationCounter);

    io.reactivex.Observable<ViewRightsResponse> getViewRights(ViewRightsRequest viewRightsRequest);

    /**
     * Like getFavoriteAssets and listContent, this yields a MediaSelection, so a caller can handle
     * all three results the same way.
     */
    io.reactivex.Observable<MediaSelection> getActiveAssets(ActiveAssetsRequest activeAssetsRequest);

    /**
     * It shares ChangeFavoriteAssetRequest with removeFavoriteAsset, but its result type is
     * SimpleBaseResponse rather than RemoveFavoriteResponse.
     */
    io.reactivex.Observable<SimpleBaseResponse> addFavoriteAsset(ChangeFavoriteAssetRequest changeFavoriteAssetRequest);

    io.reactivex.Observable<MediaSelection> getFavoriteAssets(FavoritesAssetRequest favoritesAssetRequest);

    io.reactivex.Observable<MediaSelection> listContent(ListContentRequest listContentRequest);

    /**
     * getRecommendationList takes the same RecommendationRequest but yields RecommendationResponse
     * instead of RecommendationListResponse.
     */
    io.reactivex.Observable<RecommendationListResponse> getRecommendations(RecommendationRequest recommendationRequest);

    io.reactivex.Observable<AssetScoreResponse> getAssetScore(AssetScoreRequest assetScoreRequest);

    /**
     * Unlike getAssetScore's AssetScoreRequest, this takes a ChangeScoreAssetRequest and returns a
     * ChangeScoreResponse.
     */
    io.reactivex.Observable<ChangeScoreResponse> changeAssetScore(ChangeScoreAssetRequest changeScoreAssetRequest);

    io.reactivex.Observable<VodLicenseResponse> requestVodLicense(VodLicenseRequest vodLicenseRequest);

    io.reactivex.Observable<ReadTrailerResponse> readTrailer(ReadTrailerRequest readTrailerRequest);

    /**
     * The result is the generic DefaultResponse from the core restservice package, not a type
     * specific to seeking.
     */
    io.reactivex.Observable<DefaultResponse> seekAsset(SeekAssetRequest seekAssetRequest);

    io.reactivex.Observable<RemoveFavoriteResponse> removeFavoriteAsset(ChangeFavoriteAssetRequest changeFavoriteAssetRequest);

    io.reactivex.Observable<RecommendationResponse> getRecommendationList(RecommendationRequest recommendationRequest);

    /**
     * The input is the plain core BaseRequest, with no fields of its own beyond those that type
     * declares.
     */
    io.reactivex.Observable<MenuOrderResponse> getMenuOrder(BaseRequest baseRequest);

    /**
     * This is the category counterpart of addFavoriteAsset and returns the same SimpleBaseResponse
     * type.
     */
    io.reactivex.Observable<SimpleBaseResponse> addFavoriteCategory(ChangeFavoriteCategoryRequest changeFavoriteCategoryRequest);

    /**
     * It shares ChangeFavoriteCategoryRequest with addFavoriteCategory and returns the same
     * RemoveFavoriteResponse as removeFavoriteAsset.
     */
    io.reactivex.Observable<RemoveFavoriteResponse> removeFavoriteCategory(ChangeFavoriteCategoryRequest changeFavoriteCategoryRequest);
}
