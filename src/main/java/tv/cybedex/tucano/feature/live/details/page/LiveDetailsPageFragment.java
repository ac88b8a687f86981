/*
 * Runs one live channel page inside a pager. It shows a player area with seek bars, skip,
 * fullscreen and cast controls, and around it the program details, tags, a next-program preview
 * and a channel list overlay. State lives in three view models: the page's EpgDetailsViewModel, a
 * PlayerViewModel scoped to this fragment and a ProfilesViewModel shared across the activity.
 * onViewCreated wires them through observeAll and initViews, and their LiveData then drive the
 * inherited presenter and the bound views. Pager visibility, lifecycle callbacks and the active
 * profile's morality level decide whether the stream loads, resumes or gives way to the
 * placeholder and the parental-control dialog. A Cast session listener flips between LOCAL and
 * REMOTE playback, and radio channels hand their stream to a bound service so audio can keep going
 * after onStop.
 */
package tv.cybedex.tucano.feature.live.details.page;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.cast.framework.SessionManagerListener;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.lang.ref.WeakReference;
import java.util.List;

import tv.cybedex.tucano.base.ui.BackPressHandler;
import tv.cybedex.tucano.common.restservice.pojo.livetv.epg.EpgChannel;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.lifecycle.Resettable;
import tv.cybedex.tucano.guide.cast.CastMediaState;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.core.player.BaseFragment;
import tv.cybedex.tucano.player.DisplayUtils;
import tv.cybedex.tucano.player.base.ListItem;
import tv.cybedex.tucano.player.base.ProgramInfo;
import tv.cybedex.tucano.util2.CircleBadgeSpan;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util2.ViewUtils;
import tv.cybedex.tucano.util.recycler.decoration.ColumnDecoration;
import tv.cybedex.tucano.databinding.LiveDetailsPageBinding;
import tv.cybedex.tucano.feature.live.details.LiveActionsDialog;
import tv.cybedex.tucano.feature.live.details.LiveChannelParams;
import tv.cybedex.tucano.feature.live.details.LiveDetailsView;
import tv.cybedex.tucano.feature.live.details.PlayerAction;
import tv.cybedex.tucano.feature.live.details.SheetListener;
import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;
import tv.cybedex.tucano.feature.live.details.service.RadioChannelService;
import tv.cybedex.tucano.feature.live.livechannels.livechannelscontent.LiveChannelsContentItem;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.mysubscriptions.SubscriptionDialogs;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.vod.expandedcontrols.ExpandedControlsActivity;
import tv.cybedex.tucano.feature.vod.player.popup.PlayerSettingsPopup;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.live.menu.LiveMenuActionHandler;
import tv.cybedex.tucano.live.menu.LiveMenuActions;
import tv.cybedex.tucano.live.player.PlayerViewModel;
import tv.cybedex.tucano.live.player.PlayerViewModelFactory;
import tv.cybedex.tucano.util3.PlaybackSource;
import tv.cybedex.tucano.util3.ScreenUtils;
import tv.cybedex.tucano.livedata.NewValues;

/**
 * Subclasses pick the player view type P, which onCreateView inflates from a view stub and casts
 * unchecked. The fragment is its own click, seek bar and settings-popup listener, and it also
 * implements PlaybackControls: play, release, selectTrack and onError do nothing here, while
 * pause, stop and seekTo forward to the presenter.
 */
public abstract class LiveDetailsPageFragment<P extends View> extends BaseFragment<EpgDetailsViewModel, EpgDetailsViewModelFactory, P>
        implements PlayerSettingsPopup.SettingSelectedListener, BackPressHandler, View.OnClickListener,
        SeekBar.OnSeekBarChangeListener, PlaybackControls {

    /* package */ EpgDetailsViewModelFactory viewModelFactory;

    /* package */ PlayerViewModelFactory playerViewModelFactory;

    /**
     * Gives the base fragment the factory that pairs with getViewModelClass, so the inherited
     * viewModel field is an EpgDetailsViewModel built by the package-assigned factory.
     */
    @Override
    public EpgDetailsViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }


    @Override
    public Class<EpgDetailsViewModel> getViewModelClass() {
        return EpgDetailsViewModel.class;
    }

    /* package */ LiveDetailsPageBinding binding;
    /**
     * The host activity, cast in onAttach. It is told when fullscreen is entered or left and when
     * playbackEnded fires. onDetach nulls it, so every use checks for null first.
     */
    private LiveDetailsView detailsListener;
    /**
     * The host seen as Resettable. The channelData observer resets it without a null check, so
     * that observer relies on the fragment being attached.
     */
    private Resettable hostCallback;
    /**
     * Set only when the host implements SheetListener. It receives the loaded stream and the
     * captions toggle that follows the radio-poster state, and every use is null-checked.
     */
    private SheetListener sheetListener;
    /**
     * Fetched in addPlayerActions during onViewCreated. onResume and onPause use its session
     * manager to add and remove sessionListener, so it has to exist before the first onResume.
     */
    private com.google.android.gms.cast.framework.CastContext castContext;
    /**
     * The session the fragment acts on. It starts as the session manager's current session and is
     * replaced in onSessionStarted. onStart and onProgress read isConnected on it to choose REMOTE
     * or LOCAL, and startCastMedia returns early while it is null.
     */
    private com.google.android.gms.cast.framework.CastSession castSession;
    /**
     * Built by createCastCallbacks. It is registered in onResume and removed in onPause, so
     * session events only arrive while the page is resumed.
     */
    private SessionManagerListener<com.google.android.gms.cast.framework.CastSession> sessionListener;

    /**
     * Set only when the host implements PlaybackControls. Player clicks, track choices and play
     * requests go to it, and they are dropped while it stays null.
     */
    private PlaybackControls playerListener = null;

    /**
     * Shown by setQuality with the presenter's tracks. A chosen entry comes back through
     * onSettingSelected, and the popup is dismissed whenever controlsVisible turns false.
     */
    private PlayerSettingsPopup popupController = new PlayerSettingsPopup(this);
    /**
     * Whether the pager is showing this page, kept by setVisibleToUser. It gates starting and
     * resuming playback, the radio-page check, fullscreen on rotation, and exiting fullscreen when
     * no stream is available.
     */
    private boolean fullyVisible = false;

    /**
     * These two views are looked up by id in onCreateView, not through the binding. The
     * next-program observers write into them, so they are null until the view exists.
     */
    private ImageView nextProgramImage = null;
    private TextView nextProgramText = null;

    /**
     * Holds the open subscription dialog weakly, so this field does not keep the dialog alive. An
     * empty reference means none is showing, and showSubscriptionDialog skips creating a second
     * one while get still returns a dialog.
     */
    private WeakReference<AlertDialog> subscriptionDialog = new WeakReference<>(null);

    // region Members

    protected P playerView;

    /**
     * Mirrors getAtLiveEdge and is also forced true by startOver. It picks the skip base position,
     * blocks positionText updates and enables seekToLive.
     */
    private boolean atLiveEdge = false;
    /**
     * currentPosition holds the last lastPositionValue and durationPosition the last
     * seekPositionValue. Both are positions on the seek bar scale, and the skip buttons and seek
     * bar handlers use them as thresholds and base values.
     */
    private long currentPosition = 0;
    private long durationPosition = 0;

    boolean pending = false;

    // endregion

    // region Background radio

    /**
     * A radio page binds the radio service when its stream loads and hands it the page's player and
     * stream; when the page is stopped the service plays the stream again in the background.
     */
    private boolean radioBound = false;
    /**
     * Non-null only while the service is connected. onStop uses it to start background play.
     */
    private RadioChannelService.RadioChannelBinder radioBinder = null;
    /**
     * The last stream given to bindRadio. It is kept because the service connects asynchronously,
     * so onServiceConnected can pass the stream on once the connection arrives.
     */
    private ProgramInfo radioStream = null;

    /**
     * On connect, the service gets the page's presenter as its controller plus the stored stream.
     * On disconnect only the binder is cleared while radioBound stays true, so bindRadio will not
     * bind a second time.
     */
    private final ServiceConnection radioConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            radioBinder = (RadioChannelService.RadioChannelBinder) service;
            radioBinder.setController(presenter);
            radioBinder.setStreamInfo(radioStream);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            radioBinder = null;
        }
    };

    /**
     * True only for the visible page whose current channel is a radio channel. A page that the
     * pager has hidden therefore never starts background radio in onStop.
     */
    private boolean isRadioPage() {
        EpgChannel channel = viewModel.getCurrentChannel();
        return fullyVisible && channel != null && channel.getChannelItem().isRadioChannel();
    }

    /**
     * If the service is already connected, the new stream is pushed straight to it. Otherwise the
     * service is bound at most once, since radioBound keeps bindService's result. If binding
     * fails, radioBound stays false and a later call tries again.
     */
    private void bindRadio(ProgramInfo stream) {
        radioStream = stream;
        if (radioBinder != null) {
            radioBinder.setStreamInfo(stream);
        }
        else if (!radioBound) {
            // BIND_AUTO_CREATE starts the service if it is not running. The connection is
            // delivered later to radioConnection, which is why radioStream is stored first.
            radioBound = getActivity().bindService(new Intent(getActivity(), RadioChannelService.class),
                    radioConnection, Context.BIND_AUTO_CREATE);
        }
    }

    // endregion

    private PlayerViewModel getPlaybackViewModel() {
        // Returns null until playerViewModelFactory is assigned. Nearly every caller dereferences
        // the result directly, so the factory needs to be set before the view is created.
        if (playerViewModelFactory == null) {
            return null;
        }
        // Scoped to this fragment, so each page in the pager has its own player state.
        return ViewModelProviders.of(this, playerViewModelFactory).get(PlayerViewModel.class);
    }

    private ProfilesViewModel getProfileViewModel() {
        if (playerViewModelFactory == null) {
            return null;
        }
        // Scoped to the activity, so every page shares one profile model and its active profile
        // and parental-code result.
        return ViewModelProviders.of(getActivity(), playerViewModelFactory).get(ProfilesViewModel.class);
    }

    /**
     * Stops the presenter before swapping views, so audio does not go on behind the placeholder.
     */
    private void showPlaceholder() {
        presenter.stop();
        binding.playerContainer.setVisibility(View.GONE);
        binding.placeholderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Called from onResume and whenever the loading state turns true. It picks one of three
     * outcomes: the placeholder when playback is not allowed, preparing the player for a visible
     * on-air program, or a full reset otherwise.
     */
    private void refreshPlayback() {
        PlayerViewModel playerVm = getPlaybackViewModel();
        // The result is discarded. The call only makes sure the activity-scoped profile model
        // exists before anything observes it.
        getProfileViewModel();

        // A null loading state counts as "cannot play", the same as false.
        boolean canPlay = playerVm.getLoadingState().getValue() != null && playerVm.getLoadingState().getValue();
        if (!canPlay) {
            // Show the placeholder when playback is not allowed.
            showPlaceholder();
        }
        else if (viewModel.getChannelArgs().isOnAir() && fullyVisible) {
            // Live playback resumes only for the program airing now.
            boolean fullscreen = playerVm.fullscreen.getValue() != null && playerVm.fullscreen.getValue();
            // A null fullscreen value counts as false, so the fullscreen chrome is hidden.
            if (fullscreen) {
                enterFullscreenUi();
            }
            else {
                exitFullscreenUi();
            }

            // While the cast device plays the stream, the local presenter is left unprepared and
            // this method stops here.
            if (getPlaybackViewModel() != null && getPlaybackViewModel().getChannelDetails() == PlaybackSource.REMOTE) {
                return;
            }
            // prepare comes first, then showCastingState shows the player container and marks
            // isPlaying true.
            presenter.prepare();
            showCastingState();
        }
        else {
            // Reached when the page is hidden or the program is not airing now. resetPlaybackState
            // also chooses between the placeholder and the player container from the on-air flag.
            resetPlaybackState();
        }
    }

    /**
     * Shows the channel poster when the player has no tracks for the current channel.
     */
    private void updateReminderVisibility() {
        // Wait until view model is initialized.
        if (viewModel == null) {
            return;
        }
        // The channel can still be null before the EPG loads, and then the poster is left
        // unchanged.
        final EpgChannel currentVal = viewModel.getCurrentChannel();
        if (currentVal == null) {
            return;
        }
        // The poster stands in for video only on a radio channel whose player has no tracks. The
        // captions toggle sent to the sheet listener follows that same state.
        if (presenter != null && presenter.getTracks().size() == 0
                && currentVal.getChannelItem().isRadioChannel()) {
            binding.posterImage.setVisibility(View.VISIBLE);
            if (sheetListener != null) {
                sheetListener.onCaptionsToggled(true);
            }
        }
        else {
            binding.posterImage.setVisibility(View.GONE);
            if (sheetListener != null) {
                sheetListener.onCaptionsToggled(false);
            }
        }
    }

    /**
     * UI state observers.
     */
    private void observeAll() {
        // Page-level observers are registered first, then player-state observers. Both run before
        // initViews adds the remaining ones.
        observeUiState();
        observePlayerState();
    }

    /**
     * Use LiveData to observe the view model state, and update the UI as it changes.
     */
    private void observeUiState() {
        // An empty title shows the no-EPG text. When a rating text exists, the last
        // rating-length-plus-one characters of the title get the badge span and 10 dip text. For
        // example, title "News 12" with rating "12" styles characters 4 to 7, which is " 12". The
        // title therefore needs to end with one character followed by the rating.
        viewModel.getFullTitle().observe(this, current -> {
            if (StringUtils.isNullOrEmpty(current)) {
                binding.descriptionText.setText(getString(R.string.no_epg_available));
            }
            else {
                if (StringUtils.isNullOrEmpty(viewModel.getRatingText().getValue())) {
                    binding.descriptionText.setText(current);
                }
                else {
                    String moralityLabel = viewModel.getRatingText().getValue();
                    SpannableStringBuilder spannable = new SpannableStringBuilder();
                    spannable.append(current);
                    if (!StringUtils.isNullOrEmpty(moralityLabel)) {
                        int moralityLength = moralityLabel.length();
                        CircleBadgeSpan circleBadge = new CircleBadgeSpan(getActivity(),
                                (int) getResources().getDimension(R.dimen.parental_control_inner_padding));
                        spannable.setSpan(circleBadge, current.length() - moralityLength - 1, current.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // The true flag makes the 10 a dip size, not a pixel size.
                        AbsoluteSizeSpan textSize = new AbsoluteSizeSpan(10, true);
                        spannable.setSpan(textSize, current.length() - moralityLength - 1, current.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    binding.descriptionText.setText(spannable);
                }
            }
        });

        // cW is one dimension used for both width and height, so both channel logos request square
        // images.
        final int cW = (int) getResources().getDimension(R.dimen.live_details_channel_dim);
        viewModel.channelUriBuilder.observe(this, uriBuilder -> {
            ImageLoader.loadImageFit(getActivity(),
                    binding.channelLogo,
                    uriBuilder.build(cW, cW),
                    null,
                    0,
                    null,
                    null);
            ImageLoader.loadImageFit(getActivity(),
                    binding.fullscreenChannelLogo,
                    uriBuilder.build(cW, cW),
                    null,
                    0,
                    null,
                    null);
        });

        // The thumbnail is requested at 16:9. A width of 160 px gives a height of 160 * 9 / 16 =
        // 90. Without a builder, activity or display, the fixed placeholder_thumbnail is shown
        // instead.
        viewModel.nextProgramUriBuilder.observe(this, uriBuilder -> {
            if (uriBuilder != null && getActivity() != null && getActivity().getWindowManager().getDefaultDisplay() != null) {
                float nextProgramThumbnailWidth = getResources().getDimension(R.dimen.next_live_thumbnail_width);
                ImageLoader.loadImage(getActivity(),
                        nextProgramImage,
                        uriBuilder.build((int) nextProgramThumbnailWidth, (int) (nextProgramThumbnailWidth * 9 / 16)),
                        null,
                        PlaceholderImages.getPlaceholder(viewModel.getChannelEvents().getValue()),
                        null,
                        null);
            }
            else {
                nextProgramImage.setImageResource(R.mipmap.placeholder_thumbnail);
            }
        });

        // The current-program image is requested at full display size for both the placeholder and
        // the remote-playback thumbnail. With no builder, only the placeholder gets the
        // channel-events fallback image and the remote thumbnail keeps its old image.
        viewModel.currentProgramUriBuilder.observe(this, uriBuilder -> {
            if (uriBuilder != null && getActivity() != null && getActivity().getWindowManager().getDefaultDisplay() != null) {
                final Display display = getActivity().getWindowManager().getDefaultDisplay();
                ImageLoader.loadImage(getActivity(),
                        binding.placeholderImage,
                        uriBuilder.build(DisplayUtils.getWidth(display), DisplayUtils.getHeight(display)),
                        null,
                        PlaceholderImages.getPlaceholder(viewModel.getChannelEvents().getValue()),
                        null,
                        null);
                ImageLoader.loadImage(getActivity(),
                        binding.remoteThumbnail,
                        uriBuilder.build(DisplayUtils.getWidth(display), DisplayUtils.getHeight(display)),
                        null,
                        PlaceholderImages.getPlaceholder(viewModel.getChannelEvents().getValue()),
                        null,
                        null);
            }
            else {
                binding.placeholderImage.setImageResource(PlaceholderImages.getPlaceholder(viewModel.getChannelEvents().getValue()));
            }
        });

        // A channelData value stops local playback, clears isPlaying and autoplay, resets the
        // host, and then passes the value with the child fragment manager to
        // LiveActionsDialog.newInstance.
        viewModel.channelData.observe(this, i_ -> {
            presenter.stop();
            getPlaybackViewModel().isPlaying.setValue(false);
            presenter.setPlayWhenReady(false);
            hostCallback.reset();
            LiveActionsDialog.newInstance(getChildFragmentManager(), i_);
        });

        viewModel.getNextProgramTitle().observe(this, i_ -> nextProgramText.setText(i_));

        viewModel.getTimeshiftAvailable().observe(this, enabled -> {
            // The seek and skip controls stay disabled whatever the value.
            ViewUtils.setEnabled(binding.seekBar, enabled && false);
            ViewUtils.setEnabled(binding.liveSeekBar, enabled && false);
            ViewUtils.setVisible(binding.playPauseButton, enabled && false);
            ViewUtils.setVisible(binding.forwardButton, enabled && false);
            ViewUtils.setVisible(binding.rewindButton, enabled && false);
        });

        // The screen width is read once, when the observers are set up, and the poster observer
        // captures it. The poster size does not follow later rotations.
        final int screenWidth;
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        screenWidth = size.x;

        // The poster is requested at full screen width and 16:9 height. A 1080 px width asks for
        // 1080 * 9 / 16 = 607 px, since integer division drops the half.
        viewModel.posterUri.observe(this, uriBuilder -> ImageLoader.loadImage(getActivity(),
                binding.posterImage,
                uriBuilder.build(screenWidth, screenWidth * 9 / 16),
                null,
                PlaceholderImages.getPlaceholder(viewModel.getChannelEvents().getValue()),
                new FirstPosterCallback(this),
                null));

        // Converts the absolute live position into a position within the current program. With the
        // program starting at S ms, a position of S + 300000 and an end of S + 3600000 give 300000
        // of 3600000. That is passed to onProgress flagged as cast.
        getPlaybackViewModel().positionLive.observe(this, i -> {
            long currentPosition = i.longValue() - viewModel.getProgramStartMs();
            long duration = viewModel.getProgramEndMs() - viewModel.getProgramStartMs();
            onProgress(currentPosition, duration, true);
        });

        // Requests queued through queueCastRequest arrive here and are loaded on the connected
        // cast device.
        viewModel.getCastRequests().observe(this, startCastAction -> {
            startCastMedia(startCastAction);
        });
    }

    private void observePlayerState() {
        final PlayerViewModel playerVm = getPlaybackViewModel();

        // A session value stops local playback and is sent as a local broadcast under a fixed
        // action and extra name, so receivers must use the same strings. The channel overlay is
        // hidden and its button shown again.
        playerVm.getSessionLive().observe(this, i_ -> {
            presenter.stop();
            Intent intent = new Intent("ACTION_SELECTED_LIVE_CHANNEL_CONTENT");
            intent.putExtra("EXTRA_LIVE_CHANNEL_CONTENT", i_);
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            binding.channelsOverlay.setVisibility(View.INVISIBLE);
            binding.channelsButton.setVisibility(View.VISIBLE);
        });

        // The value is unboxed directly, so a posted value must be non-null. True refreshes
        // playback and false shows the placeholder.
        playerVm.getLoadingState().observe(this, loadLiveStreamAction -> {
            if (loadLiveStreamAction) {
                refreshPlayback();
            }
            else {
                showPlaceholder();
            }
        });

        // Load the list of channels into the adapter.
        playerVm.channelList.observe(this, liveChannelsContentItems -> channelAdapter.set(liveChannelsContentItems));

        // Swaps the seek bar thumb and track drawables between the live and timeshift styles. The
        // old drawable's bounds are copied onto the new one so it draws at the same size before
        // the next layout pass.
        playerVm.getAtLiveEdge().observe(this, onLive -> {
            atLiveEdge = onLive;

            int thumbId = onLive ? R.drawable.player_cursor_live_selected : R.mipmap.cursor_live_default;
            int seekbarBg = onLive ? R.drawable.rounded_seekbar_player_white : R.drawable.rounded_seekbar_player;

            Rect bounds = binding.seekBar.getProgressDrawable().getBounds();

            binding.seekBar.setThumb(getResources().getDrawable(thumbId));
            binding.seekBar.setProgressDrawable(getResources().getDrawable(seekbarBg));

            binding.seekBar.getProgressDrawable().setBounds(bounds);

            binding.liveSeekBar.setVisibility(onLive ? View.VISIBLE : View.GONE);
            // Forward is shown only when timeshift is available and playback is at the live edge.
            // A null timeshift value hides it.
            if (viewModel.getTimeshiftAvailable() != null) {
                binding.forwardButton.setVisibility(viewModel.getTimeshiftAvailable().getValue() != null
                        && viewModel.getTimeshiftAvailable().getValue()
                        && onLive
                        ? View.VISIBLE
                        : View.GONE);
            }
            else {
                binding.forwardButton.setVisibility(View.GONE);
            }
        });

        // Observe various progress change methods, and update the UI accordingly.
        playerVm.epgProgress.observe(this, i -> {
            long currentPosition = i.longValue() - viewModel.getProgramStartMs();
            long duration = viewModel.getProgramEndMs() - viewModel.getProgramStartMs();
            onProgress(currentPosition, duration, false);
        });

        playerVm.positionLive.observe(this, i -> {
            long currentPosition = i.longValue() - viewModel.getProgramStartMs();
            long duration = viewModel.getProgramEndMs() - viewModel.getProgramStartMs();
            onProgress(currentPosition, duration, true);
        });

        playerVm.positionLive.observe(this, i -> {
            long currentPosition = i.longValue() - viewModel.getProgramStartMs();
            long duration = viewModel.getProgramEndMs() - viewModel.getProgramStartMs();
            onProgress(currentPosition, duration, true);
        });

        // Any errorMessage value stops the presenter, including false. The value then decides
        // whether the user-suspended layout shows.
        getPlaybackViewModel().errorMessage.observe(this, visible -> {
            setUserSuspendedVisible(visible);
        });
    }

    /**
     * A null value counts as collapsed. The icon is chosen from the old state before the value
     * flips, and the castingExpanded observer then switches between the full and short actor text.
     */
    private void toggleCastingHeader() {
        boolean exists = viewModel.castingExpanded.getValue() != null && viewModel.castingExpanded.getValue();
        binding.castingExpandIcon.setImageResource(exists
                ? R.drawable.expand_more_black
                : R.drawable.reverse_expand_more_black);
        viewModel.castingExpanded.setValue(!exists);
    }

    /**
     * Works like the casting header toggle, but for the synopsis. The descriptionExpanded observer
     * reloads the program synopsis or the short one.
     */
    private void toggleDescription() {
        boolean exists = viewModel.descriptionExpanded.getValue() != null && viewModel.descriptionExpanded.getValue();
        binding.descriptionExpandIcon.setImageResource(exists
                ? R.drawable.expand_more_black
                : R.drawable.reverse_expand_more_black);
        viewModel.descriptionExpanded.setValue(!exists);
    }

    /**
     * Handles the play button shown to users who are not logged in. If the loading state is not
     * TRUE, the login activity starts. Otherwise the active profile is loaded when missing, and
     * the parental dialog opens when the rating exceeds the profile level. For example, level 12
     * with rating 16 is restricted, while level 18 with rating 16, or any rating 0, does nothing.
     */
    private void checkParentalAccess() {
        final PlayerViewModel playerViewModel = getPlaybackViewModel();
        final ProfilesViewModel accountViewModel = getProfileViewModel();
        if (!Boolean.TRUE.equals(playerViewModel.getLoadingState().getValue())) {
            LoginActivity.start(getActivity(), true, false);
        }
        else {
            Profile profile = accountViewModel.getActiveProfile().getValue();
            if (profile == null) {
                accountViewModel.loadActiveProfile();
            }
            else {
                // 0 morality level is no parental control
                boolean hasParentalControl = profile.getMoralityLevel() != 0;
                // 0 morality level is no parental control on the media itself
                boolean hasRestrictedCastPlayback = profile.getMoralityLevel() < viewModel.getRatingValue()
                        && viewModel.getRatingValue() != 0;
                if (hasParentalControl && hasRestrictedCastPlayback) {
                    ParentalControlDialogFragment.show(LiveDetailsPageFragment.this, accountViewModel, true);
                }
            }
        }
    }

    /**
     * With no stream source the player is released, and a visible page also leaves fullscreen.
     * With a source, the player is shown, and it is loaded only when it is neither playing nor
     * buffering, so repeated source emissions do not restart a running stream.
     */
    private void startPlayback() {
        PlayerViewModel playerViewModel = getPlaybackViewModel();
        if (playerViewModel.streamSourceLive.getValue() == null) {
            resetPlayer();
            if (fullyVisible) {
                exitFullscreen();
            }
        }
        else {
            binding.playerContainer.setVisibility(View.VISIBLE);
            binding.placeholderLayout.setVisibility(View.GONE);
            if (!(presenter.isPlaying() || presenter.isBuffering())) {
                try {
                    presenter.load(playerViewModel.streamSourceLive.getValue());
                    if (sheetListener != null) {
                        sheetListener.onStreamLoaded(presenter, playerViewModel.streamSourceLive.getValue());
                    }
                    updateReminderVisibility();
                    // Radio pages pass the loaded stream on to the background service, either
                    // right away or once it connects.
                    if (isRadioPage()) {
                        bindRadio(playerViewModel.streamSourceLive.getValue());
                    }
                    // This is asked for only after a load that did not throw.
                    viewModel.requestFrenchAudio();
                }
                catch (Exception e) {
                    timber.log.Timber.e(e);
                    showErrorMessage(String.format(getString(R.string.error_player_message), e.getMessage()));
                    resetPlayer();
                }
                setPlayPauseIcon(presenter.isPlaying());

                playerViewModel.setPlaying(presenter.isPlaying());
            }
        }
    }

    /**
     * Only the fullscreen chrome changes here. The progress row needs EPG data, and the start-over
     * row needs the view model to report start-over as available.
     */
    private void enterFullscreenUi() {
        if (!viewModel.hasNoEpg.get()) {
            binding.fullscreenProgressLayout.setVisibility(View.VISIBLE);
        }
        binding.fullscreenHeader.setVisibility(View.VISIBLE);
        binding.fullscreenButton.setImageResource(R.drawable.ic_action_exit_fullscreen);

        binding.fullscreenStartOverLayout.setVisibility(!viewModel.isStartOverAvailable()
                ? View.GONE
                : View.VISIBLE);
    }

    private void exitFullscreenUi() {
        binding.fullscreenProgressLayout.setVisibility(View.GONE);
        binding.fullscreenHeader.setVisibility(View.GONE);
        binding.fullscreenButton.setImageResource(R.drawable.ic_action_fullscreen);

        binding.fullscreenStartOverLayout.setVisibility(View.GONE);
    }

    /**
     * The player model switches to playback from the current program's EPG start, and the
     * presenter seeks to 0 on that new stream. atLiveEdge is set true so the seek handlers treat
     * the position as live.
     */
    private void startOver() {
        getPlaybackViewModel().playFromEpgStart(viewModel.getCurrentProgram());
        presenter.seekTo(0l);
        atLiveEdge = true;
    }

    /**
     * Binds the header and channel list buttons.
     */
    private void bindPlayerButtons() {
        // These header and channel-list clicks are bound in onCreateView. The playback controls
        // are bound later by bindControlListeners, and all of them land in onClick.
        binding.castingHeader.setOnClickListener(this);
        binding.descriptionHeader.setOnClickListener(this);
        binding.playWhenNotLoggedButton.setOnClickListener(this);
        binding.channelsButton.setOnClickListener(this);
        binding.channelsCloseButton.setOnClickListener(this);
    }

    /**
     * Failed, suspended and ended sessions all return to LOCAL playback, while started and resumed
     * sessions go through onSessionStarted. The starting, ending and resuming callbacks do
     * nothing.
     */
    private void createCastCallbacks() {

        sessionListener = new SessionManagerListener<com.google.android.gms.cast.framework.CastSession>() {
            @Override public void onSessionEnded(com.google.android.gms.cast.framework.CastSession session, int i) {
                onSessionEnded();
            }

            @Override public void onSessionStarted(com.google.android.gms.cast.framework.CastSession i_, String s) {
                // Session started.
                onSessionStarted(i_);
            }

            @Override public void onSessionStarting(com.google.android.gms.cast.framework.CastSession i_) {

            }

            @Override public void onSessionResumeFailed(com.google.android.gms.cast.framework.CastSession i_, int i) {
                onSessionEnded();
            }

            @Override public void onSessionSuspended(com.google.android.gms.cast.framework.CastSession i_, int i) {
                onSessionEnded();
            }

            @Override public void onSessionStartFailed(com.google.android.gms.cast.framework.CastSession session, int i) {
                onSessionEnded();
            }

            @Override public void onSessionResumed(com.google.android.gms.cast.framework.CastSession session, boolean b) {
                onSessionStarted(session);
            }

            @Override public void onSessionEnding(com.google.android.gms.cast.framework.CastSession session) {

            }

            @Override public void onSessionResuming(com.google.android.gms.cast.framework.CastSession i_, String s) {

            }

            // Setting LOCAL here reaches applyPlaybackMode through the channel-details observer.
            // The options menu is then rebuilt when the fragment still has an activity.
            private void onSessionEnded() {
                // Go back to local playback when the session ends.
                setPlaybackMode(PlaybackSource.LOCAL);
                if (getActivity() != null) {
                    getActivity().supportInvalidateOptionsMenu();
                }
            }

            // Stores the new session. When a current program exists the mode becomes REMOTE, and
            // if the local player was playing, its stream is queued for casting and the menu is
            // not rebuilt. Without a program the mode is left unchanged.
            private void onSessionStarted(com.google.android.gms.cast.framework.CastSession i_) {
                castSession = i_;
                boolean canPlay = viewModel.getCurrentProgram() != null;
                boolean casting = presenter.isPlaying();
                if (canPlay) {
                    if (casting) {
                        setPlaybackMode(PlaybackSource.REMOTE);
                        startCastPlayback(true);
                        return;
                    }
                    else {
                        setPlaybackMode(PlaybackSource.REMOTE);
                    }
                }
                if (getActivity() != null) {
                    getActivity().supportInvalidateOptionsMenu();
                }
            }
        };
    }

    /**
     * Adds the player action buttons and sets up the cast session listener.
     */
    private void addPlayerActions() {
        // The session listener has to exist before onResume registers it, so it is created here,
        // along with castContext and the session already connected.
        createCastCallbacks();
        castContext = com.google.android.gms.cast.framework.CastContext.getSharedInstance(getActivity());
        castSession = castContext.getSessionManager().getCurrentCastSession();
        int buttonWidth = DimensionUtils.dpToPx(48);
        List<PlayerAction> actions = LiveMenuActions.getInstance().getActions();
        int size = actions.size();
        // At most one action is shown inline. Three actions give one button plus the overflow, one
        // action gives no overflow, and an empty list adds nothing.
        int primaryActionsCount = Math.min(size, 1);
        View view;
        for (int i = 0; i < primaryActionsCount; ++i) {
            PlayerAction current = actions.get(i);
            // The chromecast action becomes a MediaRouteButton wired by CastButtonFactory. It gets
            // no click listener from this fragment.
            if (current.getId() == R.id.menu_live_action_chromecast) {
                MediaRouteButton mediaRouteButton = new MediaRouteButton(getActivity());
                com.google.android.gms.cast.framework.CastButtonFactory.setUpMediaRouteButton(getContext(), mediaRouteButton);
                view = mediaRouteButton;
            }
            else {
                // The other actions become transparent 48 dp image buttons whose id and tag are
                // the action id. Their clicks reach the default branch of onClick.
                ImageButton button = new ImageButton(getActivity());
                button.setId(current.getId());
                button.setImageDrawable(current.getIcon());
                button.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
                button.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT));
                button.setTag(current.getId());
                button.setOnClickListener(this);
                view = button;
            }
            binding.actionsContainer.addView(view);
        }

        // Shown only when some actions did not fit inline. Its clicks also reach the default
        // branch of onClick.
        if (primaryActionsCount < size) {
            // The overflow button uses the fixed id 3100.
            ImageButton overflow = new ImageButton(getActivity());
            overflow.setImageResource(R.mipmap.kebab);
            overflow.setClickable(true);
            overflow.setId(3100);
            overflow.setBackgroundColor(ContextCompat.getColor(getActivity(), android.R.color.transparent));
            overflow.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            overflow.setTag(3100);
            overflow.setOnClickListener(this);
            binding.actionsContainer.addView(overflow);
        }
    }

    /**
     * Setup UI and components.
     */
    private void initViews() {
        // bindControlListeners needs playerView, which onCreateView inflated. addPlayerActions
        // creates castContext before onResume uses it, and controls start hidden until the player
        // model reveals them.
        bindControlListeners();
        addPlayerActions();
        observeViewModel();
        hideControls();
    }

    /**
     * Hide the main playback controls.
     */
    private void hideControls() {
        // The seek bar is disabled but stays visible, while the skip, play/pause and extra
        // controls are hidden.
        ViewUtils.setEnabled(binding.seekBar, false);
        ViewUtils.setVisible(binding.playPauseButton, false);
        ViewUtils.setVisible(binding.forwardButton, false);
        ViewUtils.setVisible(binding.rewindButton, false);
        ViewUtils.setVisible(binding.extraControls, false);
    }

    /**
     * Observe LiveData in the view model, and react to changes.
     */
    private void observeViewModel() {
        // Each actor list rebuilds the tag chips.
        viewModel.getActorList().observe(this, i -> showTags(i));

        viewModel.descriptionExpanded.observe(this, i_ -> {
            if (i_) {
                viewModel.updateSynopsisFromProgram();
            }
            else {
                viewModel.refreshSynopsis();
            }
        });

        viewModel.castingExpanded.observe(this, i_ -> {
            if (i_) {
                viewModel.updateActorsFull();
            }
            else {
                viewModel.updateActorsText();
            }
        });

        final PlayerViewModel playerViewModel = getPlaybackViewModel();
        final ProfilesViewModel accountViewModel = getProfileViewModel();
        // Hiding the controls also dismisses the settings popup, so it cannot stay open over a
        // player without controls.
        playerViewModel.controlsVisible.observe(this, enabled -> {
            binding.settingsButton.setVisibility(enabled ? View.VISIBLE : View.GONE);
            if (!enabled) {
                popupController.dismiss();
            }
        });
        playerViewModel.favorite.observe(this, favorite -> {
            binding.removeFavoriteButton.setVisibility(favorite ? View.VISIBLE : View.GONE);
            binding.addFavoriteButton.setVisibility(favorite ? View.GONE : View.VISIBLE);
        });
        // Without EPG data both bars get a max of 100, and the progress observers also pin them at
        // 100, so the bars show full.
        playerViewModel.seekbarMax.observe(this, duration -> {
            int max = viewModel.hasNoEpg.get() ? 100 : duration;
            binding.seekBar.setMax(max);
            binding.liveSeekBar.setMax(max);
        });
        playerViewModel.lastPositionValue.observe(this, currentPosition -> {
            LiveDetailsPageFragment.this.currentPosition = currentPosition;
            binding.seekBar.setProgress(viewModel.hasNoEpg.get() ? 100 : currentPosition);
        });
        playerViewModel.epgTimeText.observe(this, time -> {
            binding.currentTimeText.setText(time);
        });
        // While at the live edge this text is ignored and the label keeps its last value. seekText
        // below updates the same label every time.
        playerViewModel.positionText.observe(this, startsAt -> {
            if (!atLiveEdge) {
                binding.positionText.setText(String.format("%s / ", startsAt));
            }
        });
        playerViewModel.seekPositionValue.observe(this, duration -> {
            durationPosition = duration;
            binding.liveSeekBar.setProgress(viewModel.hasNoEpg.get() ? 100 : duration);
        });
        playerViewModel.seekText.observe(this, duration -> {
            binding.positionText.setText(String.format("%s / ", duration));
        });
        // The value is a millisecond seek target for the presenter.
        playerViewModel.epgStartMillis.observe(this, seekPos -> presenter.seekTo((long) seekPos));
        playerViewModel.isPlaying.observe(this, canPlay -> {
            setPlayPauseIcon(canPlay);
        });
        // Repeats the parental check for every new stream source. A restricted rating blocks
        // playback only when a program id is set or no channel id is set, so with programId -1 and
        // a channel id the channel plays anyway. A missing profile is only loaded, and playback
        // waits for another emission.
        playerViewModel.streamSourceLive.observe(this, url -> {
            Profile profile = accountViewModel.getActiveProfile().getValue();
            LiveChannelParams paramsKey = getArguments().getParcelable("paramsKey");
            if (profile == null) {
                accountViewModel.loadActiveProfile();
            }
            else {
                boolean hasParentalControl = profile.getMoralityLevel() != 0;
                boolean hasRestrictedCastPlayback = profile.getMoralityLevel() < viewModel.getRatingValue()
                        && viewModel.getRatingValue() != 0;

                if (hasParentalControl && hasRestrictedCastPlayback
                        && (paramsKey.getProgramId() != -1 || paramsKey.getChannelId() == -1)) {
                    showPlaceholder();
                    ParentalControlDialogFragment.show(LiveDetailsPageFragment.this, accountViewModel, true);
                }
                else {
                    startPlayback();
                }
            }
        });

        // Player message resources go to showError, which releases the player first.
        playerViewModel.getMessageRes().observe(this, this::showError);

        playerViewModel.playbackEnded.observe(this, playbackEnded -> {
            if (detailsListener != null && playbackEnded != null && playbackEnded) {
                detailsListener.resetPlayback();
            }
        });

        // Leaving fullscreen also closes the channel list overlay before the base layout is
        // restored.
        playerViewModel.fullscreen.observe(this, fullscreen -> {
            if (fullscreen) {
                enterFullscreenUi();
                enterFullscreen();
            }
            else {
                exitFullscreenUi();
                hideChannelList();
                exitFullscreen();
            }
        });

        // A result already held when this page is made is not a new answer, so it is skipped.
        NewValues.observe(accountViewModel.getParentalCodeValid(), this, hasMorality -> {
            if (!hasMorality) {
                return;
            }

            updatePlayerVisibility();
            startPlayback();
        });

        // Each playback mode written by setPlaybackMode, including the one from every onProgress
        // call, is applied to the views here.
        playerViewModel.getChannelDetailsLive().observe(this, this::applyPlaybackMode);
    }

    /**
     * Binds the player control listeners.
     */
    private void bindControlListeners() {

        // Play/pause controls bind
        binding.playPauseButton.setOnClickListener(this);
        binding.fullscreenButton.setOnClickListener(this);
        binding.addFavoriteButton.setOnClickListener(this);
        binding.removeFavoriteButton.setOnClickListener(this);
        // onCreateView gives this view the player_live_details id, and onClick matches that id to
        // show the controls.
        playerView.setOnClickListener(this);
        binding.settingsButton.setOnClickListener(this);

        // Bind seekbar controls.
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.liveSeekBar.setOnSeekBarChangeListener(this);

        // Bind skip and startover controls.
        binding.rewindButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        binding.startOverButton.setOnClickListener(this);
        binding.restartButton.setOnClickListener(this);

        // Bind screen suspended view controls.
        binding.userSuspendedLayout.findViewById(R.id.user_suspended_close).setOnClickListener(this);

        // Bind the remote playback views.
        binding.remoteThumbnail.setOnClickListener(this);
        binding.remoteInfo.setOnClickListener(this);
    }

    /**
     * Reveal the channel list overlay.
     */
    private void showChannelList() {
        // The selection is refreshed before the overlay shows, so it marks the channel currently
        // on the page.
        highlightCurrentChannel();
        binding.channelsButton.setVisibility(View.GONE);
        binding.channelsOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the dialog for content that is not in the user's subscription.
     */
    private void showSubscriptionDialog() {
        final AlertDialog currentDialog = subscriptionDialog.get();
        if (currentDialog != null) {
            return; // Don't show more than one dialog to the user.
        }
        // The host has to be an AppCompatActivity, because the cast would otherwise throw.
        AlertDialog dialog = SubscriptionDialogs.create((AppCompatActivity) getActivity());
        subscriptionDialog = new WeakReference<>(dialog);
        dialog.show();
    }

    /**
     * Shows the player when playback is allowed, else the placeholder.
     */
    private void updatePlayerVisibility() {
        // Only switches views and never starts or stops the presenter, except through
        // showPlaceholder when playback is not allowed.
        PlayerViewModel playerViewModel = getPlaybackViewModel();
        boolean canPlay = playerViewModel.getLoadingState().getValue() != null && playerViewModel.getLoadingState().getValue();
        if (canPlay) {
            binding.playerContainer.setVisibility(View.VISIBLE);
            binding.placeholderLayout.setVisibility(View.GONE);
        }
        else {
            showPlaceholder();
        }
    }

    /**
     * Stops the player and shows the placeholder.
     */
    private void resetPlayer() {
        // Releases the player, which goes further than stopping it. The locked overlay is made
        // invisible rather than gone, so it keeps its layout space.
        presenter.setPlayWhenReady(false);
        presenter.release();
        getPlaybackViewModel().setPlaying(false);
        binding.playerContainer.setVisibility(View.GONE);
        binding.lockedOverlay.setVisibility(View.INVISIBLE);
        binding.placeholderLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Applies the provided list to the topic tag views.
     */
    private void showTags(List<String> topicsList) {

        // Chips are rebuilt from scratch on each call, so an empty list just empties the
        // container.
        int labelColor = ContextCompat.getColor(getActivity(), R.color.buttons_background);
        int labelPadding = (int) getResources().getDimension(R.dimen.middle_padding_between_items);
        int spacing = (int) getResources().getDimension(R.dimen.small_padding_between_items);

        binding.tagsContainer.removeAllViews();
        LinearLayout.LayoutParams viewParams;
        for (String current : topicsList) {
            TextView view = new TextView(getActivity());
            viewParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewParams.setMarginEnd(spacing);
            view.setLayoutParams(viewParams);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setBackgroundResource(R.drawable.transparent_rectangle_with_line_primary_round_corner);
            view.setTextColor(labelColor);
            view.setText(current);
            view.setPadding(labelPadding, 0, labelPadding, 0);
            binding.tagsContainer.addView(view);
        }
    }

    /**
     * Needs a session with a remote media client and returns otherwise. A one-shot callback opens
     * the expanded controls on the first status update and then unregisters itself. Media info,
     * autoplay and start position all come from the queued state.
     */
    private void startCastMedia(CastMediaState startCast) {
        if (castSession == null) {
            return;
        }
        final com.google.android.gms.cast.framework.media.RemoteMediaClient remoteMediaClient = castSession.getRemoteMediaClient();

        if (remoteMediaClient == null) {
            return;
        }

        remoteMediaClient.registerCallback(new com.google.android.gms.cast.framework.media.RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                // Start the expanded controls.
                Intent intent = new Intent(getActivity(), ExpandedControlsActivity.class);
                startActivity(intent);
                // Remove the listener that we added earlier.
                remoteMediaClient.unregisterCallback(this);
            }
        });
        com.google.android.gms.cast.MediaLoadRequestData.Builder builder = new com.google.android.gms.cast.MediaLoadRequestData.Builder();
        builder.setMediaInfo(startCast.getMediaInfo());
        builder.setAutoplay(Boolean.valueOf(startCast.isPlaying()));
        builder.setCurrentTime(startCast.getPosition());

        remoteMediaClient.load(builder.build());
    }

    /**
     * Switches the UI between local and remote playback.
     *
     * @param source local or remote.
     */
    private void applyPlaybackMode(PlaybackSource source) {
        // REMOTE stops and unarms the local player and shows the remote views. LOCAL hides them
        // and switches the presenter back to local playback. Both branches hide the play/pause and
        // favorite buttons and then sync isPlaying with the presenter.
        switch (source) {
            case LOCAL:
                binding.remoteInfo.setVisibility(View.GONE);
                binding.remoteThumbnail.setVisibility(View.GONE);
                hideSecondaryControls(true);
                presenter.useLocalPlayback();
                getPlaybackViewModel().setPlaying(presenter.isPlaying());
                break;
            case REMOTE:
                presenter.stop();
                presenter.setPlayWhenReady(false);
                getPlaybackViewModel().setPlaying(presenter.isPlaying());

                binding.settingsButton.setVisibility(View.VISIBLE);
                getPlaybackViewModel().onRemotePlayback();
                binding.remoteInfo.setVisibility(View.VISIBLE);
                binding.remoteThumbnail.setVisibility(View.VISIBLE);
                hideSecondaryControls(false);
                break;
        }
    }

    /**
     * Highlights the currently shown channel in the channel list.
     */
    private void highlightCurrentChannel() {
        // Items are marked by comparing channel ids, and the whole list is redrawn afterwards.
        // With no view model or channel, the marks stay as they were.
        EpgChannel currentVal = viewModel != null
                ? viewModel.getCurrentChannel()
                : null;
        if (currentVal == null) {
            return;
        }

        final int size = channelAdapter.getItemCount();
        LiveChannelsContentItem item;
        for (int i = 0; i < size; ++i) {
            item = channelAdapter.getItem(i);
            item.markSelected(item.getChannel().getChannelId() == currentVal.getChannelId());
        }
        channelAdapter.notifyAdapterDataSetChanged();
    }

    /**
     * Writes only to the player model. The views follow through the getChannelDetailsLive
     * observer.
     */
    private void setPlaybackMode(PlaybackSource source) {
        getPlaybackViewModel().setChannelDetails(source);
    }

    private void hideSecondaryControls(boolean canSkip) {
        binding.playPauseButton.setVisibility(View.GONE);
        binding.addFavoriteButton.setVisibility(View.GONE);
        binding.removeFavoriteButton.setVisibility(View.GONE);
    }

    /**
     * Returns without a current stream. The request is queued on the page model, and the
     * getCastRequests observer performs the load.
     */
    private void startCastPlayback(boolean force) {
        if (getPlaybackViewModel() == null || getPlaybackViewModel().getCurrentStream() == null) {
            return;
        }
        viewModel.queueCastRequest(force, getPlaybackViewModel().getCurrentStream());
    }

    /**
     * The pause icon shows while playing and the play icon otherwise.
     */
    private void setPlayPauseIcon(boolean authorized) {
        binding.playPauseButton.setBackgroundResource(authorized
                ? R.mipmap.pause_default
                : R.mipmap.play_default);
    }

    /**
     * Stops the presenter whether the layout is being shown or hidden.
     */
    private void setUserSuspendedVisible(Boolean value) {
        presenter.stop();
        binding.userSuspendedLayout.setVisibility(value ? View.VISIBLE : View.GONE);
    }

    /**
     * Does nothing unless atLiveEdge is set. It retries the player model and then seeks to the
     * main seek bar's progress.
     */
    private void seekToLive() {
        if (atLiveEdge) {
            getPlaybackViewModel().retry();
            presenter.seekTo(binding.seekBar.getProgress());
        }
    }

    private void hideChannelList() {
        binding.channelsButton.setVisibility(View.VISIBLE);
        binding.channelsOverlay.setVisibility(View.GONE);
    }

    /**
     * Created with the fragment, before any view exists. The channelList observer fills it and
     * highlightCurrentChannel marks entries in it.
     */
    private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<LiveChannelsContentItem> channelAdapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The container's maximum height is capped by the screen helper before the renderer view
        // is inflated into it.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_live_details_page, container, false);


        // Limit playback dim
        binding.playerContainer.setMaxHeight(ScreenUtils.getMaxPlayerHeight(getActivity()));

        // Set the renderer.
        View playerViewStub = binding.playerStub.getViewStub().inflate();
        // The unchecked cast relies on the subclass's stub layout producing a P.
        playerView = (P) playerViewStub;
        playerViewStub.setId(R.id.player_live_details);

        // Set up channels list.
        binding.channelsList.setLayoutManager(new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false));
        bindPlayerButtons();

        View view = binding.getRoot();

        nextProgramImage = view.findViewById(R.id.next_program_imageview);
        nextProgramText = view.findViewById(R.id.next_program_textview);

        return view;
    }

    /**
     * Re-reads the cast connection on every tick and writes REMOTE or LOCAL. A progress past the
     * duration is dropped, so 3700000 ms in a 3600000 ms program changes nothing.
     */
    @Override
    public void onProgress(long progress, long duration, boolean cast) {
        setPlaybackMode(castSession != null && castSession.isConnected() ? PlaybackSource.REMOTE : PlaybackSource.LOCAL);
        if (progress <= duration) {
            getPlaybackViewModel().onPositionChanged(progress, duration, cast);
        }
    }

    /**
     * Applying a setting also restarts the controls' hide timer.
     */
    @Override
    public void onSettingSelected(ListItem item) {
        presenter.selectSetting(item);
        getPlaybackViewModel().startHideTimer();
    }

    /**
     * The pager shows this page (true) or another one (false).
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        setVisibleToUser(isVisibleToUser);
    }

    /**
     * Nothing happens when the visibility is unchanged. Before the player factory exists only the
     * flag is stored. A page that is hidden or off-air and has a prepared player is reset and
     * stops there. A visible page that can play reloads the EPG, runs the parental check with the
     * same program/channel rule as the stream observer, and otherwise resumes a prepared player.
     */
    public void setVisibleToUser(boolean visibleToUser) {
        if (fullyVisible == visibleToUser) {
            return;
        }
        fullyVisible = visibleToUser;

        PlayerViewModel vm = getPlaybackViewModel();
        final ProfilesViewModel accountVm = getProfileViewModel();
        if (vm == null) {
            return;
        }

        // The player model's test mode follows page visibility.
        vm.setTestMode(visibleToUser);

        final boolean canPlay = vm.getLoadingState().getValue() != null
                && vm.getLoadingState().getValue();

        if (
                !visibleToUser
                        || !viewModel.getChannelArgs().isOnAir()
        ) {
            if (presenter != null && presenter.isPrepared()) {
                // When leaving the fragment, stop current playback.
                resetPlaybackState();
                return;
            }
        }

        if (!canPlay) {
            // Show the placeholder if we can't play.
            showPlaceholder();
        }
        else if (visibleToUser) {
            viewModel.loadChannelEpg();

            Profile profile = accountVm.getActiveProfile().getValue();
            LiveChannelParams paramsKey = getArguments().getParcelable("paramsKey");
            if (profile == null) {
                accountVm.loadActiveProfile();
            }
            else {
                boolean hasParentalControl = profile.getMoralityLevel() != 0;
                boolean hasRestrictedCastPlayback = profile.getMoralityLevel() < viewModel.getRatingValue()
                        && viewModel.getRatingValue() != 0;

                if (hasParentalControl && hasRestrictedCastPlayback
                        && (paramsKey.getProgramId() != -1 || paramsKey.getChannelId() == -1)) {
                    // The locked overlay is shown before showPlaceholder hides the player
                    // container.
                    binding.lockedOverlay.setVisibility(View.VISIBLE);
                    showPlaceholder();
                    ParentalControlDialogFragment.show(this, accountVm, true);
                }
                else {
                    if (presenter != null && presenter.isPrepared()) {
                        // Resume playback if we return while presenting the player.
                        presenter.resume();
                    }
                }
            }
        }
    }

    /**
     * Track choices reach the host through onTrackSelected, so this PlaybackControls entry does
     * nothing.
     */
    @Override
    public void selectTrack(int index) {

    }

    @Override
    public void onPlayerClicked() {
        if (playerListener == null) {
            return;
        }
        playerListener.onPlayerClicked();
    }

    @Override
    public void onTrackSelected(int desiredCaptions) {
        if (playerListener == null) {
            return;
        }
        playerListener.selectTrack(desiredCaptions);
    }

    @Override
    public void onError(int state) {
    }

    /**
     * Back is consumed only while fullscreen. Clearing the flag lets the fullscreen observer
     * restore the layout.
     */
    @Override
    public boolean handleBackPress() {
        PlayerViewModel vm = getPlaybackViewModel();
        if (vm.fullscreen.getValue() != null && vm.fullscreen.getValue()) {
            vm.fullscreen.setValue(false);
            return true;
        }
        return false;
    }

    /**
     * The error goes to the model first. Autoplay is then turned off and isPlaying is synced with
     * whatever the presenter now reports.
     */
    @Override
    public void onPlayerError(int errorMessage) {
        // Prevent the user from trying to pause and notify them of the error.
        PlayerViewModel playerVm = getPlaybackViewModel();

        playerVm.onPlayerError(errorMessage);
        presenter.setPlayWhenReady(false);
        playerVm.setPlaying(presenter.isPlaying());
    }

    /**
     * Play requests are forwarded to the host through onPlayRequested, not handled here.
     */
    @Override
    public void play() {
    }

    @Override
    public void pause() {
        presenter.pause();
    }

    @Override
    public void stop() {
        presenter.stop();
    }

    @Override
    public void seekTo(int time) {
        presenter.seekTo(time);
    }

    /**
     * The audio and subtitle action: offers the player's tracks in the settings popup.
     */
    @Override
    public void setQuality(int actionId) {
        popupController.show(binding.actionsContainer, getLayoutInflater(), presenter.getTracks(), null);
    }

    /**
     * The player is always released first. Only the no-subscription message gets a dialog instead
     * of the base class's message display.
     */
    public void showError(int stringResource) {
        resetPlayer();
        if (stringResource == R.string.no_subscription_for_this_content) {
            showSubscriptionDialog(); // Show the special dialog for no subscription.
        }
        else {
            super.showMessage(stringResource); // Delegate to superclass behavior.
        }
    }

    /**
     * Forwards to the host when it implements PlaybackControls, and does nothing otherwise.
     */
    @Override
    public void onPlayRequested() {
        if (playerListener == null) {
            return;
        }
        playerListener.play();
    }

    @Override
    public void release() {
    }

    /**
     * A canceled result finishes the host activity, and an OK result asks the player model to load
     * the stream.
     */
    @Override
    public void onResultCanceled() {
        getActivity().finish();
    }

    /**
     * The base class runs first, then the details pane hides and the channel button appears. The
     * system UI fullscreen flag is set before the host is told.
     */
    @Override
    protected void enterFullscreen() {
        super.enterFullscreen();

        binding.detailsLayout.setVisibility(View.GONE);
        binding.channelsButton.setVisibility(View.VISIBLE);

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        enterFullscreenUi();
        if (detailsListener == null) {
            return;
        }
        detailsListener.enterFullscreen();
    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so LAYOUT_STABLE here also clears the
     * fullscreen flag set on entry.
     */
    @Override
    protected void exitFullscreen() {
        super.exitFullscreen();

        binding.detailsLayout.setVisibility(View.VISIBLE);
        binding.channelsButton.setVisibility(View.INVISIBLE);
        binding.channelsOverlay.setVisibility(View.INVISIBLE);

        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        exitFullscreenUi();
        if (detailsListener == null) {
            return;
        }
        detailsListener.exitFullscreen();
    }

    /**
     * The host has to implement LiveDetailsView and Resettable, or these casts throw.
     * PlaybackControls and SheetListener are optional.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        detailsListener = (LiveDetailsView) context;
        hostCallback = (Resettable) context;
        if (context instanceof PlaybackControls) {
            playerListener = (PlaybackControls) context;
        }
        if (context instanceof SheetListener) {
            sheetListener = (SheetListener) context;
        }
    }

    /**
     * All wired views and menu buttons come through this switch. A null from getPlaybackViewModel
     * would fail on the first branch that uses it.
     */
    @Override
    public void onClick(View view) {
        final PlayerViewModel vm = getPlaybackViewModel();
        switch (view.getId()) {
            case R.id.imageview_live_details_forward:
                // Forward adds 15000 ms to durationPosition at the live edge, or to
                // currentPosition otherwise. It seeks only when the target stays below
                // currentPosition. For example, at the live edge with durationPosition 30000 and
                // currentPosition 90000, it seeks to 45000. Off the edge with currentPosition
                // 60000, the target 75000 falls through to seekToLive, which then does nothing.
                long forwardTarget = (atLiveEdge ? durationPosition : this.currentPosition) + 15000;
                if (forwardTarget < this.currentPosition) {
                    getPlaybackViewModel().seekToEpgItem(viewModel.getCurrentProgram(), forwardTarget);
                }
                else {
                    seekToLive();
                }
                break;
            case R.id.imageview_live_details_replay:
                // Rewind subtracts 15000 ms from the same base with no lower bound here, so a base
                // of 10000 sends -5000 to the model.
                long rewind = (atLiveEdge ? durationPosition : this.currentPosition) - 15000;
                getPlaybackViewModel().seekToEpgItem(viewModel.getCurrentProgram(), rewind);
                break;
            case R.id.imageview_live_details_initial_play:
                startCastPlayback(true);
                break;
            case R.id.imageview_live_details_fullscreen:
                androidx.lifecycle.MutableLiveData<Boolean> liveData = vm.fullscreen;
                // Null and true both become false, and only false becomes true, so the first tap
                // before any value is set leaves fullscreen off.
                liveData.setValue(liveData.getValue() != null
                        && !vm.fullscreen.getValue());
                break;
            case R.id.imageview_live_details_play_pause_toggle:
                // The presenter is toggled before the model, so the final setPlaying reflects the
                // player's real state.
                vm.startHideTimer();
                presenter.togglePlayPause();
                vm.togglePlayPause();
                vm.setPlaying(presenter.isPlaying());
                break;
            case R.id.live_player_start_over_action: // purposeful fallthrough
            case R.id.rl_player_restart_action:
                startOver();
                break;
            case R.id.fragment_live_details_description_header:
                toggleDescription();
                break;
            case R.id.fragment_live_details_casting_header:
                toggleCastingHeader();
                break;
            case R.id.imageview_channels:
                showChannelList();
                break;
            case R.id.player_channels_close:
                hideChannelList();
                break;
            case R.id.play_when_not_log:
                checkParentalAccess();
                break;
            case R.id.player_live_details:
                // The controls are shown and their hide timer restarted even when there is no host
                // listener to notify.
                vm.showControls();
                vm.startHideTimer();
                if (playerListener == null) {
                    return;
                }
                playerListener.onPlayerClicked();
                break;
            case R.id.user_suspended_close:
                getActivity().finish();
                break;
            case R.id.layout_player_live_details_remote_thumbnail:
                // Swallowed click to avoid playback start
                break;
            default:
                // Action and overflow buttons land here, and only ids the handler recognises are
                // dispatched.
                if (LiveMenuActionHandler.isMenuAction(view.getId())) {
                    LiveMenuActionHandler.dispatchMenuAction(view.getId(), this);
                }
                break;
        }
    }

    /**
     * Only the visible page reacts to rotation. Landscape turns fullscreen on only for an on-air
     * program, portrait always turns it off, and the placeholder is refitted for the new
     * orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (!fullyVisible) {
            return;
        }
        int type = getScreenOrientationType();
        androidx.lifecycle.MutableLiveData<Boolean> liveData = getPlaybackViewModel().fullscreen;
        if (type == Configuration.ORIENTATION_LANDSCAPE) {
            liveData.setValue(viewModel.getChannelArgs().isOnAir());
            DisplayUtils.fitToDisplay(binding.placeholderLayout, getActivity().getWindowManager().getDefaultDisplay(), true, type);
        }
        else {
            liveData.setValue(false);
            DisplayUtils.fitToDisplay(binding.placeholderLayout, getActivity().getWindowManager().getDefaultDisplay(), false, type);
        }
    }

    /**
     * The presenter is destroyed and the radio service unbound before the base tears down the
     * view, so the service stops referring to this page's player.
     */
    @Override
    public void onDestroyView() {
        presenter.destroy();
        if (radioBound) {
            getActivity().unbindService(radioConnection);
            radioBound = false;
            radioBinder = null;
        }
        super.onDestroyView();
    }

    /**
     * playerListener is not cleared here, unlike the other host references.
     */
    @Override
    public void onDetach() {
        detailsListener = null;
        hostCallback = null;
        sheetListener = null;
        super.onDetach();
    }

    /**
     * Pairs with onResume. Playback pauses with autoplay off and isPlaying false, and cast session
     * events stop arriving.
     */
    @Override
    public void onPause() {
        super.onPause();

        presenter.pause();
        presenter.setPlayWhenReady(false);
        getPlaybackViewModel().isPlaying.setValue(false);

        // Stop listening to cast sessions.
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, com.google.android.gms.cast.framework.CastSession.class);
    }

    /**
     * Handles only user drags, on either bar. Reaching currentPosition or beyond snaps to live,
     * and anything earlier seeks within the current program.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            getPlaybackViewModel().startHideTimer();
            if (seekBar.getProgress() >= currentPosition) {
                seekToLive();
            }
            else {
                getPlaybackViewModel().seekToEpgItem(viewModel.getCurrentProgram(), progress);
            }
        }
    }

    /**
     * Playback is refreshed before the session listener is added, which happens after
     * addPlayerActions has created castContext.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPlayback(); // Resume the player or show the placeholder as necessary.

        castContext.getSessionManager().addSessionManagerListener(sessionListener, com.google.android.gms.cast.framework.CastSession.class);
    }

    /**
     * With a connected session the mode becomes REMOTE. Otherwise it becomes LOCAL and the
     * presenter starts only on a visible, on-air page.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (castSession != null && castSession.isConnected()) {
            setPlaybackMode(PlaybackSource.REMOTE);
        }
        else {
            setPlaybackMode(PlaybackSource.LOCAL);
            if (fullyVisible) {
                if (viewModel.getChannelArgs().isOnAir()) {
                    presenter.start();
                }
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * The presenter is released before the radio service plays, so a radio page keeps sound only
     * through the service.
     */
    @Override
    public void onStop() {
        super.onStop();

        getPlaybackViewModel().releaseResources();

        presenter.release();
        // A radio page's stream plays on in the background, through the radio service.
        if (radioBinder != null && isRadioPage()) {
            radioBinder.getService().play();
        }
    }

    /**
     * On the live bar, both bars are compared as whole percentages. seekBar 80 of 100 gives 80 and
     * liveSeekBar 830 of 1000 gives 83, which falls within 75 to 85 and snaps to live. The
     * presenter then seeks to the released bar's progress in every case.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == binding.liveSeekBar.getId()) {
            int durSnap = binding.seekBar.getProgress() * 100 / binding.seekBar.getMax();
            int posSnap = binding.liveSeekBar.getProgress() * 100 / binding.liveSeekBar.getMax();
            // Snap to live when both bars are within 5 percent of each other.
            if (posSnap <= durSnap + 5 && posSnap >= durSnap - 5) {
                seekToLive();
            }
        }
        presenter.seekTo(seekBar.getProgress());
    }

    /**
     * Parameters come from the "paramsKey" argument and go to both models before any observer is
     * added. The 15-second labels match the 15000 ms skips in onClick. The page starts on the
     * placeholder, and the EPG load runs last so its results reach observers that are already
     * registered.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getProfileViewModel();
        final PlayerViewModel vm = getPlaybackViewModel();
        // The initial fullscreen state comes from the orientation at view creation.
        vm.fullscreen.setValue(getOrientation() == Configuration.ORIENTATION_LANDSCAPE);
        binding.placeholderImage.setBackgroundResource(R.mipmap.placeholder_thumbnail);
        final int spacing = (int) getResources().getDimension(R.dimen.dp_16);
        binding.channelsList.addItemDecoration(new ColumnDecoration(
                getResources().getInteger(R.integer.channel_rows), spacing, spacing));
        binding.channelsList.setAdapter(channelAdapter);
        LiveChannelParams paramsKey = getArguments().getParcelable("paramsKey");
        binding.setPresenter(viewModel);
        binding.rewindButton.setText(String.format(getString(R.string.rewind_format), 15));
        binding.forwardButton.setText(String.format(getString(R.string.forward_format), 15));
        binding.rewindButton.setVisibility(View.GONE);
        viewModel.setChannelArgs(paramsKey);
        vm.setSession(paramsKey);
        vm.setTestMode(fullyVisible);
        observeAll();
        initViews();
        DisplayUtils.fitToDisplay(binding.placeholderLayout, getActivity().getWindowManager().getDefaultDisplay(), false, getOrientation());
        showPlaceholder();

        viewModel.loadChannelEpg();
    }

    /**
     * Gives the base fragment the container that holds the inflated player view.
     */
    @Override
    public View getVideoContainer() {
        return binding.playerContainer;
    }

    @Override
    public void onResultOk() {
        getPlaybackViewModel().loadStream();
    }

    /**
     * Any orientation other than landscape, including undefined, is reported as portrait.
     */
    public int getScreenOrientationType() {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        // The orientation is read from the configuration, so it holds whatever the device's
        // natural orientation is.
        boolean isDeviceDisplayPortrait = getResources().getConfiguration().orientation
                != Configuration.ORIENTATION_LANDSCAPE;
        return isDeviceDisplayPortrait ? Configuration.ORIENTATION_PORTRAIT : Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Stops playback and resets the player UI.
     */
    public void resetPlaybackState() {
        // Stops and releases the player, frees the model's resources and clears autoplay and
        // isPlaying. An off-air program then hides the locked overlay and shows the placeholder,
        // and an on-air one picks views from the loading state.
        presenter.stop();
        presenter.release();
        PlayerViewModel vm = getPlaybackViewModel();
        vm.releaseResources();
        presenter.setPlayWhenReady(false);
        vm.isPlaying.setValue(false);
        if (!viewModel.getChannelArgs().isOnAir()) {
            timber.log.Timber.d("not from now");
            binding.lockedOverlay.setVisibility(View.GONE);
            showPlaceholder();
        }
        else {
            updatePlayerVisibility();
        }

    }

    /**
     * Shows the player and marks playback as active.
     */
    public void showCastingState() {
        // Called after prepare in refreshPlayback. It shows the container when playback is allowed
        // and marks the model as playing.
        updatePlayerVisibility();
        getPlaybackViewModel().isPlaying.setValue(true);
    }
}
