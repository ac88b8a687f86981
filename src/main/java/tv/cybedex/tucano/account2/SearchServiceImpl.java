/*
 * Runs a text search and folds the response's default result set into one SearchResult, sorting
 * hits into VOD, EPG, on-now and catch-up groups. For each hit only the first VOD and the first
 * catch-up entry are kept. EPG entries are ranked by distance from now: the closest airing becomes
 * the EPG asset, and every airing spanning the current time becomes an on-now asset. A null or
 * empty hit list yields an empty result rather than an error.
 */
package tv.cybedex.tucano.account2;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.Collections;
import java.util.Date;

import timber.log.Timber;

import tv.cybedex.tucano.analytics.rest.SearchApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.player.service.ViewRightsService;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.common.restservice.pojo.search.EPGSearchResult;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchData;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchRequest;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResponse;
import tv.cybedex.tucano.common.restservice.pojo.search.SearchResult;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsRequest;
import tv.cybedex.tucano.common.restservice.pojo.viewrights.ViewRightsResponse;
import tv.cybedex.tucano.common.restservice.pojo.vod.base.Asset;
import tv.cybedex.tucano.util3.SearchResultMapper;

public class  SearchServiceImpl implements ViewRightsService {

    private SearchApi searchApi;

    public SearchServiceImpl(SearchApi api, UserService deviceApi) {
        this.searchApi = api;
    }

    public Observable<SearchResult> search(String query, String catID) {
        return searchApi.search(new SearchRequest(query, catID))
                .flatMap((Function<SearchResponse, ObservableSource<? extends SearchResult>>) (searchResponse) -> {
                    Timber.d(searchResponse.toString());
                    SearchResult ret = new SearchResult();
                    if (ListUtils.isNullOrEmpty(searchResponse.getDefaultResult().data)) {
                        return Observable.just(ret);
                    }
                    for (SearchData searchData : searchResponse.getDefaultResult().data) {
                        if (!ListUtils.isNullOrEmpty(searchData.usedIn.vod)) {
                            ret.addVODAssets(searchData.usedIn.vod.get(0));
                        }

                        if (!ListUtils.isNullOrEmpty(searchData.usedIn.epg)) {
                            // Seconds, to match startutc and endutc.
                            long now = new Date().getTime() / 1000;
                            // Sorts the response's own list in place by the absolute gap between
                            // start time and now, so element 0 is the airing starting closest to
                            // now, past or future. Example: with now 1000, starts of 900 and 1200
                            // give gaps of 100 and 200, so the 900 airing comes first.
                            Collections.sort(searchData.usedIn.epg, (epg1, epg2) -> Long.compare(Math.abs(epg1.startutc - now), Math.abs(epg2.startutc - now)));

                            Asset onNowAsset = SearchResultMapper.toAsset(searchData.item.payload, searchData.usedIn.epg.get(0));
                            // toAsset may return null, in which case this hit adds no EPG asset.
                            if (onNowAsset != null) {
                                ret.addEPGAssets(onNowAsset);
                            }

                            for (EPGSearchResult epgSearchResult : searchData.usedIn.epg) {
                                // Both bounds are inclusive, so an airing from 900 to 1000 still
                                // counts at exactly 1000. Several overlapping airings each add an
                                // on-now asset.
                                if (now >= epgSearchResult.startutc && now <= epgSearchResult.endutc) {
                                    Asset epg = SearchResultMapper.toAsset(searchData.item.payload, epgSearchResult);
                                    if (epg != null) {
                                        ret.addOnNowAsset(epg);
                                    }
                                }
                            }
                        }

                        if (!ListUtils.isNullOrEmpty(searchData.usedIn.catchup)) {
                            ret.addCatchUpAssets(searchData.usedIn.catchup.get(0));
                        }
                    }
                    return Observable.just(ret);
                });
    }

    @Override
    public Observable<ViewRightsResponse> fetchViewRights(ViewRightsRequest request) {
        return null;
    }

}
