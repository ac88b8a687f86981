/*
 * Turns an incoming deep-link URI into a screen launch. route picks a handler by the URI host, and
 * most hosts go through startMainWithView, which opens the main activity on a given navigation
 * item and copies the detailsId, categoryId and title query parameters into extras. User links
 * open account views only for plus users and send other users to login. Live links open the
 * channel list. Every main-activity intent launched here clears the existing task, so it becomes
 * the only screen.
 */
package tv.cybedex.tucano.util2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;

import timber.log.Timber;

public class DeepLinkRouter {

    /**
     * Catchup links take the same path as vod, epg, favorite and continueWatching links and differ
     * only in the navigation item.
     */
    private static void openCatchupRoute(Activity activity, Uri uri) {
        startMainWithView(activity, uri, NavigationItem.CATCHUP);
    }

    /**
     * Example: host vod with query detailsId=12&categoryId=abc&title=News gives view VOD,
     * EXTRA_SELECTED_DETAILS 12 and EXTRA_SELECTED_TITLE News. It gives no EXTRA_SELECTED_PAGE,
     * because abc is not a number. An absent parameter adds no extra.
     */
    private static void startMainWithView(Activity activity, Uri uri, NavigationItem navigationItem) {
        String detailsId = uri.getQueryParameter("detailsId");
        String categoryId = uri.getQueryParameter("categoryId");
        String title = uri.getQueryParameter("title");

        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("EXTRA_SELECTED_VIEW", navigationItem);
        // CLEAR_TASK together with NEW_TASK discards the current task and starts the main activity
        // as its new root, so Back does not return to the screen that received the link.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        if (!StringUtils.isNullOrEmpty(detailsId)) {
            // A non-numeric detailsId or categoryId is logged and not passed on; null or empty
            // values are skipped.
            try {
                intent.putExtra("EXTRA_SELECTED_DETAILS", Integer.valueOf(detailsId));
            } catch (NumberFormatException e) {
                Timber.d("Not numeric detailsId %s", detailsId);
            }
        }
        if (!StringUtils.isNullOrEmpty(categoryId)) {
            try {
                intent.putExtra("EXTRA_SELECTED_PAGE", Integer.valueOf(categoryId));
            } catch (NumberFormatException e) {
                Timber.d("Not numeric categoryId %s", categoryId);
            }
        }
        if (!StringUtils.isNullOrEmpty(title)) {
            intent.putExtra("EXTRA_SELECTED_TITLE", title);
        }
        activity.startActivity(intent);
    }

    /**
     * isPlusUser matters only for user links; every other host ignores it.
     */
    public static void route(Activity activity, Uri uri, boolean isPlusUser) {
        String host = uri.getHost();
        // A URI with no host is logged and dropped.
        if (StringUtils.isNullOrEmpty(host)) {
            Timber.d(uri.toString());
            return;
        }

        switch (host) {
            case "continueWatching":
                openContinueWatching(activity, uri);
                break;
            case "user":
                openUserPage(activity, uri, isPlusUser);
                break;
            case "epg":
                openEpg(activity, uri);
                break;
            case "vod":
                openVod(activity, uri);
                break;
            case "live":
                openLive(activity, uri);
                break;
            case "favorite":
                openFavorites(activity, uri);
                break;
            case "catchup":
                openCatchupRoute(activity, uri);
                break;
            // Switch matching is case-sensitive, so hosts that differ only in letter case are
            // logged and ignored like any other unknown host.
            default:
                Timber.d("Not managed %s", uri.toString());
        }
    }

    private static void openContinueWatching(Activity activity, Uri uri) {
        startMainWithView(activity, uri, NavigationItem.CONTINUE_WATCHING);
    }

    /**
     * Only the last path segment is read, so a user link whose path ends in settings opens
     * settings whatever segments come before it.
     */
    private static void openUserPage(Activity activity, Uri uri, boolean isPlusUser) {
        //handled lastpath segments: settings, devices, subscriptions, account
        String lastPaths = uri.getLastPathSegment();
        // An empty path is dropped before the plus-user check, so such a link never leads to
        // login.
        if (StringUtils.isNullOrEmpty(lastPaths)) {
            return;
        }
        if (!isPlusUser) {
            LoginActivity.start(activity, true, false);
            return;
        }

        Intent intent = null;
        switch (lastPaths) {
            case "settings":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_SETTINGS);
                break;
            case "devices":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_DEVICES);
                break;
            case "account":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_ACCOUNT);
                break;
            case "subscriptions":
                intent = new Intent(activity, MainActivity.class);
                intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.MY_SUBSCRIPTIONS);
                break;
            default: {
                Timber.d("not managed");
            }
        }
        // An unrecognised segment leaves intent null, and nothing opens.
        if (intent == null) {
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    private static void openEpg(Activity activity, Uri uri) {
        startMainWithView(activity, uri, NavigationItem.EPG);
    }

    private static void openFavorites(Activity activity, Uri uri) {
        startMainWithView(activity, uri, NavigationItem.FAVORITES);
    }

    private static void openLive(Activity activity, Uri uri) {
        // A live link needs some query string; without one nothing opens.
        if (StringUtils.isNullOrEmpty(uri.getQuery())) {
            return;
        }
        String lastPaths = uri.getLastPathSegment();
        // Only a last segment of channels opens a view, and that intent carries no extras from the
        // query.
        if ("channels".equals(lastPaths)) {
            Intent intent = new Intent(activity, MainActivity.class);
            intent.putExtra("EXTRA_SELECTED_VIEW", NavigationItem.LIVE);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
        }
    }

    private static void openVod(Activity activity, Uri uri) {
        startMainWithView(activity, uri, NavigationItem.VOD);
    }
}
