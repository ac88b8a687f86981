/*
 * Builds an AnalyticsRequest from numeric event codes and sends it through AnalyticsApi, reducing
 * the answer to its status flag. The application context comes from the user session and supplies
 * the package name and the saved language.
 */
package tv.cybedex.tucano.account2;

import android.content.Context;

import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.Map;

import tv.cybedex.tucano.analytics.rest.AnalyticsApi;
import tv.cybedex.tucano.analytics.rest.UserService;
import tv.cybedex.tucano.api.TucanoApi;
import tv.cybedex.tucano.common.restservice.pojo.analytics.AnalyticsRequest;
import tv.cybedex.tucano.util2.KeyboardUtils;
import tv.cybedex.tucano.util2.LocaleUtils;

/**
 * Sends playback events (classification 10 VOD, 11 live) with this application's and device's ids;
 * the context map travels as JSON text.
 */
public class AnalyticsReporter {

    private AnalyticsApi analyticsApi;
    private UserService session;

    /**
     * store is accepted but not used.
     */
    public AnalyticsReporter(AnalyticsApi analyticsApi, TucanoApi store, UserService session) {
        this.analyticsApi = analyticsApi;
        this.session = session;
    }

    /**
     * Emits whether the server accepted the event.
     */
    public Observable<Boolean> sendEvent(int classification, int level, int code, Map<String, Object> context) {
        Context appContext = session.getContext();
        // The three codes travel as decimal strings, so classification 10 becomes "10". A null or
        // empty context map sends null rather than "{}".
        AnalyticsRequest request = new AnalyticsRequest(String.valueOf(classification), String.valueOf(level), String.valueOf(code),
                appContext.getPackageName(), KeyboardUtils.getApplicationTag(), context == null || context.isEmpty() ? null : new Gson().toJson(context));
        // The language is read from the saved locale setting on every call, not cached.
        request.setLanguageId(LocaleUtils.getSavedLanguageCode(appContext));
        // Only the status flag is kept. A failing call reaches the subscriber as an error, because
        // map passes errors through untouched.
        return analyticsApi.sendAnalytics(request).map(response -> response.isStatus());
    }
}
