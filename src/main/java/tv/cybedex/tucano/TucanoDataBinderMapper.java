/*
 * Maps a layout resource id and its inflated root view to the data binding object that serves it.
 * A static table turns each known R.layout id into an index from 1 to 45. getDataBinder switches
 * on that index and checks the root view's tag, which names the layout file and its resource
 * folder, to pick one binding class. Three layouts also have an sw600dp variant and so accept two
 * tags. Unknown layouts yield null, and collectDependencies supplies the library's base adapters
 * mapper as the one further mapper.
 */
package tv.cybedex.tucano;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.databinding.CatchupBinding;
import tv.cybedex.tucano.databinding.CatchupFragmentBindingImpl;
import tv.cybedex.tucano.databinding.CatchupHomeBinding;
import tv.cybedex.tucano.databinding.CatchupHomeBindingImpl;
import tv.cybedex.tucano.databinding.ChooseHoursBindingImpl;
import tv.cybedex.tucano.databinding.ContainerBinding;
import tv.cybedex.tucano.databinding.ContentMovieListBinding;
import tv.cybedex.tucano.databinding.ContentRecyclerBindingImpl;
import tv.cybedex.tucano.databinding.ContinueWatchingBindingImpl;
import tv.cybedex.tucano.databinding.EditProfileBindingImpl;
import tv.cybedex.tucano.databinding.EpgBinding;
import tv.cybedex.tucano.databinding.EpgFragmentBindingImpl;
import tv.cybedex.tucano.databinding.FaqBindingImpl;
import tv.cybedex.tucano.databinding.FavoritesBinding;
import tv.cybedex.tucano.databinding.ForgotPasswordBinding2;
import tv.cybedex.tucano.databinding.ForgotPasswordSuccessBindingImpl;
import tv.cybedex.tucano.databinding.FragmentMyAccountBinding;
import tv.cybedex.tucano.databinding.FragmentVodDetailsBinding;
import tv.cybedex.tucano.databinding.LicenseBinding;
import tv.cybedex.tucano.databinding.LiveBindingImpl;
import tv.cybedex.tucano.databinding.LiveDetailsBinding2;
import tv.cybedex.tucano.databinding.LiveDetailsBindingImpl;
import tv.cybedex.tucano.databinding.LoginBinding2;
import tv.cybedex.tucano.databinding.LoginBindingImpl;
import tv.cybedex.tucano.databinding.MainDrawerBinding;
import tv.cybedex.tucano.databinding.MovieListBindingImpl;
import tv.cybedex.tucano.databinding.MyAccountFragmentBinding;
import tv.cybedex.tucano.databinding.MyDevicesBindingImpl;
import tv.cybedex.tucano.databinding.MyDevicesBindingImpl2;
import tv.cybedex.tucano.databinding.MyProfilesFragmentBindingImpl;
import tv.cybedex.tucano.databinding.MySubscriptionBindingImpl;
import tv.cybedex.tucano.databinding.MySubscriptionsFragmentBindingImpl;
import tv.cybedex.tucano.databinding.NavigationDrawerBindingImpl;
import tv.cybedex.tucano.databinding.PrimaryHomeBinding;
import tv.cybedex.tucano.databinding.ProfileActivityBindingImpl;
import tv.cybedex.tucano.databinding.RecommendationsActivityBindingImpl;
import tv.cybedex.tucano.databinding.RecommendationsBinding;
import tv.cybedex.tucano.databinding.RecyclerToolbarBindingImpl;
import tv.cybedex.tucano.databinding.SearchBinding;
import tv.cybedex.tucano.databinding.SearchHomeBindingImpl;
import tv.cybedex.tucano.databinding.SingleFragmentBinding;
import tv.cybedex.tucano.databinding.ToolbarProgressBinding;
import tv.cybedex.tucano.databinding.VimeoPlayerBindingImpl;
import tv.cybedex.tucano.databinding.VodDetailsBindingImpl;
import tv.cybedex.tucano.databinding.VodDetailsBindingImpl2;
import tv.cybedex.tucano.databinding.VodHomeBinding;
import tv.cybedex.tucano.databinding.VodPlayerBinding;
import tv.cybedex.tucano.databinding.VodPlayerBindingImpl;

public class TucanoDataBinderMapper extends DataBinderMapper {
    /**
     * The capacity of 45 matches the number of entries put below. SparseIntArray.get returns 0 for
     * an absent key, which is why indices start at 1 and 0 means an unknown layout.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(45);
    static {
        layoutIds.put(R.layout.activity_catchup_home, 1);
        layoutIds.put(R.layout.activity_category_list, 2);
        layoutIds.put(R.layout.activity_choose_hours, 3);
        layoutIds.put(R.layout.activity_faq, 4);
        layoutIds.put(R.layout.activity_forgot_password, 5);
        layoutIds.put(R.layout.activity_live_details, 6);
        layoutIds.put(R.layout.activity_login, 7);
        layoutIds.put(R.layout.activity_main, 8);
        layoutIds.put(R.layout.activity_movie_list, 9);
        layoutIds.put(R.layout.activity_my_subscription, 10);
        layoutIds.put(R.layout.activity_profile, 11);
        layoutIds.put(R.layout.activity_recommendations, 12);
        layoutIds.put(R.layout.activity_search, 13);
        layoutIds.put(R.layout.activity_simple_movie_list, 14);
        layoutIds.put(R.layout.activity_single_fragment, 15);
        layoutIds.put(R.layout.activity_vimeo_player, 16);
        layoutIds.put(R.layout.activity_vod_details, 17);
        layoutIds.put(R.layout.activity_vod_player, 18);
        layoutIds.put(R.layout.activity_youtube_player, 19);
        layoutIds.put(R.layout.fragment_catchup, 20);
        layoutIds.put(R.layout.fragment_catchup_home, 21);
        layoutIds.put(R.layout.fragment_choose_avatar, 22);
        layoutIds.put(R.layout.fragment_edit_profile, 23);
        layoutIds.put(R.layout.fragment_epg, 24);
        layoutIds.put(R.layout.fragment_epg_channels, 25);
        layoutIds.put(R.layout.fragment_faq, 26);
        layoutIds.put(R.layout.fragment_favorites, 27);
        layoutIds.put(R.layout.fragment_forgot_password, 28);
        layoutIds.put(R.layout.fragment_forgot_password_success, 29);
        layoutIds.put(R.layout.fragment_home, 30);
        layoutIds.put(R.layout.fragment_license, 31);
        layoutIds.put(R.layout.fragment_live_channels_list, 32);
        layoutIds.put(R.layout.fragment_live_details_page, 33);
        layoutIds.put(R.layout.fragment_my_account, 34);
        layoutIds.put(R.layout.fragment_my_devices, 35);
        layoutIds.put(R.layout.fragment_my_profiles, 36);
        layoutIds.put(R.layout.fragment_my_subscriptions, 37);
        layoutIds.put(R.layout.fragment_navigation, 38);
        layoutIds.put(R.layout.fragment_one_channel_page, 39);
        layoutIds.put(R.layout.fragment_recommendations, 40);
        layoutIds.put(R.layout.fragment_search_home, 41);
        layoutIds.put(R.layout.fragment_settings, 42);
        layoutIds.put(R.layout.fragment_vod, 43);
        layoutIds.put(R.layout.fragment_vod_continue_watching, 44);
        layoutIds.put(R.layout.fragment_vod_details, 45);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: R.layout.activity_login maps to 7, while an id absent from the table maps to 0
        // and falls through to the null return.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view carries no tag cannot be matched to a folder variant,
            // so this throws instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag with "layout/<name>_0" or "layout-sw600dp/<name>_0". When
            // nothing matches, it throws IllegalArgumentException quoting the received tag.
            switch(localizedLayoutId) {
                // activity_catchup_home at index 1 is bound by CatchupHomeBinding; a different
                // class, CatchupHomeBindingImpl, serves fragment_catchup_home at index 21.
                case  1: {
                    if("layout/activity_catchup_home_0".equals(tag)) {
                        return new CatchupHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_catchup_home is invalid. Received: " + tag);
                }
                // activity_category_list is served by ToolbarProgressBinding, so code inflating
                // that layout receives that class rather than one named after the layout.
                case  2: {
                    if("layout/activity_category_list_0".equals(tag)) {
                        return new ToolbarProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
                }
                // Index 3, activity_choose_hours, has a single default-folder variant and yields
                // ChooseHoursBindingImpl.
                case  3: {
                    if("layout/activity_choose_hours_0".equals(tag)) {
                        return new ChooseHoursBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_hours is invalid. Received: " + tag);
                }
                // activity_faq yields FaqBindingImpl, while fragment_faq at index 26 yields
                // RecyclerToolbarBindingImpl, so the two FAQ layouts bind to unrelated classes.
                case  4: {
                    if("layout/activity_faq_0".equals(tag)) {
                        return new FaqBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
                }
                // activity_forgot_password yields ContainerBinding; the fragment layout of the
                // same name at index 28 uses ForgotPasswordBinding2.
                case  5: {
                    if("layout/activity_forgot_password_0".equals(tag)) {
                        return new ContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
                }
                // Index 6 pairs activity_live_details with LiveDetailsBindingImpl;
                // fragment_live_details_page at index 33 takes LiveDetailsBinding2 instead.
                case  6: {
                    if("layout/activity_live_details_0".equals(tag)) {
                        return new LiveDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_live_details is invalid. Received: " + tag);
                }
                // activity_login has two folders: a tag of "layout-sw600dp/activity_login_0" gives
                // LoginBinding2, and the default "layout/activity_login_0" gives LoginBindingImpl.
                // The sw600dp test comes first, but since the two strings differ, the order does
                // not change the result.
                case  7: {
                    if("layout-sw600dp/activity_login_0".equals(tag)) {
                        return new LoginBinding2(bindingComponent, view);
                    }
                    if("layout/activity_login_0".equals(tag)) {
                        return new LoginBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                // For index 8, activity_main is matched only in the default folder and bound by
                // MainDrawerBinding; any other tag throws.
                case  8: {
                    if("layout/activity_main_0".equals(tag)) {
                        return new MainDrawerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // activity_movie_list gives MovieListBindingImpl, whereas
                // activity_simple_movie_list at index 14 gives ContentMovieListBinding.
                case  9: {
                    if("layout/activity_movie_list_0".equals(tag)) {
                        return new MovieListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_movie_list is invalid. Received: " + tag);
                }
                // Index 10, activity_my_subscription, gives MySubscriptionBindingImpl; the plural
                // fragment_my_subscriptions at index 37 has its own
                // MySubscriptionsFragmentBindingImpl.
                case  10: {
                    if("layout/activity_my_subscription_0".equals(tag)) {
                        return new MySubscriptionBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_subscription is invalid. Received: " + tag);
                }
                // activity_profile yields ProfileActivityBindingImpl; the profile layouts at
                // indices 23 and 36 bind to separate classes.
                case  11: {
                    if("layout/activity_profile_0".equals(tag)) {
                        return new ProfileActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
                }
                // activity_recommendations yields RecommendationsActivityBindingImpl, distinct
                // from RecommendationsBinding, which fragment_recommendations uses at index 40.
                case  12: {
                    if("layout/activity_recommendations_0".equals(tag)) {
                        return new RecommendationsActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_recommendations is invalid. Received: " + tag);
                }
                // For index 13, activity_search yields SearchBinding, while fragment_search_home
                // at index 41 yields SearchHomeBindingImpl.
                case  13: {
                    if("layout/activity_search_0".equals(tag)) {
                        return new SearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                // activity_simple_movie_list is bound by ContentMovieListBinding, a class whose
                // name does not follow the layout name.
                case  14: {
                    if("layout/activity_simple_movie_list_0".equals(tag)) {
                        return new ContentMovieListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_movie_list is invalid. Received: " + tag);
                }
                // activity_single_fragment yields SingleFragmentBinding, and only the
                // default-folder tag is accepted.
                case  15: {
                    if("layout/activity_single_fragment_0".equals(tag)) {
                        return new SingleFragmentBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_single_fragment is invalid. Received: " + tag);
                }
                // Index 16 pairs activity_vimeo_player with VimeoPlayerBindingImpl; a tag naming
                // another folder, such as sw600dp, would throw here.
                case  16: {
                    if("layout/activity_vimeo_player_0".equals(tag)) {
                        return new VimeoPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vimeo_player is invalid. Received: " + tag);
                }
                // activity_vod_details yields VodDetailsBindingImpl, while fragment_vod_details at
                // index 45 uses two other classes depending on its folder.
                case  17: {
                    if("layout/activity_vod_details_0".equals(tag)) {
                        return new VodDetailsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vod_details is invalid. Received: " + tag);
                }
                // activity_vod_player yields VodPlayerBinding, the class without the Impl suffix;
                // the Impl class belongs to index 19.
                case  18: {
                    if("layout/activity_vod_player_0".equals(tag)) {
                        return new VodPlayerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vod_player is invalid. Received: " + tag);
                }
                // activity_youtube_player is bound by VodPlayerBindingImpl, so the two player
                // layouts at indices 18 and 19 get classes that differ only by the Impl suffix.
                case  19: {
                    if("layout/activity_youtube_player_0".equals(tag)) {
                        return new VodPlayerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
                }
                // Index 20, fragment_catchup, yields CatchupBinding; fragment_epg_channels at
                // index 25 yields CatchupFragmentBindingImpl instead.
                case  20: {
                    if("layout/fragment_catchup_0".equals(tag)) {
                        return new CatchupBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_catchup is invalid. Received: " + tag);
                }
                // fragment_catchup_home yields CatchupHomeBindingImpl, the counterpart to the
                // activity layout at index 1.
                case  21: {
                    if("layout/fragment_catchup_home_0".equals(tag)) {
                        return new CatchupHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_catchup_home is invalid. Received: " + tag);
                }
                // fragment_choose_avatar returns ContentRecyclerBindingImpl, so callers must cast
                // to that type, not to one derived from the layout name.
                case  22: {
                    if("layout/fragment_choose_avatar_0".equals(tag)) {
                        return new ContentRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_choose_avatar is invalid. Received: " + tag);
                }
                // Index 23 pairs fragment_edit_profile with EditProfileBindingImpl and accepts
                // only the default-folder tag.
                case  23: {
                    if("layout/fragment_edit_profile_0".equals(tag)) {
                        return new EditProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
                }
                // fragment_epg yields EpgFragmentBindingImpl, while EpgBinding is used for
                // fragment_one_channel_page at index 39.
                case  24: {
                    if("layout/fragment_epg_0".equals(tag)) {
                        return new EpgFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_epg is invalid. Received: " + tag);
                }
                // fragment_epg_channels yields CatchupFragmentBindingImpl, not an Epg-named class;
                // a null tag never gets here because it is rejected before the switch.
                case  25: {
                    if("layout/fragment_epg_channels_0".equals(tag)) {
                        return new CatchupFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_epg_channels is invalid. Received: " + tag);
                }
                // fragment_faq yields RecyclerToolbarBindingImpl; the tag check is exact, so a tag
                // ending in anything other than _0 throws.
                case  26: {
                    if("layout/fragment_faq_0".equals(tag)) {
                        return new RecyclerToolbarBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
                }
                // For index 27, fragment_favorites yields FavoritesBinding; as in every case, a
                // match returns at once, and the throw below is reached only on a mismatch.
                case  27: {
                    if("layout/fragment_favorites_0".equals(tag)) {
                        return new FavoritesBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
                }
                // fragment_forgot_password yields ForgotPasswordBinding2, and only the default
                // folder is accepted.
                case  28: {
                    if("layout/fragment_forgot_password_0".equals(tag)) {
                        return new ForgotPasswordBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
                }
                // fragment_forgot_password_success yields ForgotPasswordSuccessBindingImpl; its
                // tag includes _success, so it cannot collide with the tag at index 28.
                case  29: {
                    if("layout/fragment_forgot_password_success_0".equals(tag)) {
                        return new ForgotPasswordSuccessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
                }
                // Index 30: fragment_home is bound by PrimaryHomeBinding, a class whose name does
                // not follow the layout name.
                case  30: {
                    if("layout/fragment_home_0".equals(tag)) {
                        return new PrimaryHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                // Index 31 pairs fragment_license with LicenseBinding, accepting only the
                // default-folder tag.
                case  31: {
                    if("layout/fragment_license_0".equals(tag)) {
                        return new LicenseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_license is invalid. Received: " + tag);
                }
                // fragment_live_channels_list yields LiveBindingImpl.
                case  32: {
                    if("layout/fragment_live_channels_list_0".equals(tag)) {
                        return new LiveBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_channels_list is invalid. Received: " + tag);
                }
                // fragment_live_details_page yields LiveDetailsBinding2, the fragment counterpart
                // to index 6.
                case  33: {
                    if("layout/fragment_live_details_page_0".equals(tag)) {
                        return new LiveDetailsBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_details_page is invalid. Received: " + tag);
                }
                // fragment_my_account has two folders, and unlike login, the default-folder tag is
                // checked first. "layout/fragment_my_account_0" gives MyAccountFragmentBinding,
                // and "layout-sw600dp/fragment_my_account_0" gives FragmentMyAccountBinding.
                case  34: {
                    if("layout/fragment_my_account_0".equals(tag)) {
                        return new MyAccountFragmentBinding(bindingComponent, view);
                    }
                    if("layout-sw600dp/fragment_my_account_0".equals(tag)) {
                        return new FragmentMyAccountBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_account is invalid. Received: " + tag);
                }
                // fragment_my_devices yields MyDevicesBindingImpl2, while MyDevicesBindingImpl
                // serves fragment_settings at index 42.
                case  35: {
                    if("layout/fragment_my_devices_0".equals(tag)) {
                        return new MyDevicesBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_devices is invalid. Received: " + tag);
                }
                // For index 36, fragment_my_profiles yields MyProfilesFragmentBindingImpl.
                case  36: {
                    if("layout/fragment_my_profiles_0".equals(tag)) {
                        return new MyProfilesFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_profiles is invalid. Received: " + tag);
                }
                // fragment_my_subscriptions yields MySubscriptionsFragmentBindingImpl, separate
                // from the activity layout at index 10.
                case  37: {
                    if("layout/fragment_my_subscriptions_0".equals(tag)) {
                        return new MySubscriptionsFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_subscriptions is invalid. Received: " + tag);
                }
                // fragment_navigation is bound by NavigationDrawerBindingImpl.
                case  38: {
                    if("layout/fragment_navigation_0".equals(tag)) {
                        return new NavigationDrawerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_navigation is invalid. Received: " + tag);
                }
                // fragment_one_channel_page yields EpgBinding, the class without the Fragment
                // infix used at index 24.
                case  39: {
                    if("layout/fragment_one_channel_page_0".equals(tag)) {
                        return new EpgBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_one_channel_page is invalid. Received: " + tag);
                }
                // fragment_recommendations yields RecommendationsBinding, separate from the
                // activity class at index 12.
                case  40: {
                    if("layout/fragment_recommendations_0".equals(tag)) {
                        return new RecommendationsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_recommendations is invalid. Received: " + tag);
                }
                // For index 41, fragment_search_home yields SearchHomeBindingImpl.
                case  41: {
                    if("layout/fragment_search_home_0".equals(tag)) {
                        return new SearchHomeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_home is invalid. Received: " + tag);
                }
                // fragment_settings returns MyDevicesBindingImpl, which shares its stem with
                // MyDevicesBindingImpl2 at index 35.
                case  42: {
                    if("layout/fragment_settings_0".equals(tag)) {
                        return new MyDevicesBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                // fragment_vod is bound by VodHomeBinding.
                case  43: {
                    if("layout/fragment_vod_0".equals(tag)) {
                        return new VodHomeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vod is invalid. Received: " + tag);
                }
                // fragment_vod_continue_watching yields ContinueWatchingBindingImpl.
                case  44: {
                    if("layout/fragment_vod_continue_watching_0".equals(tag)) {
                        return new ContinueWatchingBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vod_continue_watching is invalid. Received: " + tag);
                }
                // fragment_vod_details, the last index, has two folders: the default tag gives
                // FragmentVodDetailsBinding, and the sw600dp tag gives VodDetailsBindingImpl2. For
                // example, a view inflated from layout-sw600dp carries
                // "layout-sw600dp/fragment_vod_details_0" and passes the second test.
                case  45: {
                    if("layout/fragment_vod_details_0".equals(tag)) {
                        return new FragmentVodDetailsBinding(bindingComponent, view);
                    }
                    if("layout-sw600dp/fragment_vod_details_0".equals(tag)) {
                        return new VodDetailsBindingImpl2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_vod_details is invalid. Received: " + tag);
                }
            }
        }
        // This return is reached for layout ids absent from the table (index 0), which lets other
        // mappers, such as the one from collectDependencies, be tried.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // This overload serves layouts with several root views; a null or empty array skips every
        // check.
        if(views != null && views.length != 0) {
            int localizedLayoutId = layoutIds.get(layoutId);
            if(localizedLayoutId > 0) {
                // Only the first view's tag is examined, and only for layouts known to the table.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    throw new RuntimeException("view must have a tag");
                }
            }
        }
        // No layout in this table is bound from a view array, so every path ends here with null,
        // even after a tag passes the check.
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 1 fits the single mapper added; it is the only dependency, so lookups
        // this class answers with null can be passed on to it.
        ArrayList<DataBinderMapper> bindingClasses = new ArrayList<>(1);
        bindingClasses.add(new DataBinderMapperImpl());
        return bindingClasses;
    }
}
