/*
 * Keeps the drawer's user and rows in LiveData and rebuilds the rows whenever the session changes
 * or the fragment switches menus. setRepository reads the current session, then follows
 * getSessionChanges. logOut uses the repository, so setRepository must be called first. Every row
 * built by showMenu posts its item to navigationRequest, and the selection is kept apart in
 * selectedItem.
 */
package tv.cybedex.tucano.feature.navigation.viewmodel;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import timber.log.Timber;

import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.navigation.items.NavigationContentItem;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;

/**
 * Drawer state: the signed-in user, the rows shown (the sections, or the user's own pages behind
 * the user header) and the selected item. NavigationFragment takes it from its activity, built
 * with no arguments, and then hands it the account manager.
 */
public class NavigationViewModel extends BaseViewModel {

    /**
     * The order of this list is the order of the section rows in the drawer.
     */
    private static final List<NavigationItem> NAVIGATION_MENU = Arrays.asList(NavigationItem.HOME,
            NavigationItem.LIVE, NavigationItem.EPG, NavigationItem.CATCHUP, NavigationItem.VOD,
            NavigationItem.CONTINUE_WATCHING, NavigationItem.FAVORITES, NavigationItem.MY_SETTINGS,
            NavigationItem.FAQ, NavigationItem.SUPPORT, NavigationItem.APP_LICENSE);

    /**
     * isUserMenuItem tests membership in this list; LOG_OUT is a row like the others.
     */
    private static final List<NavigationItem> USER_MENU = Arrays.asList(NavigationItem.MY_ACCOUNT,
            NavigationItem.MY_SUBSCRIPTIONS, NavigationItem.MY_DEVICES, NavigationItem.MY_PROFILES,
            NavigationItem.LOG_OUT);

    /**
     * The signed-in user; null while nobody is signed in.
     */
    public final MutableLiveData<UserProfile> user = new MutableLiveData<>();
    public final MutableLiveData<List<NavigationContentItem>> items = new MutableLiveData<>();
    public final MutableLiveData<NavigationItem> selectedItem = new MutableLiveData<>();
    /**
     * A tapped row, before the fragment lets it through to selectedItem.
     */
    public final SingleEventLiveData<NavigationItem> navigationRequest = new SingleEventLiveData<>();

    private AccountManager repository;
    /**
     * The menu most recently asked for. setUser rebuilds with it, so a session change keeps the
     * user menu only while a user is still signed in.
     */
    private boolean userMenuShown;

    /**
     * repository stays null until setRepository is called; logOut needs it set.
     */
    public NavigationViewModel() {
    }

    /**
     * The drawer reads nothing from the VOD repository.
     */
    public NavigationViewModel(AccountManager repository, VodRepositoryImpl settingsRepository) {
        setRepository(repository);
    }

    public static boolean isUserMenuItem(NavigationItem item) {
        return USER_MENU.contains(item);
    }

    /**
     * Follows the repository's session from now on; the rows are rebuilt for it.
     */
    public void setRepository(AccountManager repository) {
        this.repository = repository;
        resetDisposables();
        // The current session is applied first, so user and items hold values before any change
        // arrives.
        setUser(repository.getCurrentSession());
        // Errors are logged through Timber; under RxJava an error ends the subscription, so later
        // session changes are no longer followed.
        disposables.add(repository.getSessionChanges().subscribe(this::setUser, Timber::e));
    }

    private void setUser(UserProfile session) {
        // An inactive session is treated as none. Example: an inactive session sets user to null,
        // and showMenu then falls back to the section rows.
        user.setValue(session != null && session.isActive() ? session : null);
        showMenu(userMenuShown);
    }

    public UserProfile getUser() {
        return user.getValue();
    }

    public boolean isUserMenuShown() {
        return userMenuShown;
    }

    /**
     * Selects the item the screen opens on, unless one is already selected.
     */
    public void setInitialItem(NavigationItem item) {
        // The view model outlives a recreated screen, so its earlier selection is kept and the new
        // initial item is ignored.
        if (selectedItem.getValue() == null) {
            selectedItem.setValue(item);
        }
    }

    /**
     * The context is not needed to build the rows.
     */
    public void showNavigationMenu(Context context) {
        showMenu(false);
    }

    public void showUserMenu(Context context) {
        showMenu(true);
    }

    /**
     * Without a signed-in user the user menu is not offered and the sections are shown instead.
     */
    private void showMenu(boolean userMenu) {
        // Example: userMenu true with no user gives false, and the section list is built instead.
        userMenuShown = userMenu && user.getValue() != null;
        List<NavigationContentItem> rows = new ArrayList<>();
        for (NavigationItem item : userMenuShown ? USER_MENU : NAVIGATION_MENU) {
            // New row objects are made on each call, so observers of items always get a fresh
            // list.
            rows.add(NavigationContentItem.create(item, row -> navigationRequest.setValue(row.getItem())));
        }
        items.setValue(rows);
    }

    /**
     * The local session ends at once; the login screen then replaces every screen.
     */
    public void logOut(Activity activity) {
        // The result value is unused and errors are only logged; the login screen opens without
        // waiting for the logout.
        disposables.add(repository.logout().subscribe(done -> {}, Timber::e));
        LoginActivity.startForLogout(activity);
    }
}
