/*
 * Renders one asset card (image, title, duration, type stickers, progress bar, badges) from the
 * fragment's argument Bundle and turns taps into navigation. onCreateView binds the views through
 * ButterKnife and then fills them in bindBundle, where every value comes from a "BUNDLE_*" key and
 * the integer "BUNDLE_VIDEO_TYPE" selects which labels, stickers and play-button state apply. Taps
 * on the play button go to handlePlayClick and taps elsewhere on the card go to openAsset; both
 * read the arguments again, check login through the subclass's getCurrentUser, and start the
 * matching activity. The activity-scoped ProfilesViewModel, set in onActivityCreated, supplies the
 * active profile for the parental check before VOD playback.
 */
package tv.cybedex.tucano.feature.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.net.URI;

import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.content.FragmentCallback;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.i.g.navigationintent.NavigationHelper;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.DeepLinkRouter;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.details.LiveDetailsActivity;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.util3.PlayerLauncher;
import tv.cybedex.tucano.image.ImageCallback;
import tv.cybedex.tucano.image.ImageLoader;

public abstract class AssetSubFragment<T extends ViewModel> extends Fragment implements View.OnClickListener, FragmentCallback {
    protected AppCompatImageView videoImage;
    AppCompatImageView channelImage;
    AppCompatImageView videoTypeImageView;
    TextView videoTypeTextView;
    protected ImageView playButton;
    ImageView contentLock;
    TextView title;
    protected View durationContainer;
    protected TextView durationTextView;
    protected View typeView;
    ProgressBar progressBar;
    protected View seeMore;
    protected ImageView clockImageview;
    protected TextView typeTextView;
    protected ImageView vodTypeImageView;
    /**
     * Typed per subclass; nothing in this class assigns or reads it.
     */
    protected T viewModel;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share this instance; null until onActivityCreated runs.
     */
    private ProfilesViewModel profileViewModel;
    /**
     * Kept from onCreateView so that onDestroyView can clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * Starts false, is cleared when a dialog fragment reports attaching through FragmentCallback,
     * and is set again when it detaches.
     */
    protected boolean resumed = false;

    /**
     * The "BUNDLE_ITEM" key is read by three helpers as three different types. When the stored
     * object is not a VodContent, the cast fails inside the try, the exception is logged and null
     * is returned, so callers can test the type with a null check.
     */
    private VodContent getAssetItem(Bundle args) {
        VodContent item = null;
        try {
            item = args.getParcelable("BUNDLE_ITEM");
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        return item;
    }

    /**
     * Same check as getAssetItem, for a VodItem; returns null when the item is absent or of
     * another type.
     */
    private VodItem getVodItem(Bundle args) {
        VodItem vodItem = null;
        try {
            vodItem = args.getParcelable("BUNDLE_ITEM");
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        return vodItem;
    }

    /**
     * Same check as getAssetItem, for a ChannelRecord.
     */
    private ChannelRecord getContentItem(Bundle args) {
        ChannelRecord channelRecord = null;
        try {
            channelRecord = args.getParcelable("BUNDLE_ITEM");
        } catch (Exception e) {
            timber.log.Timber.e(e);
        }
        return channelRecord;
    }

    /**
     * Fills every bound view from the arguments, so it must run after ButterKnife has bound the
     * fields.
     */
    private void bindBundle(Bundle args) {
        // HIDE LOCK ELEMENTS
        contentLock.setVisibility(View.GONE);

        if (args == null) {
            return;
        }

        loadVideoImage(args);
        title.setText(args.getString("BUNDLE_TITLE"));
        // Must run before bindTypeLabel: setDuration hides the clock for a missing or non-positive
        // duration, and bindCatchUpLabel appends its " |" separator only while the clock is still
        // visible.
        setDuration(args.getInt("BUNDLE_DURATION", -1));
        bindTypeLabel(args);
        loadChannelImage(args);
        bindVideoType(args);
        bindProgress(args);
        setPlayButtonVisibility(args);

        // Each helper receives only what its type check finds, so for any one "BUNDLE_ITEM" the
        // helpers for the other types get null. The VOD and SVOD badges both target
        // vodTypeImageView, and the lock icon goes on the play button.
        VodAccessUtils.setVodBadge(vodTypeImageView, getAssetItem(args), false);
        VodAccessUtils.setSvodBadge(vodTypeImageView, getVodItem(args), false);
        VodAccessUtils.setLockIcon(playButton, getContentItem(args), getAssetItem(args));
    }

    /**
     * Skipped for type 1 cards and when no channel image path is given; otherwise the image loads
     * with no cache key and no placeholder resource.
     */
    private void loadChannelImage(Bundle args) {
        if (args.getInt("BUNDLE_VIDEO_TYPE", -1) == 1) {
            return;
        }

        String path = args.getString("BUNDLE_CHANNEL_IMG_PATH", null);

        if (StringUtils.isNullOrEmpty(path)) {
            return;
        }

        URI imgUri = URI.create(path);

        if (imgUri == null) {
            return;
        }

        ImageLoader.loadImage(
                getActivity(),
                channelImage,
                imgUri,
                null,
                0,
                new ImageCallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // The callback can fire after onDestroyView has nulled this field, so the
                        // field is checked before use.
                        if (channelImage == null) {
                            return;
                        }

                        channelImage.setVisibility(View.VISIBLE);
                    }
                },
                null);
    }

    /**
     * Only types 4 and 8 set a text label; any other type leaves typeTextView as the layout
     * defines it.
     */
    private void bindTypeLabel(Bundle args) {
        int type = args.getInt("BUNDLE_VIDEO_TYPE", -1);

        switch (type) {
            case 4:
                bindCatchUpLabel(args);
                break;
            case 8:
                bindSeriesLabel();
                break;
            default:
                timber.log.Timber.d("not managed");
                break;
        }
    }

    /**
     * Chooses the label text. The catch-up flag in the VodContent metadata wins, then series
     * versus movie, and a "BUNDLE_ITEM" that is a VodItem rather than a VodContent counts as a
     * series. Example: a VodContent with isSerie true and catch-up false gives the series string.
     */
    private void bindCatchUpLabel(Bundle args) {
        VodContent vodItem = getAssetItem(args);
        // The VodItem check runs only when the VodContent check returned null.
        VodItem secondaryVodItem = vodItem == null ? getVodItem(args) : null;
        boolean isSerie = false;
        boolean isCatchUp = false;

        if (vodItem != null) {
            isSerie = vodItem.isSerie();

            if (vodItem.getDirectMetadata() != null) {
                isCatchUp = vodItem.getDirectMetadata().isCatchUp();
            }
        }

        if (secondaryVodItem != null) {
            isSerie = true;
        }

        StringBuilder stringBuilder = new StringBuilder();

        if (isCatchUp) {
            stringBuilder.append(
                    getString(R.string.catch_up));
        } else {
            stringBuilder.append(
                    getString(isSerie ? R.string.series : R.string.movie));
        }

        // The separator is added only when a duration will follow it; this depends on the call
        // order in bindBundle.
        if (clockImageview.getVisibility() == View.VISIBLE) {
            stringBuilder.append(" |");
        }

        typeTextView.setText(stringBuilder.toString());
        typeTextView.setVisibility(View.VISIBLE);
        durationContainer.setVisibility(View.VISIBLE);
    }

    /**
     * The bar is shown only when "BUNDLE_SHOW_PROGRESS" is true and "BUNDLE_ASSET_PROGRESS" is
     * non-zero. Example: the flag set to true with a progress of 0 still hides the bar.
     */
    private void bindProgress(Bundle args) {
        if (!args.getBoolean("BUNDLE_SHOW_PROGRESS", false)) {
            progressBar.setVisibility(View.GONE);
            return;
        }

        progressBar.setProgress(args.getInt("BUNDLE_ASSET_PROGRESS", 0));

        int visibility = View.GONE;

        if (args.getInt("BUNDLE_ASSET_PROGRESS", 0) != 0) {
            visibility = View.VISIBLE;
        }

        progressBar.setVisibility(visibility);
    }

    private void bindVideoType(Bundle args) {
        // "BUNDLE_SHOW_VIDEO_TYPE" defaults to true, so the sticker is hidden only when a caller
        // sets the flag to false or the type is not 1, 4, 8, 10 or 11.
        if (!args.getBoolean("BUNDLE_SHOW_VIDEO_TYPE", true)) {
            typeView.setVisibility(View.GONE);
            return;
        }

        int type = args.getInt("BUNDLE_VIDEO_TYPE", -1);

        switch (type) {
            // VOD
            case 4:
            case 8:
                bindVodTypeLabel(args);
                break;
            // LIVE
            case 1:
                videoTypeImageView.setImageResource(R.drawable.on_live);
                videoTypeTextView.setText(R.string.one_channel_item_live);
                typeView.setVisibility(View.VISIBLE);
                break;
            case 10:
            case 11:
                videoTypeImageView.setImageResource(R.mipmap.sticker_icon_external_link);
                videoTypeTextView.setText(R.string.link);
                typeView.setVisibility(View.VISIBLE);
                break;
            default:
                typeView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * True only when a current user exists and reports itself active; a null user counts as logged
     * out.
     */
    private boolean isLoggedIn() {
        UserProfile currentUser = getCurrentUser();

        boolean loggedIn = false;

        if (currentUser != null) {
            loggedIn = currentUser.isActive();
        }

        return loggedIn;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Fetched before observeData, so subclasses can reach it through getProfileViewModel while
        // they set up observers.
        profileViewModel = ViewModelProviders.of(getActivity())
                .get(ProfilesViewModel.class);

        observeData();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Only the play button plays; any other view using this listener, the card root included,
        // opens the asset.
        if (id == R.id.video_button) {
            handlePlayClick();
        } else {
            openAsset();
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.home_sub_fragment,
                container,
                false);
        // Binding must come before bindBundle because every bound field is null until this point;
        // click listeners are set last, on the inflated root and on the play button.
        unbinder = ButterKnife.bind(this, view);
        bindBundle(getArguments());
        setClickListeners(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // The null check and the reset turn a repeated call into a no-op, since a ButterKnife
        // unbinder throws when it is cleared twice.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
        super.onDestroyView();
    }

    @Override
    public void onFragmentAttached(androidx.fragment.app.DialogFragment fragment) {
        this.resumed = false;
    }

    @Override
    public void onFragmentDetached(androidx.fragment.app.DialogFragment fragment) {
        this.resumed = true;
    }

    protected abstract UserProfile getCurrentUser();

    protected abstract void observeData();

    /**
     * When "BUNDLE_IMG" is empty, the placeholder resource (placeholder_poster unless
     * "BUNDLE_PLACEHOLDER_RES_ID" overrides it) is set directly with no load. Otherwise the image
     * loads with "BUNDLE_CACHE_KEY" as its cache key and the same placeholder.
     */
    protected void loadVideoImage(Bundle args) {
        String path = args.getString("BUNDLE_IMG", null);
        int placeHolder = args.getInt("BUNDLE_PLACEHOLDER_RES_ID", R.mipmap.placeholder_poster);
        String imageId = args.getString("BUNDLE_CACHE_KEY");

        if (StringUtils.isNullOrEmpty(path)) {
            videoImage.setImageResource(placeHolder);
            return;
        }

        URI imgUri = URI.create(path);
        ImageLoader.loadImage(
                getActivity(),
                videoImage,
                imgUri,
                imageId,
                placeHolder,
                null,
                null);
    }

    /**
     * Type 4 cards whose VodContent is flagged catch-up get the catch-up sticker in the primary
     * color with a day count; every other card, type 8 included, gets the white on-demand sticker.
     */
    protected void bindVodTypeLabel(Bundle args) {
        VodContent vodItem = null;

        if (args.getInt("BUNDLE_VIDEO_TYPE", -1) == 4) {
            vodItem = getArguments().getParcelable("BUNDLE_ITEM");
        }

        if (vodItem != null &&
                vodItem.getDirectMetadata() != null &&
                vodItem.getDirectMetadata().isCatchUp()) {
            Context context = videoTypeTextView.getContext();

            videoTypeImageView.setImageResource(R.mipmap.menu_white_catchup_ic);
            videoTypeTextView.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));

            // Example: a count of 0 shows the "today" string, while 3 selects the plural form for
            // 3 and inserts 3 into it.
            int remainingDays = NavigationHelper.getDaysSinceStart(vodItem);

            if (remainingDays == 0) {
                videoTypeTextView.setText(context.getString(R.string.common_today));
            } else {
                videoTypeTextView.setText(
                        context
                                .getResources()
                                .getQuantityString(
                                        R.plurals.remaining_days,
                                        remainingDays,
                                        remainingDays));
            }
        } else {
            videoTypeTextView.setTextColor(ContextCompat.getColor(videoTypeTextView.getContext(), android.R.color.white));
            videoTypeImageView.setImageResource(R.drawable.icon_on_demand_ic);
            videoTypeTextView.setText(R.string.navigation_on_demand);
        }

        typeView.setVisibility(View.VISIBLE);
    }

    /**
     * The root view and the play button both route to onClick, which tells them apart by view id.
     */
    protected void setClickListeners(View view) {
        view.setOnClickListener(this);
        playButton.setOnClickListener(this);
    }

    /**
     * A local broadcast, delivered only to receivers registered with LocalBroadcastManager in this
     * process; it is sent before each player or details screen starts.
     */
    public final void showVideoPlayer() {
        androidx.localbroadcastmanager.content.LocalBroadcastManager
                .getInstance(getActivity())
                .sendBroadcast(new Intent("ACTION_SHOW_VIDEO_PLAYER"));
    }

    private void bindSeriesLabel() {
        // Hides the clock icon, so a series card shows its label without a duration icon.
        clockImageview.setVisibility(View.GONE);
        typeTextView.setText(getString(R.string.series));
        typeTextView.setVisibility(View.VISIBLE);
        durationContainer.setVisibility(View.VISIBLE);
    }

    /**
     * A missing duration arrives as -1. Zero or below hides only the clock and leaves
     * durationContainer's visibility unchanged; positive values are formatted with "H" and "MN" as
     * unit labels.
     */
    protected void setDuration(int duration) {
        if (duration <= 0) {
            clockImageview.setVisibility(View.GONE);
            return;
        }

        durationTextView.setText(
                DateUtils2.formatDuration(duration, "H", "MN"));
        durationContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on "BUNDLE_VIDEO_TYPE". Type 1 requires login and opens live details with the
     * channel id and morality level (each -1 when absent). Types 4 and 8 open VOD details. Type 10
     * opens "BUNDLE_URL" and shows an error toast when PlayerLauncher reports failure. Type 11
     * routes the URL as a deep link along with the login state. Any other type is only logged.
     */
    protected void openAsset() {
        if (getArguments() == null) {
            return;
        }

        int type = getArguments().getInt("BUNDLE_VIDEO_TYPE", -1);

        switch (type) {
            case 1:
                // Logged-out users are sent to login instead of to live details.
                if (!isLoggedIn()) {
                    LoginActivity.start(getActivity(), true, false);
                    return;
                }

                LiveDetailsActivity.start(
                        getActivity(),
                        new LiveChannelParams(
                                getArguments().getLong("BUNDLE_CHANNEL_ID", -1),
                                getArguments().getInt("BUNDLE_MORALITY_LEVEL", -1)));

                break;
            case 4:
                VodContent vodItem = getArguments().getParcelable("BUNDLE_ITEM");

                // A missing item ends the click silently, before the player broadcast is sent.
                if (vodItem == null) {
                    return;
                }

                showVideoPlayer();
                // Keyed by the VodContent asset id plus "BUNDLE_ASSET_CONTAINER_ID", which is -1
                // when absent.
                VodDetailsActivity.start(
                        getActivity(),
                        new VodTrack(
                                vodItem.getAssetId(),
                                getArguments().getLong("BUNDLE_ASSET_CONTAINER_ID", -1)));
                break;
            case 8:
                VodItem vodItemContainer =
                        getArguments().getParcelable("BUNDLE_ITEM");

                if (vodItemContainer == null) {
                    return;
                }

                showVideoPlayer();
                // The container id is -1 here, and the title is taken from the title view rather
                // than from the arguments.
                VodDetailsActivity.start(
                        getActivity(),
                        new VodTrack(
                                vodItemContainer.getId(),
                                -1,
                                title.getText().toString()));
                break;
            case 10:
                if (PlayerLauncher.openUrl(
                        getActivity(),
                        getArguments().getString("BUNDLE_URL"))) {
                    break;
                }

                Toast.makeText(getActivity(), R.string.common_unknown_error, Toast.LENGTH_SHORT).show();
                break;
            case 11:
                String url = getArguments().getString("BUNDLE_URL");

                if (StringUtils.isNullOrEmpty(url)) {
                    break;
                }

                DeepLinkRouter.route(
                        getActivity(),
                        Uri.parse(url),
                        isLoggedIn());

                break;
            default:
                timber.log.Timber.d("not managed");
        }
    }

    /**
     * The play-button path: types 1, 8, 10 and 11 behave as in openAsset, while type 4 plays
     * directly after the login and parental checks; any other type does nothing.
     */
    protected void handlePlayClick() {
        if (getArguments() == null) {
            return;
        }

        int type = getArguments().getInt("BUNDLE_VIDEO_TYPE", -1);

        switch (type) {
            case 1:
                if (!isLoggedIn()) {
                    LoginActivity.start(getActivity(), true, false);
                    return;
                }

                LiveDetailsActivity.start(
                        getActivity(),
                        new LiveChannelParams(
                                getArguments().getLong("BUNDLE_CHANNEL_ID", -1),
                                getArguments().getInt("BUNDLE_MORALITY_LEVEL", -1)));

                break;
            case 4:
                if (isLoggedIn()) {
                    Profile currentProfile = profileViewModel.getActiveProfile().getValue();

                    // When the active profile has not loaded yet, a load is requested and this tap
                    // ends without playback.
                    if (currentProfile == null) {
                        profileViewModel.loadActiveProfile();
                        return;
                    }

                    // Blocks playback when the profile has a non-zero level below a non-zero asset
                    // level. Example: profile 3 with asset 5 shows the parental dialog, profile 0
                    // or asset 0 always plays, and a missing asset level (-1) plays for any
                    // non-negative profile level.
                    if (currentProfile.getMoralityLevel() != 0 &&
                            currentProfile.getMoralityLevel() < getArguments().getInt("BUNDLE_MORALITY_LEVEL", -1) &&
                            getArguments().getInt("BUNDLE_MORALITY_LEVEL", -1) != 0) {
                        ParentalControlDialogFragment.show(this, profileViewModel, false);
                        return;
                    }

                    openVodPlayer();
                    break;
                }

                // Reached only when the user is logged out.
                LoginActivity.start(getActivity(), true, false);
                break;
            case 8:
            case 10:
            case 11:
                openAsset();
                break;
        }
    }

    /**
     * Converts the VodContent in "BUNDLE_ITEM" into the player's own VodItem model before starting
     * VodPlayerBase.
     */
    protected final void openVodPlayer() {
        showVideoPlayer();
        VodPlayerBase.start(
                getActivity(),
                tv.cybedex.tucano.feature.vod.model.VodItem.fromContent(
                        getArguments().getParcelable("BUNDLE_ITEM")));
    }

    /**
     * INVISIBLE, not GONE, keeps the button's space in the layout. Example: type 4 with
     * "BUNDLE_IS_SERIE" true hides the button, type 1 shows it, and a missing type (-1) hides it.
     */
    protected void setPlayButtonVisibility(Bundle args) {
        int type = args.getInt("BUNDLE_VIDEO_TYPE", -1);
        int visibility = View.VISIBLE;

        if (type != -1) {
            switch (type) {
                case 8:
                case 10:
                case 11:
                    visibility = View.INVISIBLE;
                    break;
                case 4:
                    visibility = args.getBoolean("BUNDLE_IS_SERIE", false) ?
                            View.INVISIBLE :
                            View.VISIBLE;
                    break;
            }
        } else {
            visibility = View.INVISIBLE;
        }

        playButton.setVisibility(visibility);
    }

    /**
     * Null until onActivityCreated has run.
     */
    public final ProfilesViewModel getProfileViewModel() {
        return profileViewModel;
    }
}
