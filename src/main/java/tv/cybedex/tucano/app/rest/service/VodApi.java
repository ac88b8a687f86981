/*
 * Declares the Retrofit calls for the backend's vod/ endpoints, each returning an RxJava
 * Observable of its typed response. Retrofit rejects a null key or value in a @FieldMap, so
 * callers must fill every entry of the body map. Two calls also take a map of extra request
 * headers.
 */
package tv.cybedex.tucano.app.rest.service;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;

import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset.TestAssetResponse;
import tv.cybedex.tucano.core.restservice.DefaultResponse;

/**
 * The vod/* endpoints of the backend: catalogue, playback, favourites, progress, ratings and
 * recommendations. Each takes the request's body map as form fields; paths are relative to the
 * base URL setting.
 */
public interface VodApi {

    /**
     * getHierarchy, getMenuOrder and listContent take only the body map. listAssets differs by
     * also taking headers.
     */
    @FormUrlEncoded
    @POST("vod/getHierarchy")
    Observable<HierarchyResponse> getHierarchy(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/getMenuOrder")
    Observable<MenuOrderResponse> getMenuOrder(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/listContent")
    Observable<ListContentResponse> listContent(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/listAssets")
    Observable<ListAssetResponse> listAssets(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * testAsset, readAsset and getVodLicense each have their own response type, while buyAsset
     * answers with DefaultResponse alone.
     */
    @FormUrlEncoded
    @POST("vod/testAsset")
    Observable<TestAssetResponse> testAsset(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/buyAsset")
    Observable<DefaultResponse> buyAsset(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/readAsset")
    Observable<ReadAssetResponse> readAsset(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/getVodLicense")
    Observable<VodLicenseResponse> getVodLicense(@FieldMap Map<String, String> body);

    /**
     * Takes an extra header map like listAssets, with the same rule that headers given here win
     * over the stored tokens.
     */
    @FormUrlEncoded
    @POST("vod/readTrailer")
    Observable<ReadTrailerResponse> readTrailer(@HeaderMap Map<String, String> headers, @FieldMap Map<String, String> body);

    /**
     * seekAsset returns only the default envelope; getActiveAssets below has its own response
     * type.
     */
    @FormUrlEncoded
    @POST("vod/seekAsset")
    Observable<DefaultResponse> seekAsset(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/getActiveAssets")
    Observable<ActiveAssetResponse> getActiveAssets(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/getFavoriteAssets")
    Observable<FavoriteResponse> getFavoriteAssets(@FieldMap Map<String, String> body);

    /**
     * Adding an asset and adding a category share SimpleBaseResponse, and removing either shares
     * RemoveFavoriteResponse, so the asset and category calls can be handled by the same code.
     */
    @FormUrlEncoded
    @POST("vod/addFavoriteAsset")
    Observable<SimpleBaseResponse> addFavoriteAsset(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/removeFavoriteAsset")
    Observable<RemoveFavoriteResponse> removeFavoriteAsset(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/addFavoriteCategory")
    Observable<SimpleBaseResponse> addFavoriteCategory(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/removeFavoriteCategory")
    Observable<RemoveFavoriteResponse> removeFavoriteCategory(@FieldMap Map<String, String> body);

    /**
     * Reading a score and changing it use different response types.
     */
    @FormUrlEncoded
    @POST("vod/getAssetScore")
    Observable<AssetScoreResponse> getAssetScore(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/changeAssetScore")
    Observable<ChangeScoreResponse> changeAssetScore(@FieldMap Map<String, String> body);

    /**
     * getRecommendation and getRecommendationList have separate response types.
     */
    @FormUrlEncoded
    @POST("vod/getRecommendation")
    Observable<RecommendationResponse> getRecommendation(@FieldMap Map<String, String> body);

    @FormUrlEncoded
    @POST("vod/getRecommendationList")
    Observable<RecommendationListResponse> getRecommendationList(@FieldMap Map<String, String> body);

    /**
     * getViewRights is the only call here whose response type comes from the viewrights package
     * rather than a vod or core one.
     */
    @FormUrlEncoded
    @POST("vod/getViewRights")
    Observable<ViewRightsResponse> getViewRights(@FieldMap Map<String, String> body);
}
