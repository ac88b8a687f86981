/*
 * Lists the drawer's destinations, each pairing a title string resource with an icon resource. The
 * title id also serves as the menu row id that NavigationFragment selects by, so each title here
 * is a different resource, while icons may be shared, as by RECORDS and DOWNLOADS. NONE carries -1
 * for both and means no destination: navigateTo ignores it, and it is the empty value of
 * pendingItem. As enum values, items travel in intents as serializable extras.
 */
package tv.cybedex.tucano.feature.navigation;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

public enum NavigationItem {
    HOME(R.string.navigation_home, R.drawable.menu_white_home_ic),
    LIVE(R.string.navigation_live, R.drawable.menu_white_live_ic),
    RECORDS(R.string.navigation_my_records, R.drawable.ic_download_navigation),
    EPG(R.string.navigation_program_guide, R.drawable.menu_white_epg_ic),
    CATCHUP(R.string.navigation_catchup, R.drawable.menu_white_catchup_ic),
    VOD(R.string.navigation_on_demand, R.drawable.menu_white_on_demand_ic),
    DOWNLOADS(R.string.navigation_my_downloads, R.drawable.ic_download_navigation),
    CONTINUE_WATCHING(R.string.navigation_continue_watching, R.drawable.menu_white_continue_watching_ic),
    FAVORITES(R.string.navigation_my_favorites, R.drawable.menu_white_favorites_ic),
    MY_ACCOUNT(R.string.navigation_my_account, R.drawable.menu_white_my_account_ic),
    MY_SUBSCRIPTIONS(R.string.navigation_my_subscriptions, R.drawable.menu_white_my_subscriptions_ic),
    MY_DEVICES(R.string.navigation_my_devices, R.drawable.menu_white_my_devices_ic),
    MY_PROFILES(R.string.navigation_profiles, R.drawable.menu_white_manage_profiles_ic),
    MY_SETTINGS(R.string.navigation_settings, R.drawable.menu_white_settings_ic),
    APP_LICENSE(R.string.navigation_license, R.drawable.menu_white_settings_ic),
    LOG_OUT(R.string.user_log_out, R.drawable.menu_exit_ic),
    LOG_IN(R.string.toolbar_navigation_user, R.drawable.menu_white_my_account_ic),
    FAQ(R.string.faq, R.drawable.menu_white_support_ic),
    SUPPORT(R.string.about, R.drawable.menu_white_about_ic),
    NONE(-1, -1);

    @StringRes
    private final int titleResId;
    @DrawableRes
    private final int iconResId;

    NavigationItem(@StringRes int titleResId, @DrawableRes int iconResId) {
        this.titleResId = titleResId;
        this.iconResId = iconResId;
    }

    public int getIconResId() {
        return iconResId;
    }

    public int getTitleResId() {
        return titleResId;
    }
}
