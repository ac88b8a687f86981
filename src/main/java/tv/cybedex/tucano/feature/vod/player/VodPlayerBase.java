/*
 * Plays one VOD item full screen, either on the local player owned by the presenter or on a Google
 * Cast receiver, and keeps the overlay controls, posters, season and episode pickers and settings
 * sheet in step with it. onCreate sets up listeners and view-model observers, then loads the item
 * passed under "paramsKey". The view model's LiveData drives what the screen shows. Presenter
 * callbacks such as onPlaybackProgress and onError, and user clicks, flow back into the view
 * model. A Cast session listener, added in onResume and removed in onPause, switches the playback
 * source between LOCAL and REMOTE. A handler repeats a view-model tick every 3 seconds while
 * non-live content is loaded.
 */
package tv.cybedex.tucano.feature.vod.player;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.Session;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.lang.ref.WeakReference;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.util3.PlaybackSource;
import tv.cybedex.tucano.util3.PlayerLauncher;
import tv.cybedex.tucano.common.utils.VisibilityUtils;
import tv.cybedex.tucano.core.base.BaseActivity;
import tv.cybedex.tucano.player.base.ListItem;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.guide.cast.CastMediaState;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.core.util.ViewUtils;
import tv.cybedex.tucano.util.recycler.decoration.StartEdgeDecoration;
import tv.cybedex.tucano.databinding.VodPlayerBindingBase;
import tv.cybedex.tucano.feature.live.details.PlayerAction;
import tv.cybedex.tucano.feature.live.details.playback.SheetBase;
import tv.cybedex.tucano.feature.live.details.playback.SheetFactory;
import tv.cybedex.tucano.feature.live.details.playback.controls.PlaybackControls;
import tv.cybedex.tucano.feature.live.details.playback.controls.TrackSelector;
import tv.cybedex.tucano.feature.mysubscriptions.SubscriptionDialogs;
import tv.cybedex.tucano.feature.vod.VodMenuActions;
import tv.cybedex.tucano.feature.vod.expandedcontrols.ExpandedControlsActivity;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.player.popup.PlayerSettingsPopup;
import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModel;
import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModelFactory;
import tv.cybedex.tucano.feature.vod.voddetails.DropDownAdapter;
import tv.cybedex.tucano.feature.vod.voddetails.VodActionsMenu;

/**
 * Subclasses pick the player view type P, which is inflated from the layout's stub. The presenter
 * and viewModel used throughout are not declared here, so they come from BaseActivity. One object
 * serves as the click, seek bar, spinner, settings popup, playback-control and track-selector
 * listener for every view it wires.
 */
public abstract class VodPlayerBase<P extends View> extends BaseActivity<VodPlayerViewModel, VodPlayerViewModelFactory, P>
        implements PlayerSettingsPopup.SettingSelectedListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener, AdapterView.OnItemSelectedListener, PlaybackControls, TrackSelector
{
    /**
     * The what code for the repeating tick that calls seekToCurrentPosition on the view model. The
     * handler reschedules it after each run.
     */
    private static final int MSG_UPDATE_EPG = 1;
    /**
     * Delayed once after the poster hides. Handling it simulates a tap on the player view.
     */
    private static final int MSG_REVERT_ZOOM = 8;
    /**
     * Delay in milliseconds between two MSG_UPDATE_EPG runs.
     */
    private static final int MSG_EPG_UPDATE_INTERVAL = 3000;
    /**
     * Delay in milliseconds between hiding the poster and sending MSG_REVERT_ZOOM.
     */
    private static final int MSG_THUMBNAIL_UPDATE_INTERVAL = 400;

    // View ids assigned in code to the kebab button and to the inflated player view
    private static final int MORE_BUTTON_ID = 3100;
    private static final int PLAYER_VIEW_ID = 3101;

    /**
     * Created during field initialisation. The handler therefore binds to the looper of the thread
     * that builds the activity. onDestroy removes only the MSG_UPDATE_EPG messages.
     */
    private final PlayerHandler handler = new PlayerHandler(this);

    /**
     * Holds one EpisodeItem per episode of the selected season. loadEpisodes replaces its whole
     * content on each season change.
     */
    private com.mikepenz.fastadapter.commons.adapters.FastItemAdapter episodeAdapter = new com.mikepenz.fastadapter.commons.adapters.FastItemAdapter<>();

    /**
     * Track-selection popup anchored to the settings button. It is dismissed when the controls
     * hide, when the configuration changes and in onDestroy.
     */
    private PlayerSettingsPopup settingsPopup = new PlayerSettingsPopup(this);
    /**
     * Set in setupBottomSheet from the more_action_bottom_sheet view. The container holds at most
     * one sheet built by SheetFactory.
     */
    private BottomSheetBehavior bottomSheetBehavior = null;
    private ViewGroup bottomSheetContainer = null;
    private SheetBase bottomSheetContent = null;

    /**
     * Receives PLAYER_VIEW_ID in initViews so that onClick can tell a tap on the video apart from
     * other views.
     */
    protected P playerView;
    VodPlayerViewModelFactory viewModelFactory;
    private VodPlayerBindingBase binding;

    /**
     * Taken in setupToolbarButtons. onPause and onResume use it to add and remove the session
     * listener, so setupToolbarButtons must have run before the first onResume.
     */
    private CastContext castContext;
    /**
     * Starts as the session already current when the activity is built. It is replaced on session
     * start or resume. Readers copy it into a local before the null check.
     */
    private CastSession castSession;

    /**
     * Built by initCastListener. It is registered only between onResume and onPause.
     */
    private SessionManagerListener<CastSession> sessionListener;
    /**
     * Becomes true on the first onResume, so pendingSessionLive gets a single observer even though
     * onResume runs many times.
     */
    private boolean pendingSessionObserved = false;
    /**
     * Shows each status of the receiver on the player's screen, while it plays what this player
     * cast.
     */
    private final RemoteMediaClient.Callback remoteStatus = new RemoteMediaClient.Callback()
    {
        @Override
        public void onStatusUpdated()
        {
            // Reading the field once keeps the null check and the call on the same session, even
            // if a listener replaces castSession meanwhile.
            CastSession session = castSession;
            showRemoteStatus(session == null ? null : session.getRemoteMediaClient());
        }
    };

    /**
     * Set when the user closes the binge-watching panel. It stops the countdown in
     * onPlaybackProgress until startNextEpisode clears it.
     */
    private boolean bingeWatchingDismissed = false;
    /**
     * Held weakly. showError creates a new subscription dialog only once the earlier one is no
     * longer reachable.
     */
    private WeakReference<AlertDialog> subscriptionDialog = new WeakReference<>(null);
    private View seasonSelectorLayout;
    private RecyclerView episodeList;
    private Spinner seasonSpinner;
    private View nextProgramContainer;
    private AppCompatTextView nextProgramTitle;
    private ImageView nextProgramImage;

    @Override
    protected void injectMembers()
    {
        // do nothing
    }

    @Override
    public void initViews()
    {
        // The layout must be set before the stub can be inflated and before any findViewById
        // below. The cast to P is unchecked and relies on the layout's stub holding a view of that
        // type.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vod_player);
        playerView = (P) binding.playerStub.getViewStub().inflate();
        playerView.setId(PLAYER_VIEW_ID);

        // Builds the action buttons and also fetches the CastContext and current session.
        // setupBottomSheet then finds its container in the content view just set.
        setupToolbarButtons();
        setupBottomSheet();

        View view = binding.getRoot();
        nextProgramContainer = view.findViewById(R.id.player_vod_next_program_container);
        AppCompatTextView labelTextView = view.findViewById(R.id.next_program_title_textview);
        // The label of the strip is fixed to the next-episode text. showEpisodeInfo fills only the
        // title and image.
        labelTextView.setText(getString(R.string.next_episode));
        nextProgramTitle = view.findViewById(R.id.next_program_textview);
        nextProgramImage = view.findViewById(R.id.next_program_imageview);
        seasonSelectorLayout = view.findViewById(R.id.layout_player_season_selector_layout);
        seasonSpinner = view.findViewById(R.id.season_selector);

        episodeList = view.findViewById(R.id.layout_selected_season_episode);
        // Episodes scroll horizontally. The decoration adds dp_32 of start spacing.
        episodeList.setLayoutManager(new LinearLayoutManager(episodeList.getContext(), LinearLayoutManager.HORIZONTAL, false));
        episodeList.addItemDecoration(new StartEdgeDecoration((int) getResources().getDimension(R.dimen.dp_32)));
        episodeList.setAdapter(episodeAdapter);
        // Labels show 15, matching the 15000 ms skip done by the forward and rewind cases in
        // onClick.
        binding.rewindButton.setText(String.format(getString(R.string.rewind_format), 15));
        binding.forwardButton.setText(String.format(getString(R.string.forward_format), 15));
    }

    /**
     * The sheet has only two resting states used here. It starts hidden and can be hidden. A peek
     * height of -1 equals BottomSheetBehavior.PEEK_HEIGHT_AUTO.
     */
    private void setupBottomSheet()
    {
        bottomSheetContainer = findViewById(R.id.more_action_bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetContainer);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        bottomSheetBehavior.setPeekHeight(-1);
        bottomSheetBehavior.setHideable(true);

        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback()
        {
            @Override
            public void onSlide(View bottomSheet, float slideOffset)
            {
                // no op
            }

            @Override
            public void onStateChanged(View bottomSheet, int newState)
            {
                // Any settle into the collapsed state is turned into hidden. A drag therefore
                // either leaves the sheet expanded or closes it.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                {
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                }
            }
        });
    }

    /**
     * Holds the activity only through a WeakReference. A delayed message still queued after the
     * activity is gone does not keep it alive; the message is simply dropped.
     */
    private static final class PlayerHandler extends Handler
    {
        private final WeakReference<VodPlayerBase> playerRef;

        PlayerHandler(VodPlayerBase player)
        {
            super();
            playerRef = new WeakReference<>(player);
        }

        @Override
        public void handleMessage(Message msg)
        {
            super.handleMessage(msg);

            VodPlayerBase player = playerRef.get();
            if (player == null)
            {
                return;
            }

            switch (msg.what)
            {
                // The message reschedules itself after each run, so the tick repeats every
                // MSG_EPG_UPDATE_INTERVAL ms until removeMessages(MSG_UPDATE_EPG) clears it.
                case MSG_UPDATE_EPG:
                    ((VodPlayerViewModel) player.viewModel).seekToCurrentPosition();
                    sendEmptyMessageDelayed(MSG_UPDATE_EPG, MSG_EPG_UPDATE_INTERVAL);
                    break;
                case MSG_REVERT_ZOOM:
                    // Goes through onClick's PLAYER_VIEW_ID case: it closes the sheet, shows the
                    // controls and schedules their hiding.
                    player.playerView.performClick();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * The value of getEpisodeLive is the episode shown as "next". Handing it to onPlayerEvent asks
     * the view model to play it. Clearing the flag lets the countdown appear again near the end of
     * that episode.
     */
    private void startNextEpisode()
    {
        presenter.pause();
        bingeWatchingDismissed = false;
        VisibilityUtils.setVisibility(binding.bingeWatchingView, View.GONE);
        viewModel.onPlayerEvent(viewModel.getEpisodeLive().getValue());
    }

    /**
     * Every observer is bound to this activity's lifecycle, so updates arrive only while it is at
     * least started.
     */
    private void observeViewModel()
    {
        viewModel.controlsVisible.observe(this, this::setControlsOverlayVisible);
        // Seek bar max and progress are in the presenter's position units. onStopTrackingTouch
        // passes the progress straight to presenter.seekTo.
        viewModel.duration.observe(this, i -> binding.seekBar.setMax(i));
        viewModel.position.observe(this, i -> binding.seekBar.setProgress(i));
        viewModel.durationText.observe(this, s -> binding.durationText.setText(s));
        viewModel.positionText.observe(this, s -> binding.currentTimeText.setText(s));

        // A null seek request is skipped. Otherwise the presenter seeks to the value, and value /
        // 1000 is reported: for example 90500 gives 90.
        viewModel.seekPosition.observe(this, value -> {
            if (value == null)
            {
                return;
            }
            presenter.seekTo(value);
            viewModel.reportSeekStart(value / 1000);
        });
        // The emitted value is ignored. The icon always follows presenter.isPlaying() at the
        // moment of the update.
        viewModel.playing.observe(this, b -> setPlayIcon(presenter.isPlaying()));
        viewModel.mediaInfoLive.observe(this, imageBuilder -> ImageLoader.loadImage(this, binding.remoteThumbnailImage, imageBuilder.build(), null, R.drawable.brand_placeholder, null, null));
        viewModel.playerParams.observe(this, this::showPosters);
        viewModel.getEpisodeLive().observe(this, this::showEpisodeInfo);
        viewModel.getEpisodesLive().observe(this, this::setSeasons);
        viewModel.sheetType.observe(this, this::showSettingsSheet);

        // The loading flag drives resumeAfterCast, which acts only when the flag is true.
        viewModel.getLoadingLive().observe(this, this::resumeAfterCast);
        viewModel.getSubtitleLive().observe(this, url -> PlayerLauncher.openUrl(this, url));
        viewModel.getYoutubeLive().observe(this, pair -> {
            PlayerLauncher.playYoutube(this, (String) pair.first, (String) pair.second);
            // The player closes after handing off to the YouTube player.
            finish();
        });
        // Like the YouTube case, the pair holds two strings for the launcher, and this player then
        // finishes.
        viewModel.getVimeoLive().observe(this, pair -> {
            PlayerLauncher.playVimeo(this, (String) pair.first, (String) pair.second);
            finish();
        });
        // Pauses and shows or hides the suspended-user overlay, according to the emitted flag.
        viewModel.subscriptionRequired.observe(this, this::setUserSuspendedVisible);
        viewModel.getCastLive().observe(this, this::updateCastState);
        viewModel.castPlayRequest.observe(this, this::startCastPlayback);
    }

    /**
     * Every listener is this activity, so each click lands in onClick and is told apart by view
     * id. It relies on the views found in initViews.
     */
    private void setClickListeners()
    {
        seasonSelectorLayout.findViewById(R.id.layout_selected_season_close).setOnClickListener(this);
        binding.playPauseButton.setOnClickListener(this);
        binding.backButton.setOnClickListener(this);
        binding.rewindButton.setOnClickListener(this);
        binding.forwardButton.setOnClickListener(this);
        playerView.setOnClickListener(this);

        binding.controlsLayout.setOnClickListener(this);

        binding.settingsButton.setOnClickListener(this);
        binding.seekBar.setOnSeekBarChangeListener(this);
        binding.shareButton.setOnClickListener(this);
        binding.seasonButton.setOnClickListener(this);
        binding.castButton.setOnClickListener(this);
        binding.bingeWatchingCloseButton.setOnClickListener(this);
        binding.nextEpisodeButton.setOnClickListener(this);
        binding.bingeWatchingImage.setOnClickListener(this);
        binding.castOverlay.setOnClickListener(this);
        seasonSpinner.setOnItemSelectedListener(this);
        binding.userSuspendedLayout.findViewById(R.id.user_suspended_close).setOnClickListener(this);
    }

    /**
     * Only creates the listener. Registration waits for onResume so that callbacks arrive while
     * the activity is in the foreground.
     */
    private void initCastListener()
    {
        sessionListener = new SessionManagerListener<CastSession>()
        {
            @Override
            public void onSessionEnding(CastSession session)
            {
                // The receiver's last position shows on the seek bar, where local playback picks
                // up once the session has ended.
                showRemoteStatus(session.getRemoteMediaClient());
            }

            @Override
            public void onSessionStarting(CastSession session)
            {
            }

            @Override
            public void onSessionEnded(CastSession session, int error)
            {
                // Switching back to LOCAL first, then seeking the local player to the seek bar
                // progress, resumes local playback from where onSessionEnding left the receiver.
                updateLocalState();
                presenter.seekTo(binding.seekBar.getProgress());
                presenter.resume();
                viewModel.onPlayStateChanged(presenter.isPlaying(), presenter.getPosition());
            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error)
            {
                // A failed resume or start, or a suspended session, only switches back to LOCAL.
                // The local player is not resumed.
                updateLocalState();
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error)
            {
                updateLocalState();
            }

            @Override
            public void onSessionSuspended(CastSession session, int error)
            {
                updateLocalState();
            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId)
            {
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId)
            {
                updateRemoteState(session);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended)
            {
                updateRemoteState(session);
            }

            // Stores the session for later calls. With an asset loaded, the source becomes REMOTE.
            // If the local player was playing, its seek bar position also goes to the view model
            // as a user seek, and the method returns before the options menu is invalidated.
            private void updateRemoteState(CastSession session)
            {
                castSession = session;
                if (viewModel.getAsset() != null)
                {
                    if (presenter.isPlaying())
                    {
                        setPlaybackSource(PlaybackSource.REMOTE);
                        seekToPosition(binding.seekBar.getProgress(), true);
                        return;
                    }
                    setPlaybackSource(PlaybackSource.REMOTE);
                }
                supportInvalidateOptionsMenu();
            }

            private void updateLocalState()
            {
                setPlaybackSource(PlaybackSource.LOCAL);
                supportInvalidateOptionsMenu();
            }
        };
    }

    /**
     * Order matters: the listeners and observers use the views found in initViews. The observers
     * may fire at once with current LiveData values, so they come after the listeners are set.
     */
    private void setupViews()
    {
        enterFullscreen();
        setClickListeners();
        observeViewModel();
        configureControls();
    }

    private void configureControls()
    {
        ViewUtils.styleSeekBar(binding.seekBar, true);
        ViewUtils.styleButton(binding.playPauseButton, true);
        ViewUtils.styleButton(binding.forwardButton, true);
        ViewUtils.styleButton(binding.rewindButton, true);
        ViewUtils.styleButton(binding.castButton, true);
    }

    /**
     * Adds at most maxActions buttons (here 1). If more actions exist, an overflow button with
     * MORE_BUTTON_ID is added. For example, three actions give one action button plus the overflow
     * button, and zero actions add nothing.
     */
    private void setupToolbarButtons()
    {
        initCastListener();
        // A Cast session started elsewhere may already be running, so the current one is read at
        // once rather than waiting for a listener callback.
        castContext = CastContext.getSharedInstance(this);
        castSession = castContext.getSessionManager().getCurrentCastSession();

        int buttonWidth = DimensionUtils.dpToPx(48);

        List<PlayerAction> actionsFiltered = VodActionsMenu.getInstance().getActions();
        int actionsCount = actionsFiltered.size();
        int maxActions = 1;
        int actionMax = Math.min(actionsCount, maxActions);

        for (int i = 0; i < actionMax; ++i)
        {
            PlayerAction action = actionsFiltered.get(i);
            View playerButton;
            // A plain action becomes an ImageButton whose id is the action id, so onClick's
            // default branch hands it to VodMenuActions. The Chromecast action becomes a
            // MediaRouteButton wired up by CastButtonFactory.
            if (action.getId() != R.id.menu_vod_action_chromecast)
            {
                playerButton = new ImageButton(this);
                playerButton.setId(action.getId());
                ((ImageButton) playerButton).setImageDrawable(action.getIcon());
                playerButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
                // Width is 48 dp converted to pixels. Height -1 equals LayoutParams.MATCH_PARENT.
                playerButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, -1));
                playerButton.setTag(action.getId());
                playerButton.setOnClickListener(this);
            }
            else
            {
                playerButton = new MediaRouteButton(this);
                CastButtonFactory.setUpMediaRouteButton(this, (MediaRouteButton) playerButton);
            }
            binding.actionsContainer.addView(playerButton);
        }
        if (actionMax < actionsCount)
        {
            ImageButton kebabButton = new ImageButton(this);
            kebabButton.setImageResource(R.mipmap.kebab);
            kebabButton.setClickable(true);
            kebabButton.setId(MORE_BUTTON_ID);
            kebabButton.setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));
            kebabButton.setLayoutParams(new LinearLayout.LayoutParams(buttonWidth, -1));
            kebabButton.setTag(MORE_BUTTON_ID);
            kebabButton.setOnClickListener(this);
            binding.actionsContainer.addView(kebabButton);
        }
    }

    @Override
    public VodPlayerViewModelFactory getViewModelFactory()
    {
        return viewModelFactory;
    }

    @Override
    public Class<VodPlayerViewModel> getViewModelClass()
    {
        return VodPlayerViewModel.class;
    }

    /**
     * Does not seek the presenter itself. The position and the from-user flag go to the view
     * model's updateCastState.
     */
    private void seekToPosition(int progress, boolean isFromUser)
    {
        viewModel.updateCastState(progress, isFromUser);
    }

    /**
     * The VodItem travels under "paramsKey". onCreate reads it to load the asset, and onDestroy
     * reads it to build its broadcast.
     */
    public static void startForResult(Activity activity, VodItem item, int requestCode)
    {
        Intent intent = new Intent(activity, VODPlayerActivity.class);
        intent.putExtra("paramsKey", item);
        activity.startActivityForResult(intent, requestCode);
    }

    public static void start(Context context, VodItem item)
    {
        Intent intent = new Intent(context, VODPlayerActivity.class);
        intent.putExtra("paramsKey", item);
        context.startActivity(intent);
    }

    /**
     * getSeason() is read as one-based, and the index is clamped at 0. Season 3 selects index 2;
     * season 0 or below selects index 0. The spinner then reports the selection through
     * onItemSelected, which loads that season's episodes.
     */
    private void setSeasons(final List<tv.cybedex.tucano.content.category.VodItem> seasons)
    {
        DropDownAdapter adapter = new DropDownAdapter(this, R.layout.season_spinner_item, seasons);
        seasonSpinner.setAdapter(adapter);
        int season = viewModel.getSeason() - 1;
        if (season < 0)
        {
            season = 0;
        }
        seasonSpinner.setSelection(season);
    }

    /**
     * Without an item or URL, nothing changes. Otherwise the local and Cast posters both show the
     * same image.
     */
    private void showPosters(VodItem vodItem)
    {
        URI url = (vodItem == null) ? null : vodItem.getUrl();
        if (url == null)
        {
            return;
        }
        binding.posterImage.setVisibility(View.VISIBLE);
        ImageLoader.loadImage(this, binding.posterImage, url, null, R.mipmap.placeholder_thumbnail, null, null);
        ImageLoader.loadImage(this, binding.castPosterImage, url, null, R.mipmap.placeholder_thumbnail, null, null);
    }

    /**
     * A null episode hides the next-program strip. Otherwise the strip and the binge-watching
     * panel are filled from the same content.
     */
    private void showEpisodeInfo(VodContent vodContent)
    {
        if (vodContent != null)
        {
            //Update Next program info in controls strip
            nextProgramTitle.setText(String.format(getString(R.string.episode_pattern), vodContent.getSeason(), vodContent.getEpisode(), vodContent.getTitle()));
            binding.nextEpisodeTitleText.setText(vodContent.getTitle());
            binding.nextEpisodeDescriptionText.setText(vodContent.getDescription());
            binding.nextEpisodeDurationText.setText(DateUtils2.formatDuration(vodContent.getDuration(), "H", "MN"));

            float channelThumbnailWidth = getResources().getDimension(R.dimen.next_live_thumbnail_width);
            // Thumbnails are sized 16:9 from the width dimension. A width of 320 px gives 180 px,
            // and the int cast later drops any fraction.
            float channelThumbnailHeight = channelThumbnailWidth * 9f / 16f;
            float episodeThumbnailWidth = getResources().getDimension(R.dimen.binge_watching_asset_thumbnail_width);
            float episodeThumbnailHeight = episodeThumbnailWidth * 9f / 16f;

            ImageUriBuilder imageUriBuilder = vodContent.getLandscapeImage();
            if (imageUriBuilder != null)
            {
                ImageLoader.loadImage(this, nextProgramImage, imageUriBuilder.build((int) channelThumbnailWidth, (int) channelThumbnailHeight), null, R.mipmap.placeholder_thumbnail, null,
                        null);
                ImageLoader.loadImage(this, binding.bingeWatchingImage, imageUriBuilder.build((int) episodeThumbnailWidth, (int) episodeThumbnailHeight), null, R.mipmap.placeholder_thumbnail,
                        null, null);
            }

            //Make program controls strip visible
            nextProgramContainer.setVisibility(View.VISIBLE);
        }
        else
        {
            nextProgramContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Needs a session with a remote media client; without one, the request is dropped.
     */
    private void startCastPlayback(CastMediaState mediaState)
    {
        CastSession session = castSession;
        if (session == null)
        {
            return;
        }

        RemoteMediaClient remoteClient = session.getRemoteMediaClient();
        if (remoteClient == null)
        {
            return;
        }
        // One-shot callback: the first status update after the load opens
        // ExpandedControlsActivity, then the callback unregisters itself.
        remoteClient.registerCallback(new RemoteMediaClient.Callback()
        {
            @Override
            public void onStatusUpdated()
            {
                Intent intent = new Intent(VodPlayerBase.this, ExpandedControlsActivity.class);
                startActivity(intent);
                remoteClient.unregisterCallback(this);
            }
        });
        // Unregistering first keeps remoteStatus registered once, however many times a cast play
        // request arrives.
        remoteClient.unregisterCallback(remoteStatus);
        remoteClient.registerCallback(remoteStatus);
        MediaLoadRequestData.Builder builder = new MediaLoadRequestData.Builder();
        builder.setMediaInfo(mediaState.getMediaInfo());
        builder.setAutoplay(mediaState.isPlaying());
        builder.setCurrentTime(mediaState.getPosition());
        remoteClient.load(builder.build());
    }

    /**
     * Shows the receiver's position on the seek bar, and the play control over the poster while
     * the receiver does not play.
     */
    private void showRemoteStatus(RemoteMediaClient remoteClient)
    {
        if (remoteClient == null)
        {
            return;
        }
        // The receiver's approximate position goes in as progress. The seek bar's current max
        // stands in for the duration.
        viewModel.onProgress(remoteClient.getApproximateStreamPosition(), binding.seekBar.getMax());
        binding.castOverlay.setVisibility(remoteClient.isPlaying() ? View.GONE : View.VISIBLE);
    }

    /**
     * LOCAL hides the Cast overlay and poster and shows the transport buttons. REMOTE pauses the
     * local player, reports its state, and shows the Cast overlay and poster in place of the play,
     * rewind and forward buttons. Any other source returns before setControlsVisible.
     */
    private void updateCastState(PlaybackSource playbackSource)
    {
        boolean showControls = true;
        switch (playbackSource)
        {
            case LOCAL:
                binding.castOverlay.setVisibility(View.GONE);
                binding.castPosterImage.setVisibility(View.GONE);
                break;
            case REMOTE:
                presenter.pause();
                viewModel.onPlayStateChanged(presenter.isPlaying(), presenter.getPosition());
                showControls = false;
                binding.controlsLayout.setVisibility(View.VISIBLE);
                viewModel.seekToCurrentPosition();
                binding.castOverlay.setVisibility(View.VISIBLE);
                binding.castPosterImage.setVisibility(View.VISIBLE);
                break;
            default:
                return;
        }
        setControlsVisible(showControls);
    }

    /**
     * The UI does not change here. It changes only through what the view model publishes in
     * return.
     */
    private void setPlaybackSource(PlaybackSource playbackSource)
    {
        viewModel.postCastEvent(playbackSource);
    }

    /**
     * Shown controls use LAYOUT_STABLE, which leaves the system bars visible. Hidden controls use
     * FULLSCREEN, and the settings popup is dismissed so it does not stay open without its
     * controls.
     */
    private void setControlsOverlayVisible(Boolean controlsVisible)
    {
        int flags;
        if (controlsVisible)
        {
            binding.controlsLayout.setVisibility(View.VISIBLE);
            flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        else
        {
            binding.controlsLayout.setVisibility(View.GONE);
            settingsPopup.dismiss();
            flags = View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    /**
     * Pauses and reports a stopped state at position 0, whatever the visible flag is.
     */
    private void setUserSuspendedVisible(Boolean visible)
    {
        presenter.pause();
        viewModel.onPlayStateChanged(false, 0L);
        binding.userSuspendedLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Affects only the three transport buttons; the rest of the controls layout keeps its
     * visibility.
     */
    private void setControlsVisible(boolean visible)
    {
        binding.playPauseButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.rewindButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.forwardButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * On a true flag, saves the presenter position, rebuilds the selected season's episode list,
     * and seeks the presenter to 0. An empty spinner gives position -1, which loadEpisodes
     * ignores.
     */
    private void resumeAfterCast(boolean visible)
    {
        if (!visible)
        {
            return;
        }
        viewModel.savePosition(presenter.getPosition());
        loadEpisodes(seasonSpinner.getSelectedItemPosition());
        presenter.seekTo(0L);
    }

    private void setPlayIcon(boolean isPlaying)
    {
        binding.playPauseButton.setImageResource(isPlaying ? R.mipmap.pause_default : R.mipmap.play_default);
    }

    /**
     * The container is emptied before each build. If SheetFactory returns null for the type, the
     * sheet stays in whatever state it had. Types 1 and 2 come from openTracksSheet and
     * openQualitySheet.
     */
    private void showSettingsSheet(int sheetType)
    {
        bottomSheetContainer.removeAllViews();
        bottomSheetContent = SheetFactory.create(sheetType, LayoutInflater.from(this), bottomSheetContainer, this, false);
        if (bottomSheetContent == null)
        {
            return;
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Dispatches on view id. Ids set in code, such as PLAYER_VIEW_ID and the action ids from
     * setupToolbarButtons, share this switch with layout ids. Anything unmatched goes to
     * VodMenuActions if it handles the id, otherwise it is only logged.
     */
    @Override
    public void onClick(View view)
    {
        int id = view.getId();
        switch (id)
        {
            case PLAYER_VIEW_ID:
                closeSheet();
                viewModel.showControls();
                viewModel.scheduleHideControls();
                break;
            case R.id.layout_selected_season_close:
                presenter.resume();
                seasonSelectorLayout.setVisibility(View.GONE);
                break;
            case R.id.iv_vod_player_share:
                Toast.makeText(this, "Share", Toast.LENGTH_SHORT).show();
                break;
            case R.id.activity_vod_player_back:
                setResult(Activity.RESULT_OK);
                finish();
                break;
            case R.id.activity_vod_player_bingewatching_close:
                bingeWatchingDismissed = true;
                VisibilityUtils.setVisibility(binding.bingeWatchingView, View.GONE);
                break;
            // The next-episode button is disabled only for the synchronous startNextEpisode call
            // and re-enabled right after.
            case R.id.player_vod_next_program_container:
            case R.id.activity_vod_player_bingewatching_imageview:
                presenter.pause();
                binding.nextEpisodeButton.setEnabled(false);
                startNextEpisode();
                binding.nextEpisodeButton.setEnabled(true);
                break;
            case R.id.user_suspended_close:
                finish();
                break;
            // A tap on the controls background hides them at once instead of waiting for the
            // scheduled hide.
            case R.id.layout_vod_details_controls:
                viewModel.hideControls();
                settingsPopup.dismiss();
                break;
            case R.id.activity_vod_player_season_button:
                presenter.pause();
                seasonSelectorLayout.setVisibility(View.VISIBLE);
                break;
            case R.id.imageview_vod_details_settings:
                // The popup takes the presenter's current audio and subtitle track lists each time
                // it opens.
                settingsPopup.show(binding.settingsButton, getLayoutInflater(), presenter.getAudioTracks(), presenter.getSubtitleTracks());
                viewModel.scheduleHideControls();
                break;
            case R.id.imageview_vod_details_cast:
                Toast.makeText(this, "Cast", Toast.LENGTH_SHORT).show();
                break;
            case R.id.imageview_vod_details_play_pause_toggle:
                viewModel.scheduleHideControls();
                presenter.togglePlayPause();
                viewModel.onPlayStateChanged(presenter.isPlaying(), presenter.getPosition());
                break;
            case R.id.imageview_vod_details_initial_play:
                seekToPosition(0, true);
                break;
            // Jumps 15000 ms from the current position. Nothing here clamps the result, so at
            // 10000 the previous button asks for -5000.
            case R.id.imageview_vod_details_next:
                presenter.seekTo(presenter.getPosition() + 15000L);
                break;
            case R.id.imageview_vod_details_previous:
                presenter.seekTo(presenter.getPosition() - 15000L);
                break;
            default:
                if (VodMenuActions.isHandledMenuAction(id))
                {
                    VodMenuActions.dispatchMenuAction(id, this);
                    break;
                }
                timber.log.Timber.d("clicked not managed");
                break;
        }
    }

    /**
     * The poster from the intent item shows before loadAsset, so an image appears while the stream
     * loads.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setupViews();
        VodItem vodItem = getIntent().getParcelableExtra("paramsKey");
        showPosters(vodItem);
        viewModel.setContext(getApplicationContext());
        binding.setViewModel(viewModel);
        viewModel.loadAsset(vodItem);
    }

    /**
     * Stops the repeating tick and sends a local broadcast named "ACTION_" plus the content id (id
     * 42 gives "ACTION_42"). It then detaches remoteStatus from the receiver and releases the
     * presenter before the base teardown.
     */
    @Override
    protected void onDestroy()
    {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        settingsPopup.dismiss();
        handler.removeMessages(MSG_UPDATE_EPG);
        VodItem mediaItem = getIntent().getParcelableExtra("paramsKey");
        if (mediaItem != null)
        {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_" + mediaItem.getContentId()));
        }
        CastSession session = castSession;
        RemoteMediaClient remoteClient = (session == null) ? null : session.getRemoteMediaClient();
        if (remoteClient != null)
        {
            remoteClient.unregisterCallback(remoteStatus);
        }
        presenter.release();
        super.onDestroy();
    }

    /**
     * Scrolls back to the first episode before the list is replaced by the chosen season's
     * episodes.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l)
    {
        episodeList.scrollToPosition(0);
        loadEpisodes(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView)
    {
        //do nothing
    }

    /**
     * Pairs with onResume: the session listener is active only while the activity is resumed.
     */
    @Override
    protected void onPause()
    {
        castContext.getSessionManager().removeSessionManagerListener(sessionListener, CastSession.class);
        super.onPause();
    }

    /**
     * Only user drags postpone hiding the controls. The actual seek waits for onStopTrackingTouch.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b)
    {
        if (b)
        {
            viewModel.scheduleHideControls();
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        castContext.getSessionManager().addSessionManagerListener(sessionListener, CastSession.class);
        // The pending session observer is added once and stays for the activity's lifetime.
        if (pendingSessionObserved)
        {
            return;
        }
        pendingSessionObserved = true;
        // Each pending item closes the season selector and loads into the presenter. The repeating
        // tick restarts only for non-live items. A load failure shows the error message, stops
        // play-when-ready and reports the resulting state.
        viewModel.pendingSessionLive.observe(this, item -> {
            seasonSelectorLayout.setVisibility(View.GONE);
            try
            {
                presenter.load(item);
                handler.removeMessages(MSG_UPDATE_EPG);
                if (!item.isLive())
                {
                    handler.sendEmptyMessage(MSG_UPDATE_EPG);
                }
            }
            catch (Exception e)
            {
                timber.log.Timber.e(e);
                showErrorMessage(String.format(getString(R.string.error_player_message), e.getMessage()));
                presenter.setPlayWhenReady(false);
                viewModel.onPlayStateChanged(presenter.isPlaying(), presenter.getPosition());
            }
        });
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {
        //no operation
    }

    /**
     * The position is saved before the view model is released, while the presenter still reports
     * it.
     */
    @Override
    protected void onStop()
    {
        viewModel.savePosition(presenter.getPosition());
        viewModel.release();
        super.onStop();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
        presenter.seekTo(seekBar.getProgress());
    }

    @Override
    public void onTrackSelected(ListItem listItem)
    {
        presenter.selectTrack(listItem);
        viewModel.scheduleHideControls();
    }

    /**
     * Asks for playback again and goes back to fullscreen, since the system bars may have
     * reappeared.
     */
    @Override
    public void refresh()
    {
        viewModel.requestPlayback();
        enterFullscreen();
    }

    @Override
    public void openTracksSheet()
    {
        // Setting the type triggers the sheetType observer, which builds sheet type 1 through
        // showSettingsSheet.
        viewModel.sheetType.setValue(1);
    }

    @Override
    public void openQualitySheet(int item)
    {
        // Opens sheet type 2. The item argument is not used.
        viewModel.sheetType.setValue(2);
    }

    @Override
    public void onSettingsShown()
    {
        // NO OP
    }

    /**
     * After a quality change, autoplay is turned off and the state is reported with -1 as the
     * position.
     */
    @Override
    public void onQualitySelected(int quality)
    {
        viewModel.selectQuality(quality);
        presenter.setPlayWhenReady(false);
        viewModel.onPlayStateChanged(presenter.isPlaying(), -1L);
    }

    @Override
    public void onSettingsHidden()
    {
    }

    /**
     * On every progress tick, the source is picked again from whether the Cast session is
     * connected, and progress goes to the view model. The first tick past 0 while the poster still
     * shows hides it, syncs the play icon and schedules MSG_REVERT_ZOOM after 400 ms.
     */
    @Override
    public void onPlaybackProgress(long position, long duration, boolean endOfStream)
    {
        Session session = castSession;
        setPlaybackSource((session != null && session.isConnected()) ? PlaybackSource.REMOTE : PlaybackSource.LOCAL);
        viewModel.onProgress(position, duration);
        if (position > 0 && binding.posterImage.getVisibility() == View.VISIBLE)
        {
            setPlayIcon(presenter.isPlaying());
            viewModel.onPlayStateChanged(presenter.isPlaying(), presenter.getPosition());
            binding.posterImage.setVisibility(View.GONE);
            handler.sendEmptyMessageDelayed(MSG_REVERT_ZOOM, MSG_THUMBNAIL_UPDATE_INTERVAL);
        }
        if (!bingeWatchingDismissed)
        {
            VodContent currentEpisode = viewModel.getEpisode();
            if (currentEpisode != null && currentEpisode.isSerie() && viewModel.getEpisodeLive().getValue() != null)
            {
                // The remaining time is clamped at 0, and is -1 while duration or position is
                // unknown. For example, duration 1800000 and position 1793500 give 6500 ms, shown
                // as 6 seconds.
                long remainingMillis = (duration > 0 && position > 0) ? Math.max(0, duration - position) : -1;
                final long TEN_SECONDS_MILLIS = 1000 * 10;
                if (remainingMillis >= 0 && remainingMillis <= TEN_SECONDS_MILLIS)
                {
                    int remainingSeconds = (int) (remainingMillis / 1000);
                    binding.nextEpisodeCountdownText.setText(getResources().getQuantityString(R.plurals.remaining_time_before_next_episode, remainingSeconds, remainingSeconds));
                    VisibilityUtils.setVisibility(binding.bingeWatchingView, View.VISIBLE);
                    // At exactly 0 remaining, the panel hides and the next episode starts without
                    // any tap.
                    if (remainingMillis <= 0)
                    {
                        VisibilityUtils.setVisibility(binding.bingeWatchingView, View.GONE);
                        startNextEpisode();
                    }
                }
                else
                {
                    VisibilityUtils.setVisibility(binding.bingeWatchingView, View.GONE);
                }
            }
        }
    }

    /**
     * The no-subscription error opens one subscription dialog at a time. Other errors go to the
     * base activity's handling.
     */
    @Override
    public void showError(int errorResId)
    {
        if (errorResId == R.string.no_subscription_for_this_content)
        {
            if (subscriptionDialog.get() != null)
            {
                return;
            }
            Dialog dialog = SubscriptionDialogs.create(this);
            subscriptionDialog = new WeakReference<>((AlertDialog) dialog);
            dialog.show();
        }
        else
        {
            super.showError(errorResId);
        }
    }

    /**
     * A player error goes to the view model, which retries or tells the user.
     */
    @Override
    public void onError(int errorCode)
    {
        viewModel.onPlayerError(errorCode);
    }

    @Override
    public List getAudioTracks()
    {
        return presenter.getAudioTracks();
    }

    @Override
    public List getSubtitleTracks()
    {
        return presenter.getSubtitleTracks();
    }

    @Override
    public void onSheetTypeSelected(int type)
    {

    }

    @Override
    public void onAudioTrackSelected(int index)
    {

    }

    @Override
    public void onSubtitleTrackSelected(int index)
    {

    }

    /**
     * The sheet closes before the action is dispatched, so the action runs with the sheet already
     * hidden.
     */
    @Override
    public void onActionSelected(int code)
    {
        closeSheet();
        VodMenuActions.dispatchMenuAction(code, this);
    }

    @Override
    public void closeSheet()
    {
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onResultCanceled()
    {
        finish();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
        settingsPopup.dismiss();
    }

    @Override
    public View getVideoContainer()
    {
        return binding.videoContainer;
    }

    /**
     * -1 means the spinner has no selection and nothing is loaded. Otherwise the season list must
     * already hold an entry at seasonPosition, and the view model's current episode must be set,
     * because its id marks which item is playing.
     */
    private void loadEpisodes(int seasonPosition)
    {
        if (seasonPosition == -1)
        {
            return;
        }
        VodContent selectedAsset = viewModel.getEpisode();
        List episodes = viewModel.getEpisodesLive().getValue().get(seasonPosition).getAssetList();
        int len = episodes != null ? episodes.size() : 0;
        List items = new ArrayList<>(len);
        for (int index = 0; index < len; ++index)
        {
            VodContent content = (VodContent) episodes.get(index);
            EpisodeItem item = new EpisodeItem();
            item.setContent(content);
            // The playing episode is paused first, as for the next episode, so that its progress
            // does not stand for the picked one's.
            item.setListener(episode ->
            {
                presenter.pause();
                viewModel.onPlayerEvent(episode);
            });
            item.setSeason(content.getSeason());
            item.setEpisode(content.getEpisode());
            item.setPlaying(selectedAsset.getId() == content.getId());
            items.add(item);
        }
        // Replaces the adapter's whole content with the rebuilt list.
        episodeAdapter.set(items);
    }
}
