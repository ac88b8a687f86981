/*
 * Loads the main home-screen rows from the network in the saved language and writes them to the
 * cache through setFavorites. getSections streams them back from the cache.
 */
package tv.cybedex.tucano.account2;

import android.app.Application;
import android.content.Context;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.analytics.rest.HomeContentApi;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.i.g.homecontent.HomeRow;
import tv.cybedex.tucano.i.g.homecontent.HomeSections;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentRequest;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentType;

public class HomeContentService {

    private Context context;
    private HomeContentApi homeApi;
    private TucanoApi epgCache;

    public HomeContentService(HomeContentApi homeApi, Application application, TucanoApi epgCache) {
        this.homeApi = homeApi;
        this.epgCache = epgCache;
        this.context = application.getApplicationContext();
    }

    public Observable<HomeSections> loadHomeContent() {
        // The language is read on every call, so a changed setting applies on the next load. Each
        // emitted response is logged, and its rows are handed to the cache.
        return homeApi.getHomeContent(new HomeContentRequest(LocaleUtils.getSavedLanguageCode(context), HomeContentType.MAIN))
                .doOnNext((homeSections) -> {
                    Timber.d(homeSections.toString());
                    epgCache.setFavorites(homeSections.getRows());
                });
    }

    public Flowable<List<HomeRow>> getSections() {
        // Reads the rows that loadHomeContent stored under the favorites name.
        return epgCache.getFavorites();
    }
}
