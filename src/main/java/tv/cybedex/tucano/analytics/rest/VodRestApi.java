/*
 * Implements the VOD operations over a REST service. Almost every public method wraps one request
 * object in an anonymous RequestHelper and returns that helper's makeRequest Observable. The
 * helper's apiRequest sends the request's body map through the inherited api, and its parseData
 * turns the reply into the emitted value. Every helper gets the inherited headersMap and the
 * UserService held by this class. A few methods compose calls instead: readAsset chains a test, an
 * optional purchase and a read; queryPlaybackStatus searches a hierarchy; searchContent builds a
 * section group, fetches one content list per section and merges the replies back by index through
 * ContentMerger and applyContentResponses.
 */
package tv.cybedex.tucano.analytics.rest;

import io.reactivex.Observable;

import java.util.LinkedList;
import java.util.List;

import retrofit2.Retrofit;

import tv.cybedex.tucano.common.restservice.pojo.user.RequestHelper;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.ChangeFavoriteCategoryRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.addFavoriteAsset.SimpleBaseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.favoriteassets.FavoritesAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.favorites.removeFavoriteAsset.RemoveFavoriteResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.CategoryMainItem;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.hierarchy.HierarchyResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.listcontent.ListContentResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.menuorder.MenuOrderResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationListResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.recommendation.RecommendationResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore.AssetScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset.ChangeScoreResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.ListAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.buyasset.BuyAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm.VodLicenseResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer.ReadTrailerResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.readasset.ReadAssetResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.seekasset.SeekAssetRequest;
import tv.cybedex.tucano.common.restservice.pojo.vod.stream.testasset.TestAssetResponse;
import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.core.restservice.CoreRestApi;
import tv.cybedex.tucano.core.restservice.DefaultResponse;
import tv.cybedex.tucano.content2.ContentBundle;
import tv.cybedex.tucano.content2.ContentParser;
import tv.cybedex.tucano.content.category.SectionGroup;
import tv.cybedex.tucano.content.category.Section;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.app.network.AuthHeaders;
import tv.cybedex.tucano.app.rest.service.VodApi;

/**
 * The generic argument is the imported VodApi from the app service package, while the implemented
 * interface is the VodApi of this package of the same name, so that one is written fully
 * qualified.
 */
public class VodRestApi extends CoreRestApi<VodApi> implements tv.cybedex.tucano.analytics.rest.VodApi {

    /**
     * Handed to every RequestHelper built in this class alongside headersMap. It is set only by
     * the constructor.
     */
    private UserService headerProvider;

    /**
     * The Retrofit instance, the service class and the header map go to CoreRestApi; only the
     * UserService is kept in this class.
     */
    public VodRestApi(Retrofit retrofit, AuthHeaders mapHeaders, UserService headerProvider) {
        super(retrofit, VodApi.class, mapHeaders);
        this.headerProvider = headerProvider;
    }

    /**
     * Builds the helper in a local variable before calling makeRequest. readAsset starts from this
     * Observable to learn whether the asset is already bought.
     */
    @Override
    public Observable<TestAssetResponse> getTestAsset(long specificAssetId) {
        RequestHelper<BaseAssetRequest, TestAssetResponse, TestAssetResponse> requestHelper =
                new RequestHelper<BaseAssetRequest, TestAssetResponse, TestAssetResponse>(new BaseAssetRequest(specificAssetId), headersMap, headerProvider) {
                    @Override
                    public Observable<TestAssetResponse> apiRequest(BaseAssetRequest requestData) {
                        // Only the body map is sent; unlike listAssets and readTrailer, no auth
                        // header is passed as a separate argument.
                        return api.testAsset(requestData.getBodyMap());
                    }

                    // parseData calls processResponse, which returns its argument unchanged, and
                    // then emits the response as it came. Most helpers below repeat this
                    // pass-through pattern.
                    @Override
                    public TestAssetResponse parseData(TestAssetResponse response) {
                        processResponse(response);
                        return response;
                    }

                    // Identity step: its return value is not used by parseData, so the emitted
                    // response is the raw reply.
                    public TestAssetResponse processResponse(TestAssetResponse testAssetResponse) {
                        return testAssetResponse;
                    }
                };

        return requestHelper.makeRequest();
    }

    /**
     * Returns makeRequest straight from the anonymous instance. The request carries both the
     * series id and the category id.
     */
    @Override
    public Observable<ListAssetResponse> listAssets(long seriesId, String categoryId) {
        return new RequestHelper<ListAssetRequest, ListAssetResponse, ListAssetResponse>(new ListAssetRequest(seriesId, categoryId), headersMap, headerProvider) {

            @Override
            public ListAssetResponse parseData(ListAssetResponse response) {
                processResponse(response);

                return response;
            }

            @Override
            public Observable<ListAssetResponse> apiRequest(ListAssetRequest listAssetRequest) {
                // Passes headersMap.getAuthHeader() as its own argument besides the body map, one
                // of only two calls in this class that do so.
                return api.listAssets(headersMap.getAuthHeader(), listAssetRequest.getBodyMap());
            }

            public ListAssetResponse processResponse(ListAssetResponse response) {
                return response;
            }
        }.makeRequest();
    }

    /**
     * Runs three steps in order: the test-asset call, then a purchase only when isAlreadyBuy() is
     * false, then the read call. Each reply goes through the inherited handleResult before the
     * chain moves on. buyrequest is read only in the purchase branch, so it is never touched when
     * the asset is already bought. Results are delivered on the Android main thread.
     */
    @Override
    public Observable<ReadAssetResponse> readAsset(long specificAssetId, final String streamingFormatId, final String currentCDN, final BuyAssetRequest buyrequest) {

        // Both branches of the first flatMap emit true, so the next step has one shape to follow;
        // that value is ignored by the read step. The read therefore waits for the purchase: it
        // follows at once when the asset is already bought, otherwise only after buyAsset emits.
        // Only the purchase call gets subscribeOn(Schedulers.io()) here, and the read request
        // reuses the asset id, streaming format and CDN passed in.
        return getTestAsset(specificAssetId)
                .doOnNext(this::handleResult)
                .flatMap(testAssetResponse -> testAssetResponse.getDefaultResult().isAlreadyBuy() ?

                        Observable.just(true)
                        : api.buyAsset(buyrequest.getBodyMap())
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .doOnNext(this::handleResult)

                        .map(buyAssetResponse -> true))

                .flatMap(positiveResponse -> api.readAsset(new
                        ReadAssetRequest(specificAssetId, streamingFormatId, currentCDN)
                        .getBodyMap()))
                .doOnNext(this::handleResult)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Uses the five-argument HierarchyRequest with -1L and three nulls; queryPlaybackStatus passes
     * its seriesItem in that same second position.
     */
    @Override
    public Observable<HierarchyResponse> getHierarchy(String sourceId) {
        return fetchHierarchy(new HierarchyRequest(sourceId, -1L, null, null, null));
    }

    /**
     * Fetches the hierarchy under seriesItem and emits a VodItem wrapping the first entry whose
     * catalog id equals episodeId; if no entry matches, the Observable emits an error instead.
     */
    @Override
    public Observable<VodItem> queryPlaybackStatus(String sourceId, long seriesItem, long episodeId) {
        return fetchHierarchy(new HierarchyRequest(sourceId, seriesItem, null, null, null))
                .flatMap(defaultResult -> {
                    // episodeId is narrowed to int before the comparison with getIdCatalog(); for
                    // example, an episodeId of 42 matches the first hierarchy item whose catalog
                    // id is 42.
                    int longId = (int) episodeId;

                    for (CategoryMainItem item : defaultResult.getDefaultResult().getHierarchy()) {
                        // The loop returns on the first match, so later entries with the same
                        // catalog id are ignored.
                        if (item.getIdCatalog() == longId) {
                            return Observable.just(item);
                        }
                    }

                    // Also reached straight away when the hierarchy list is empty.
                    return Observable.error(new Throwable("no serie with this season id " + longId));
                })
                .flatMap(categoryMainItem -> Observable.just(new VodItem(categoryMainItem)));
    }

    /**
     * Builds the section group from the hierarchy and menu order, then sends one list-content
     * request per section and fills each section from its reply. language only reaches
     * loadCategory; learningMode and the selected language and country ids go into every list
     * request. The chain subscribes on the io scheduler and delivers on the main thread.
     */
    @Override
    public Observable<SectionGroup> searchContent(String sourceId, boolean showUnbuyable, Boolean learningMode, Integer selectedLanguageId, Integer selectedCountryId, int language) {
        return loadCategory(sourceId, language)
                .flatMap(sectionGroup -> {

                    // Requests are kept in section order because zip hands ContentMerger its
                    // results in list order, and applyContentResponses matches them to sections by
                    // index.
                    List<Observable<ListContentResponse>> responses = new LinkedList<>();

                    int size = sectionGroup.getSectionList().size();

                    for (int i = 0; i < size; i++) {
                        Section section = sectionGroup.getSectionList().get(i);

                        // The first section, and any section with a negative parent id, is
                        // requested by its own id; every other section is requested by its parent
                        // id. For example, sections (id 10, parent 3), (id 20, parent -1) and (id
                        // 30, parent 7) request ids 10, 20 and 7. The int parent id is widened to
                        // long by the conditional.
                        ListContentRequest request = new ListContentRequest(sourceId,
                                i == 0 || section.getParentIdAsInt() < 0 ? section.getIdAsLong() : section.getParentIdAsInt(),
                                null, 8, 0, learningMode, selectedLanguageId, selectedCountryId);

                        responses.add(fetchContent(request));
                    }

                    // Observable.zip over an empty list completes without emitting anything, so a
                    // group with no sections is emitted directly instead.
                    if (size == 0) {
                        return Observable.just(sectionGroup);
                    }
                    // zip emits once every section's request has emitted, passing an Object[] in
                    // list order. If any request fails, the combined Observable fails and no
                    // section is filled.
                    return Observable.zip(responses, new ContentMerger(sectionGroup));
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Fetches the hierarchy and the menu order for the same source and combines one reply of each
     * through ContentParser.buildCategoryPage with the given language.
     */
    private Observable<SectionGroup> loadCategory(String sourceId, int language) {

        // Uses the one-argument HierarchyRequest constructor, unlike getHierarchy and
        // queryPlaybackStatus.
        Observable<HierarchyResponse> hierarchy = fetchHierarchy(new HierarchyRequest(sourceId));
        Observable<MenuOrderResponse> menuOrder = getMenuOrder(new BaseRequest(sourceId));

        // zip needs one reply from each call. If either completes without emitting, zip completes
        // empty and defaultIfEmpty supplies an empty SectionGroup, whose zero sections
        // searchContent then emits directly.
        return Observable.zip(hierarchy, menuOrder, (hRes, mRes) ->
                ContentParser.buildCategoryPage(hRes.getDefaultResult(), mRes, language)
        )
                .defaultIfEmpty(new SectionGroup());
    }

    /**
     * Reached through ContentMerger with zip's results. It needs the responses in section order,
     * each a ListContentResponse, and no more responses than sections; otherwise the cast or
     * get(i) throws. It changes the group's sections in place and returns that same group.
     */
    static SectionGroup applyContentResponses(SectionGroup sectionGroup, Object[] responses) {
        for (int i = 0; i < responses.length; i++) {
            // Each reply is split into assets and categories, which become that section's
            // MediaSelection.
            ContentBundle parsed = ContentParser.parseListContent((ListContentResponse) responses[i]);
            int parentId = sectionGroup.getSectionList().get(i).getParentIdAsInt();
            // Uses the same id rule as the request, so the first section is keyed by its own id.
            sectionGroup.getSectionList().get(i).setSourceAlias(new MediaSelection(i == 0 || parentId < 0 ? sectionGroup.getSectionList().get(i).getIdAsLong() : parentId, parsed.assets, parsed.categories));
        }
        // The returned object is the argument itself, so the zip result and the group built by
        // loadCategory are one instance.
        return sectionGroup;
    }

    /**
     * Shared by getHierarchy, queryPlaybackStatus and loadCategory. The reply passes through
     * unchanged.
     */
    private Observable<HierarchyResponse> fetchHierarchy(final HierarchyRequest hierarchyRequest) {
        RequestHelper<HierarchyRequest, HierarchyResponse, HierarchyResponse> helper
                = new RequestHelper<HierarchyRequest, HierarchyResponse, HierarchyResponse>(hierarchyRequest, headersMap, headerProvider) {
            @Override
            public HierarchyResponse parseData(HierarchyResponse page) {
                processResponse(page);
                return page;
            }

            public HierarchyResponse processResponse(HierarchyResponse hResponse) {
                return hResponse;
            }

            @Override
            public Observable<HierarchyResponse> apiRequest(HierarchyRequest hierarchyRequest) {
                // Sends only the hierarchy request's body map.
                return api.getHierarchy(hierarchyRequest.getBodyMap());
            }
        };
        return helper.makeRequest();
    }

    /**
     * Returns the raw ListContentResponse so applyContentResponses can parse it later. listContent
     * sends the same endpoint call but emits a MediaSelection instead.
     */
    private Observable<ListContentResponse> fetchContent(final ListContentRequest listContentRequest) {
        RequestHelper<ListContentRequest, ListContentResponse, ListContentResponse> requestHelper = new RequestHelper<ListContentRequest, ListContentResponse, ListContentResponse>(listContentRequest, headersMap, headerProvider) {

            @Override
            public Observable<ListContentResponse> apiRequest(ListContentRequest compositeRequestHeaders) {
                // Sends only the body map of the request it receives.
                return api.listContent(compositeRequestHeaders.getBodyMap());
            }

            @Override
            public ListContentResponse parseData(ListContentResponse page) {
                processResponse(page);
                return page;
            }

            public ListContentResponse processResponse(ListContentResponse latestAssetsResponse) {
                return latestAssetsResponse;
            }
        };

        return requestHelper.makeRequest();
    }

    /**
     * Passes the caller's ViewRightsRequest straight to the helper and emits the reply unchanged.
     */
    @Override
    public Observable<ViewRightsResponse> getViewRights(ViewRightsRequest request) {
        RequestHelper<ViewRightsRequest, ViewRightsResponse, ViewRightsResponse> helper =
                new RequestHelper<ViewRightsRequest, ViewRightsResponse, ViewRightsResponse>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<ViewRightsResponse> apiRequest(ViewRightsRequest viewRightsRequest) {
                        return api.getViewRights(viewRightsRequest.getBodyMap());
                    }

                    @Override
                    public ViewRightsResponse parseData(ViewRightsResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public ViewRightsResponse processResponse(ViewRightsResponse response) {
                        return response;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * This helper's output type differs from the reply type: parseData turns the active-asset list
     * into a MediaSelection.
     */
    @Override
    public Observable<MediaSelection> getActiveAssets(final tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest acr) {
        RequestHelper<tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest, tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse, MediaSelection> activeAssetsHelper = new RequestHelper<tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest, tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse, MediaSelection>(acr, headersMap, headerProvider) {

            // Reads getDefaultResult().getActiveAssets() and builds the selection from content
            // items only, with no categories. Its fixed id is one below the id used by
            // getFavoriteAssets, so the two selections never share an id.
            @Override
            public MediaSelection parseData(tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse response) {
                // fixed selection id for the active (continue watching) assets
                return new MediaSelection(2147483646L, ContentParser.toContentItems(response.getDefaultResult().getActiveAssets()));
            }

            @Override
            public Observable<tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetResponse> apiRequest(tv.cybedex.tucano.common.restservice.pojo.vod.contiunewatching.ActiveAssetsRequest activeAssetsRequest) {
                return api.getActiveAssets(activeAssetsRequest.getBodyMap());
            }
        };


        return activeAssetsHelper.makeRequest();
    }

    /**
     * Emits the service's SimpleBaseResponse unchanged. removeFavoriteAsset takes the same request
     * type but emits a RemoveFavoriteResponse.
     */
    @Override
    public Observable<SimpleBaseResponse> addFavoriteAsset(ChangeFavoriteAssetRequest changeFavoriteAssetRequest) {
        RequestHelper<ChangeFavoriteAssetRequest, SimpleBaseResponse, SimpleBaseResponse> helper =
                new RequestHelper<ChangeFavoriteAssetRequest, SimpleBaseResponse, SimpleBaseResponse>(changeFavoriteAssetRequest, headersMap, headerProvider) {
                    @Override
                    public Observable<SimpleBaseResponse> apiRequest(ChangeFavoriteAssetRequest changeFavoriteAssetRequest) {
                        return api.addFavoriteAsset(changeFavoriteAssetRequest.getBodyMap());
                    }

                    @Override
                    public SimpleBaseResponse parseData(SimpleBaseResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public SimpleBaseResponse processResponse(SimpleBaseResponse simpleBaseResponse) {
                        return simpleBaseResponse;
                    }
                };

        // The helper exists only to be turned into its Observable here.
        return  helper.makeRequest();
    }

    /**
     * Converts the favourites reply through ContentParser.parseFavorites into a MediaSelection
     * that holds both assets and categories.
     */
    @Override
    public Observable<MediaSelection> getFavoriteAssets(FavoritesAssetRequest request) {
        RequestHelper<FavoritesAssetRequest, FavoriteResponse, MediaSelection> helper =
                new RequestHelper<FavoritesAssetRequest, FavoriteResponse, MediaSelection>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<FavoriteResponse> apiRequest(FavoritesAssetRequest favoritesAssetRequest) {
                        return api.getFavoriteAssets(favoritesAssetRequest.getBodyMap());
                    }

                    // The fixed id used here is one above the id of the active-assets selection.
                    @Override
                    public MediaSelection parseData(FavoriteResponse response) {
                        final ContentBundle parsed;
                        parsed = ContentParser.parseFavorites(response);
                        // fixed selection id for the favourite assets
                        return new MediaSelection(2147483647L, parsed.assets, parsed.categories);
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Emits a content page built by ContentParser.buildContentPage and keyed by the request's own
     * id.
     */
    @Override
    public Observable<MediaSelection> listContent(final ListContentRequest listRequest) {
        RequestHelper<ListContentRequest, ListContentResponse, MediaSelection> requestHandler =
                new RequestHelper<ListContentRequest, ListContentResponse, MediaSelection>(listRequest, headersMap, headerProvider) {
                    @Override
                    public Observable<ListContentResponse> apiRequest(ListContentRequest listContentRequest) {
                        // Sends the captured listRequest instead of the callback parameter, and
                        // parseData reads its id too, so both steps use the object passed to this
                        // method.
                        return api.listContent(listRequest.getBodyMap());
                    }

                    @Override
                    public MediaSelection parseData(ListContentResponse response) {
                        return ContentParser.buildContentPage(listRequest.getId(), response);
                    }
                };

        return requestHandler.makeRequest();
    }

    /**
     * Calls the recommendation-list endpoint and emits a RecommendationListResponse.
     * getRecommendationList, further down, takes the same request type but calls a different
     * endpoint with a different reply type.
     */
    @Override
    public Observable<RecommendationListResponse> getRecommendations(RecommendationRequest request) {
        RequestHelper<RecommendationRequest, RecommendationListResponse, RecommendationListResponse> helper =
                new RequestHelper<RecommendationRequest, RecommendationListResponse, RecommendationListResponse>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<RecommendationListResponse> apiRequest(RecommendationRequest request) {
                        return api.getRecommendationList(request.getBodyMap());
                    }

                    @Override
                    public RecommendationListResponse parseData(RecommendationListResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public RecommendationListResponse processResponse(RecommendationListResponse response) {
                        return response;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Fetches an asset's score and emits the reply unchanged.
     */
    @Override
    public Observable<AssetScoreResponse> getAssetScore(AssetScoreRequest request) {
        RequestHelper<AssetScoreRequest, AssetScoreResponse, AssetScoreResponse> helper =
                new RequestHelper<AssetScoreRequest, AssetScoreResponse, AssetScoreResponse>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<AssetScoreResponse> apiRequest(AssetScoreRequest assetScoreRequest) {
                        return api.getAssetScore(assetScoreRequest.getBodyMap());
                    }

                    @Override
                    public AssetScoreResponse parseData(AssetScoreResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public AssetScoreResponse processResponse(AssetScoreResponse response) {
                        return response;
                    }
                };
        return helper.makeRequest();
    }

    /**
     * Sends a score change for an asset; the reply passes through unchanged.
     */
    @Override
    public Observable<ChangeScoreResponse> changeAssetScore(ChangeScoreAssetRequest request) {
        RequestHelper<ChangeScoreAssetRequest, ChangeScoreResponse, ChangeScoreResponse> helper =
                new RequestHelper<ChangeScoreAssetRequest, ChangeScoreResponse, ChangeScoreResponse>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<ChangeScoreResponse> apiRequest(ChangeScoreAssetRequest changeAssetScoreRequest) {
                        return api.changeAssetScore(changeAssetScoreRequest.getBodyMap());
                    }

                    @Override
                    public ChangeScoreResponse parseData(ChangeScoreResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public ChangeScoreResponse processResponse(ChangeScoreResponse response) {
                        return response;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Delegates to the getVodLicense endpoint and emits its VodLicenseResponse unchanged.
     */
    @Override
    public Observable<VodLicenseResponse> requestVodLicense(VodLicenseRequest request) {
        RequestHelper<VodLicenseRequest, VodLicenseResponse, VodLicenseResponse> helper =
                new RequestHelper<VodLicenseRequest, VodLicenseResponse, VodLicenseResponse>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<VodLicenseResponse> apiRequest(VodLicenseRequest vodLicenseRequest) {
                        return api.getVodLicense(vodLicenseRequest.getBodyMap());
                    }

                    @Override
                    public VodLicenseResponse parseData(VodLicenseResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public VodLicenseResponse processResponse(VodLicenseResponse response) {
                        return response;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Like listAssets, this sends the auth header from headersMap as its own argument together
     * with the body map.
     */
    @Override
    public Observable<ReadTrailerResponse> readTrailer(ReadTrailerRequest request) {
        RequestHelper<ReadTrailerRequest, ReadTrailerResponse, ReadTrailerResponse> helper =
                new RequestHelper<ReadTrailerRequest, ReadTrailerResponse, ReadTrailerResponse>(request, headersMap, headerProvider) {
                    @Override
                    public Observable<ReadTrailerResponse> apiRequest(ReadTrailerRequest readTrailerRequest) {
                        return api.readTrailer(headersMap.getAuthHeader(), readTrailerRequest.getBodyMap());
                    }

                    @Override
                    public ReadTrailerResponse parseData(ReadTrailerResponse response) {
                        processResponse(response);
                        return response;
                    }

                    public ReadTrailerResponse processResponse(ReadTrailerResponse response) {
                        return response;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Emits the core DefaultResponse rather than a reply type specific to seeking.
     */
    @Override
    public Observable<DefaultResponse> seekAsset(SeekAssetRequest request) {
        RequestHelper<SeekAssetRequest, DefaultResponse, DefaultResponse> helper =
                new RequestHelper<SeekAssetRequest, DefaultResponse, DefaultResponse>(request, headersMap, headerProvider) {

                    @Override
                    public DefaultResponse parseData(DefaultResponse response) {
                        processResponse(response);
                        return response;
                    }

                    @Override
                    public Observable<DefaultResponse> apiRequest(SeekAssetRequest seekAssetRequest) {
                        return api.seekAsset(seekAssetRequest.getBodyMap());
                    }

                    public DefaultResponse processResponse(DefaultResponse serviceInfoResult) {
                        return serviceInfoResult;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Reuses ChangeFavoriteAssetRequest, the same request type as addFavoriteAsset, and emits the
     * removal reply unchanged.
     */
    @Override
    public Observable<RemoveFavoriteResponse> removeFavoriteAsset(ChangeFavoriteAssetRequest request) {
        RequestHelper<ChangeFavoriteAssetRequest, RemoveFavoriteResponse, RemoveFavoriteResponse> helper =
                new RequestHelper<ChangeFavoriteAssetRequest, RemoveFavoriteResponse, RemoveFavoriteResponse>(request, headersMap, headerProvider) {
                    @Override
                    public RemoveFavoriteResponse parseData(RemoveFavoriteResponse page) {
                        processResponse(page);
                        return page;
                    }

                    @Override
                    public Observable<RemoveFavoriteResponse> apiRequest(ChangeFavoriteAssetRequest removeFavoriteAssetRequest) {
                        return api.removeFavoriteAsset(removeFavoriteAssetRequest.getBodyMap());
                    }

                    public RemoveFavoriteResponse processResponse(RemoveFavoriteResponse removeFavoriteResponse) {
                        return removeFavoriteResponse;
                    }
                };

        return helper.makeRequest();
    }

    /**
     * Calls api.getRecommendation and emits a RecommendationResponse. It is getRecommendations
     * that calls the getRecommendationList endpoint.
     */
    @Override
    public Observable<RecommendationResponse> getRecommendationList(RecommendationRequest request) {
        RequestHelper<RecommendationRequest, RecommendationResponse, RecommendationResponse> recommendationRequest =
                new RequestHelper<RecommendationRequest, RecommendationResponse, RecommendationResponse>(request, headersMap, headerProvider) {
                    @Override
                    public RecommendationResponse parseData(RecommendationResponse page) {
                        processResponse(page);
                        return page;
                    }

                    @Override
                    public Observable<RecommendationResponse> apiRequest(RecommendationRequest requestHeaders) {
                        return api.getRecommendation(requestHeaders.getBodyMap());
                    }

                    public RecommendationResponse processResponse(RecommendationResponse recommendationResponse) {
                        return recommendationResponse;
                    }
                };
        return recommendationRequest.makeRequest();

    }

    /**
     * Public, and also used by loadCategory, whose zip needs one MenuOrderResponse to build the
     * category page.
     */
    @Override
    public Observable<MenuOrderResponse> getMenuOrder(BaseRequest request) {
        RequestHelper<BaseRequest, MenuOrderResponse, MenuOrderResponse> helper =
                new RequestHelper<BaseRequest, MenuOrderResponse, MenuOrderResponse>(request, headersMap, headerProvider) {

                    @Override
                    public MenuOrderResponse parseData(MenuOrderResponse page) {
                        processResponse(page);
                        return page;
                    }

                    @Override
                    public Observable<MenuOrderResponse> apiRequest(BaseRequest requestData) {
                        return api.getMenuOrder(requestData.getBodyMap());
                    }

                    public MenuOrderResponse processResponse(MenuOrderResponse menuOrderResponse) {
                        return menuOrderResponse;
                    }

                };
        return helper.makeRequest();
    }

    /**
     * parseData returns the reply directly, with no processResponse step.
     */
    @Override
    public Observable<SimpleBaseResponse> addFavoriteCategory(ChangeFavoriteCategoryRequest request) {
        return new RequestHelper<ChangeFavoriteCategoryRequest, SimpleBaseResponse, SimpleBaseResponse>(request, headersMap, headerProvider) {
            @Override
            public Observable<SimpleBaseResponse> apiRequest(ChangeFavoriteCategoryRequest categoryRequest) {
                return api.addFavoriteCategory(categoryRequest.getBodyMap());
            }

            @Override
            public SimpleBaseResponse parseData(SimpleBaseResponse response) {
                return response;
            }
        }.makeRequest();
    }

    /**
     * Does the same as addFavoriteCategory but for removal: it takes the same
     * ChangeFavoriteCategoryRequest and emits the RemoveFavoriteResponse unchanged.
     */
    @Override
    public Observable<RemoveFavoriteResponse> removeFavoriteCategory(ChangeFavoriteCategoryRequest request) {
        return new RequestHelper<ChangeFavoriteCategoryRequest, RemoveFavoriteResponse, RemoveFavoriteResponse>(request, headersMap, headerProvider) {
            @Override
            public Observable<RemoveFavoriteResponse> apiRequest(ChangeFavoriteCategoryRequest categoryRequest) {
                return api.removeFavoriteCategory(categoryRequest.getBodyMap());
            }

            @Override
            public RemoveFavoriteResponse parseData(RemoveFavoriteResponse response) {
                return response;
            }
        }.makeRequest();
    }
}
