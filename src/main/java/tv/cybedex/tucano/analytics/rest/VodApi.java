package tv.cybedex.tucano.analytics.rest;

import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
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
import tv.cybedex.tucano.app.data.content.category.VodItem;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.page.MediaSelection;

/**
 * Every call returns its result wrapped in d.b.q rather than the value itself, so the methods here
 * declare only the request shape and result type of each call.
 */
public interface VodApi {
    d.b.q<TestAssetResponse> getTestAsset(long id);

    d.b.q<ListAssetResponse> listAssets(long categoryId, String forceFilter);

    d.b.q<ReadAssetResponse> readAsset(long assetId, String format, String resolution, BuyAssetRequest buyAssetRequest);

    d.b.q<HierarchyResponse> getHierarchy2(String request);

    d.b.q<VodItem> queryPlaybackStatus(String userId, long sessionId, long assetId);

    /**
     * includeAdult, maxCount and startIndex are boxed and so may be passed as null, while
     * useInexact and paginationCounter are primitives and always carry a value.
     */
    d.b.q<SectionGroup> searchContent(String queryString, boolean useInexact, Boolean includeAdult, Integer maxCount, Integer startIndex, int paginationCounter);

    d.b.q<ViewRightsResponse> getViewRights(ViewRightsRequest viewRightsRequest);

    d.b.q<MediaSelection> getActiveAssets2(ActiveAssetsRequest activeAssetsRequest);

    /**
     * Takes the same request type as removeFavoriteAsset, so one ChangeFavoriteAssetRequest shape
     * serves both adding and removing a favorite; changing that class affects both calls.
     */
    d.b.q<SimpleBaseResponse> addFavoriteAsset(ChangeFavoriteAssetRequest changeFavoriteAssetRequest);

    d.b.q<MediaSelection> getFavoriteAssets(FavoritesAssetRequest favoritesAssetRequest);

    d.b.q<MediaSelection> listContent(ListContentRequest listContentRequest);

    /**
     * Shares RecommendationRequest with getRecommendationList but returns
     * RecommendationListResponse, while getRecommendationList returns RecommendationResponse;
     * check the result type before swapping one call for the other.
     */
    d.b.q<RecommendationListResponse> getRecommendations(RecommendationRequest recommendationRequest);

    d.b.q<AssetScoreResponse> getAssetScore(AssetScoreRequest assetScoreRequest);

    d.b.q<ChangeScoreResponse> changeAssetScore(ChangeScoreAssetRequest changeScoreAssetRequest);

    d.b.q<VodLicenseResponse> requestVodLicense(VodLicenseRequest vodLicenseRequest);

    d.b.q<ReadTrailerResponse> readTrailer(ReadTrailerRequest readTrailerRequest);

    d.b.q<DefaultResponse> seekAsset(SeekAssetRequest seekAssetRequest);

    /**
     * Returns RemoveFavoriteResponse, not the SimpleBaseResponse of addFavoriteAsset, so callers
     * cannot handle both results as one type.
     */
    d.b.q<RemoveFavoriteResponse> removeFavoriteAsset(ChangeFavoriteAssetRequest changeFavoriteAssetRequest);

    d.b.q<RecommendationResponse> getRecommendationList(RecommendationRequest recommendationRequest);

    d.b.q<MenuOrderResponse> getMenuOrder(BaseRequest baseRequest);
}
