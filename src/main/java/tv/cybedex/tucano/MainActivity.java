/*
 * Hosts the app's main screen: NavigationFragment sits in the left drawer, and one section
 * fragment fills the container and is swapped when onNavigate receives the chosen NavigationItem.
 * Other screens ask for a section with a local broadcast, which is relayed to the drawer so the
 * drawer does the selecting and navigating. A second broadcast toggles the search menu item, which
 * exists only after onCreateOptionsMenu has run. Fragment lifecycle callbacks copy each section's
 * title and subtitle onto the action bar once its view exists, and onFlagChanged shows a progress
 * bar while a section loads.
 */
package tv.cybedex.tucano;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.appbar.AppBarLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import timber.log.Timber;

import tv.cybedex.tucano.base.ui.BaseActivity;
import tv.cybedex.tucano.common.view.DrawerSnapshotListener;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.databinding.MainDrawerBinding;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;
import tv.cybedex.tucano.feature.faq.FaqListFragment;
import tv.cybedex.tucano.feature.license.LicenseFragment;
import tv.cybedex.tucano.feature.catchup.CatchupFragment;
import tv.cybedex.tucano.feature.continuewatching.ContinueWatchingFragment;
import tv.cybedex.tucano.feature.favorites.FavoritesFragment;
import tv.cybedex.tucano.feature.live.epg.EpgFragment;
import tv.cybedex.tucano.feature.live.livechannels.LiveChannelsFragment;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myaccount.myaccount.MyAccountFragment;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModel;
import tv.cybedex.tucano.feature.myaccount.myaccount.viewmodel.ChangePasswordViewModelFactory;
import tv.cybedex.tucano.feature.mydevices.MyDevicesFragment;
import tv.cybedex.tucano.feature.myprofiles.ProfileListFragment;
import tv.cybedex.tucano.feature.mysubscriptions.MySubscriptionsFragment;
import tv.cybedex.tucano.feature.navigation.NavigationFragment;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.navigation.NavigationListener;
import tv.cybedex.tucano.feature.search.SearchActivity;
import tv.cybedex.tucano.settings.SettingsFragment;
import tv.cybedex.tucano.feature.vod.vodhome.VodHomeFragment;
import tv.cybedex.tucano.lifecycle.Resettable;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.HomeFragment;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;

/**
 * Main screen: the section chosen in the drawer fills the container and NavigationFragment fills
 * the left drawer. The drawer opens the section named by the EXTRA_SELECTED_VIEW extra, or home.
 */
public class MainActivity extends BaseActivity implements NavigationListener, FlagCallback, Resettable {

    /**
     * Builds the activity-scoped ChangePasswordViewModel that ChangePasswordDialogFragment shares.
     */
    ChangePasswordViewModelFactory viewModelFactory;

    /**
     * Set in initViews from activity_main. onBackPressed, closeDrawer and onFlagChanged read it,
     * so they must not run before initViews.
     */
    private MainDrawerBinding binding;
    /**
     * Wraps the drawer, main container, frame container and thumbnail image. The home button opens
     * the drawer through this listener rather than on the DrawerLayout directly.
     */
    private DrawerSnapshotListener drawerListener;

    /**
     * Screens ask for a section by local broadcast; the drawer selects it and then navigates.
     */
    private final BroadcastReceiver selectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The value sent under EXTRA_SELECTED_VIEW is forwarded unchanged as
            // ACTION_UPDATE_NAVIGATION_ITEM. A missing extra is forwarded as null, and its type is
            // not checked here.
            LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("ACTION_UPDATE_NAVIGATION_ITEM")
                    .putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_NAVIGATION_ITEM", intent.getSerializableExtra("EXTRA_SELECTED_VIEW")));
        }
    };

    /**
     * Null until onCreateOptionsMenu runs, so searchIconReceiver ignores broadcasts until then.
     */
    private MenuItem searchItem;

    /**
     * Home shows the search button only while its app bar is collapsed. The broadcast reaches every
     * main screen, so each reads its own home's bar: one that took another's value would lay out
     * its home again, whose answer would turn the other back, and so on without end.
     */
    private final BroadcastReceiver searchIconReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (searchItem != null) {
                // The bar is looked up every time but is read only when home fills the container,
                // because || skips the right side otherwise. With a total scroll range of 300, the
                // button shows only at getTop() == -300, the fully collapsed position. Any other
                // section always shows it.
                AppBarLayout bar = findViewById(R.id.primary_home_pager_container);
                searchItem.setVisible(!(getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment)
                        || bar.getTop() == -bar.getTotalScrollRange());
            }
        }
    };

    /**
     * The section's toolbar is set up while its view is created; its titles are shown after that.
     */
    private final FragmentManager.FragmentLifecycleCallbacks titleCallbacks = new FragmentManager.FragmentLifecycleCallbacks() {
        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            // Only the fragment in R.id.container counts, so the drawer's NavigationFragment never
            // sets titles. A section that does not implement TitleProvider leaves the bar as it
            // was.
            if (f.getId() == R.id.container && f instanceof TitleProvider) {
                showTitles((TitleProvider) f);
            }
        }
    };

    /**
     * Starts the screen on top of the current task, so the calling screen stays behind it.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    /**
     * Opens the main screen as the only screen of a new task.
     */
    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        drawerListener = new DrawerSnapshotListener(binding.mainContainer, binding.drawer, binding.frameContainer, binding.thumbnailImage);
        binding.drawer.addDrawerListener(drawerListener);
        // false limits the callbacks to fragments of this manager, so child fragments inside a
        // section cannot overwrite its titles.
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(titleCallbacks, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned model is dropped. The call only creates it in this activity's scope, so
        // later lookups by fragments find the same instance.
        ViewModelProviders.of(this, viewModelFactory).get(ChangePasswordViewModel.class);
        // After a recreation the fragment manager has restored the drawer and the section.
        if (savedInstanceState == null) {
            // Adding it again after a recreation would put a second NavigationFragment over the
            // restored one.
            getSupportFragmentManager().beginTransaction().add(R.id.left_drawer_layout, new NavigationFragment()).commit();
        }
        // Both receivers are registered in onCreate and removed in onDestroy, so they keep working
        // while the screen is stopped in the background.
        LocalBroadcastManager.getInstance(this).registerReceiver(selectReceiver, new IntentFilter("ACTION_SELECT_NAVIGATION_ITEM"));
        LocalBroadcastManager.getInstance(this).registerReceiver(searchIconReceiver, new IntentFilter("ACTION_SHOW_SEARCH_ICON"));
    }

    @Override
    protected void onDestroy() {
        // Each registration made in onCreate is undone here. A receiver left registered would keep
        // this destroyed activity reachable from LocalBroadcastManager.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(selectReceiver);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(searchIconReceiver);
        super.onDestroy();
    }

    /**
     * The section toolbars carry the search button; it opens the search screen.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        // Kept for searchIconReceiver. The item stays as the menu resource declares it until the
        // first ACTION_SHOW_SEARCH_ICON arrives.
        searchItem = menu.findItem(R.id.search_menu_item);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The section toolbars show the menu icon as their home button; it opens the drawer.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            drawerListener.openDrawer();
            return true;
        }
        if (item.getItemId() == R.id.search_menu_item) {
            SearchActivity.start(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and only with the drawer closed does it reach the
        // default handling.
        if (binding.drawer.isDrawerOpen(GravityCompat.START)) {
            binding.drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The section already shown is kept; a section is replaced only while the screen is resumed,
     * otherwise once it is.
     */
    @Override
    public void onNavigate(NavigationItem item) {
        // The drawer closes for every item, even LOG_IN and the section already shown.
        closeDrawer(GravityCompat.START);
        if (item == NavigationItem.LOG_IN) {
            // LOG_IN opens the login screen over this one instead of replacing the section.
            LoginActivity.start(this, true, false);
            return;
        }
        Fragment current = getSupportFragmentManager().findFragmentById(R.id.container);
        // A section is recognised by the NavigationItem it reports. One that does not implement
        // HasSubtitle is always replaced, even by a fresh copy of itself.
        if (current instanceof HasSubtitle && ((HasSubtitle) current).getNavigationItem() == item) {
            return;
        }
        Fragment section = createSection(item);
        if (section == null) {
            // createSection returns null for items it has no case for, and the current section
            // then stays.
            Timber.d("No screen for %s", item);
        } else if (isResumed()) {
            // Committing a transaction after the state is saved throws IllegalStateException, so a
            // section picked while the screen is not resumed is parked with setPendingFragment
            // instead.
            onFragmentReady(section);
        } else {
            setPendingFragment(section);
        }
    }

    /**
     * Builds a new fragment on every call. LOG_IN and any item without a case fall to default and
     * return null. SUPPORT opens FaqAnswerFragment, and MY_PROFILES passes false to
     * ProfileListFragment.
     */
    private Fragment createSection(NavigationItem item) {
        switch (item) {
            case HOME:
                return HomeFragment.newInstance();
            case LIVE:
                return LiveChannelsFragment.createFragment();
            case EPG:
                return EpgFragment.newInstance();
            case CATCHUP:
                return CatchupFragment.newInstance();
            case VOD:
                return VodHomeFragment.newInstance();
            case CONTINUE_WATCHING:
                return ContinueWatchingFragment.newInstance();
            case FAVORITES:
                return FavoritesFragment.newInstance();
            case MY_ACCOUNT:
                return MyAccountFragment.newInstance();
            case MY_SUBSCRIPTIONS:
                return MySubscriptionsFragment.newInstance();
            case MY_DEVICES:
                return MyDevicesFragment.newInstance();
            case MY_PROFILES:
                return ProfileListFragment.newInstance(false);
            case MY_SETTINGS:
                return SettingsFragment.newInstance();
            case APP_LICENSE:
                return LicenseFragment.newInstance();
            case FAQ:
                return FaqListFragment.newInstance();
            case SUPPORT:
                return FaqAnswerFragment.newInstance();
            default:
                return null;
        }
    }

    @Override
    protected void onFragmentReady(Fragment fragment) {
        // replace drops whatever section was there, and the transaction is not added to the back
        // stack, so back does not return to the earlier section.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }

    private void showTitles(TitleProvider section) {
        ActionBar actionBar = getSupportActionBar();
        String title = section.getTitle(this);
        // A null title leaves the bar's previous title showing, while the subtitle is always set
        // to whatever getSubtitle returns, null included.
        if (title != null) {
            ActionBarStyler.setStyledTitle(this, actionBar, title);
        }
        ActionBarStyler.setStyledSubtitle(this, actionBar, section.getSubtitle(this));
    }

    /**
     * The live section's action sheets need a Resettable host; the main screen holds nothing for them.
     */
    @Override
    public void reset() {
    }

    @Override
    public void release() {
    }

    @Override
    public void closeDrawer(int gravity) {
        // onNavigate calls this with GravityCompat.START.
        binding.drawer.closeDrawer(gravity);
    }

    /**
     * Shows or hides the progress bar above the section while it loads.
     */
    @Override
    public void onFlagChanged(boolean loading) {
        // GONE rather than INVISIBLE, so the hidden bar takes no room in the layout.
        binding.progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
