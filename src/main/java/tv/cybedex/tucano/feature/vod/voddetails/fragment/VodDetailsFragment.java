/*
 * Shows the details screen for one VOD asset: banner, rating, score, cast, synopsis, trailers,
 * seasons with episode rows and a recommendations strip, all driven by VodDetailsViewModel through
 * LiveData observers set up in onViewCreated. The MediaItem passed to newInstance is read back
 * from the arguments there, handed to the view model with setArgs, and also used to register a
 * local broadcast receiver that reloads data when matching actions arrive. User actions such as
 * play, rate, favorite, trailer and season choice are routed back into the view model. Play
 * requests pass a sign-in check and a parental-level check before the player starts. The receiver
 * registered in onViewCreated is unregistered in onDestroyView, and the rating dialog is dismissed
 * in onPause.
 */
package tv.cybedex.tucano.feature.vod.voddetails.fragment;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.LongSparseArray;
import android.util.Pair;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mikepenz.fastadapter.IItem;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.player.DisplayUtils;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.util2.DateUtils2;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.util2.LoginSession;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util.image.BlurTransformation;
import tv.cybedex.tucano.common.restservice.pojo.user.profile.Profile;
import tv.cybedex.tucano.core.components.RatioImageView;
import tv.cybedex.tucano.databinding.VodDetailsBinding2;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;
import tv.cybedex.tucano.feature.vod.model.VodItem;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.recommendations.RecommendationsListActivity;
import tv.cybedex.tucano.feature.vod.voddetails.DropDownAdapter;
import tv.cybedex.tucano.feature.vod.voddetails.MediaItem;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModel;
import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModelFactory;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryView;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.livedata.NewValues;

public class VodDetailsFragment extends FragmentScopedFragment<VodDetailsViewModel, VodDetailsViewModelFactory> implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Injected factory for the view model; it also supplies the account manager given to the
     * profiles view model in initViewModel.
     */
    @Inject
    VodDetailsViewModelFactory presenter;

    /**
     * Set in inflateView and used by every view method afterwards, so none of them may run before
     * the view is inflated.
     */
    private VodDetailsBinding2 binding;
    /**
     * Kept so onPause can dismiss the rating dialog; it holds only the most recently built dialog.
     */
    private AlertDialog alertDialog;
    /**
     * Guards onDestroyView so it only unregisters contentReceiver when registerCatchupReceiver
     * actually registered it, which it skips for media ids of -1.
     */
    private boolean isCatchupReceiverRegistered = false;

    /**
     * Set to true on every inflate so that onItemSelected drops the first spinner callback instead
     * of passing it to selectEpisode.
     */
    private boolean ignoreNextSelection;
    /**
     * Chooses between the side layout and the poster layout in updateLayout, and whether
     * setupPlayerSize blurs the banner; onCreate resets it to false.
     */
    private boolean showSideLayout = false;

    /**
     * Created in setupRecommendations and filled by showSecondaryContent.
     */
    private VodSecondaryView recommendationsView = null;

    /**
     * Reacts to the two actions added in registerCatchupReceiver: the continue-watching action
     * only refreshes the asset, while any other action containing "ACTION_", such as the per-media
     * action, reloads the full details.
     */
    private final BroadcastReceiver contentReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if ("ACTION_FETCH_CONTINUE_WATCHING".equals(action)) {
                viewModel.refreshAsset();
            }
            else if (action != null && action.contains("ACTION_")) {
                viewModel.loadDetails();
            }
        }
    };

    /**
     * The MediaItem is stored under "paramsKey", the same key onViewCreated reads; without
     * arguments onViewCreated stops before loading any content.
     */
    public static VodDetailsFragment newInstance(MediaItem mediaItem) {
        VodDetailsFragment fragment = new VodDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("paramsKey", mediaItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View inflateView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Reset here rather than in onCreate so each recreated view also skips its first spinner
        // selection.
        ignoreNextSelection = true;
        binding = (VodDetailsBinding2) DataBindingUtil.inflate(inflater, R.layout.fragment_vod_details, container, false);
        // Runs right after inflation, since updateLayout reads binding views that only exist once
        // the layout is inflated.
        updateLayout();
        return binding.getRoot();
    }

    /**
     * Wired to seasonsContainer in setupClickListeners; the view argument is not used.
     */
    public void onRateButtonClick(View view){
        showRatingDialog();
    }

    @Override
    protected void initViewModel() {
        super.initViewModel();
        // Creates the activity-scoped profiles view model early
        getProfileViewModel().setProfileService(presenter.getAccountManager());
    }

    @Override
    public VodDetailsViewModelFactory getViewModelFactory() {
        // The factory returned here is the injected field, so injection must be complete before
        // the view model is created.
        return presenter;
    }

    @Override
    public Class<VodDetailsViewModel> getViewModelClass() {
        return VodDetailsViewModel.class;
    }

    public void showRatingDialog() {
        // Here signedIn.get() is the signed-in check, the same one playVod and the play
        // observer use. When it is false, the user is sent to login instead of rating.
        if (!viewModel.signedIn.get()) {
            LoginActivity.start(getActivity(), true, false);
            return;
        }

        // Inflate the layout
        View view = getLayoutInflater().inflate(R.layout.stars_dialog, null);
        RatingBar ratingBar = view.findViewById(R.id.ratting_bar);

        // The stored score uses a decimal comma, turned into a point as showRating does. A missing
        // or unreadable score falls back to zero stars instead of breaking the dialog.
        try {
            // For example a stored score of "3,5" becomes 3.5 stars; a null score throws here and
            // lands in the catch below.
            ratingBar.setRating(Float.valueOf(viewModel.getUserScore().getValue().replace(',', '.')));
        } catch (Exception e) {
            timber.log.Timber.e(e);
            ratingBar.setRating(0);
        }

        // Create the builder with custom layout
        alertDialog = new AlertDialog.Builder(getContext()).setView(view)
                .setPositiveButton(R.string.submit, (dialog, which) -> viewModel.rateAsset(ratingBar.getRating()))
                .create();

        // The positive button is colored inside the show listener because AlertDialog creates its
        // buttons only when the dialog is shown, so getButton would return null earlier.
        alertDialog.setOnShowListener(dialogInterface -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary)));

        alertDialog.show();
    }

    /**
     * Registers an observer rather than loading once: every new assetInfo value reloads the image
     * at the given size and transformation into binding.playIcon.
     */
    private void loadBannerImage(int newWidth, int newHeight, com.squareup.picasso.Transformation transformation) {
        viewModel.assetInfo.observe(getViewLifecycleOwner(), asset ->
                ImageLoader.loadImage(getActivity(), binding.playIcon, asset.withSize(newWidth, newHeight), null,
                        PlaceholderImages.getThumbnailPlaceholder(viewModel.getUserProfile()), null, transformation));
    }

    private void loadChannelLogo(long channelId) {
        // A channel id of -1 means no logo is loaded, and layouts without backdropImage skip the
        // load as well.
        if (channelId != -1 && binding.backdropImage != null) {
            ImageUriBuilder uriBuilder = new ImageUriBuilder();
            uriBuilder.withObjectId(String.valueOf(channelId));
            uriBuilder.withType("540");
            uriBuilder.withWidth((int) getResources().getDimension(R.dimen.catchup_channel_width));
            uriBuilder.withHeight((int) getResources().getDimension(R.dimen.catchup_channel_height));
            uriBuilder.withRatio(169);
            // The cache key is built from the same "540" type and the channel id, so each
            // channel's logo is cached under its own key.
            ImageLoader.loadImageCentered(getActivity(), binding.backdropImage, uriBuilder.build(),
                    ImageUriBuilder.joinKey("540", channelId), 0, null, null);
        }
    }

    /**
     * The map is only a trigger; the season shown comes from selectedIndex and getSeasons, and
     * nothing happens while either is missing or empty.
     */
    private void selectSeason(LongSparseArray<VodContent> episodeMap) {
        Integer seasonIndex = viewModel.selectedIndex.getValue();
        if (seasonIndex == null || ListUtils.isNullOrEmpty(viewModel.getSeasons().getValue())) {
            return;
        }

        showEpisodes(viewModel.getSeasons().getValue().get(seasonIndex));
    }

    /**
     * pair.first picks the badge and pair.second lists the asset's genre ids; a null list counts
     * as allowed, otherwise at least one id must appear in svod_catalog_array. A badge resource of
     * 0 means no badge, and in that case shareIcon is left untouched rather than hidden.
     */
    private void showRatingBadge(Pair<String, List<Integer>> pair) {
        int[] allowedGenres = getActivity().getResources().getIntArray(R.array.svod_catalog_array);
        boolean userHasSvod = (pair.second == null || VodAccessUtils.containsAnyId(allowedGenres, pair.second));

        if (VodAccessUtils.getVodBadgeResource(pair.first, false) != 0 && userHasSvod) {
            binding.shareIcon.setImageResource(VodAccessUtils.getVodBadgeResource(pair.first, false));
            binding.shareIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Signed-out users are sent to login with the same flags as showRatingDialog and the play
     * observer, instead of starting the player.
     */
    private void playVod(String title, String url) {
        if (viewModel.signedIn.get()) {
            VodPlayerBase.start(getContext(), VodItem.createPlaceholder(title, url));
        } else {
            LoginActivity.start(getActivity(), true, false);
        }
    }

    private void openVodDetails(VodTrack vodTrack) {
        VodDetailsActivity.start(getActivity(), vodTrack);
    }

    /**
     * No receiver is registered when the media id is -1, because toActionKey returns null for that
     * id; otherwise the per-media action is "ACTION_" followed by the id, for example "ACTION_42".
     */
    private void registerCatchupReceiver(MediaItem mediaItem) {
        IntentFilter filter = new IntentFilter();
        String action = toActionKey(mediaItem);
        if (action == null){
            return;
        }

        filter.addAction("ACTION_" + action);
        filter.addAction("ACTION_FETCH_CONTINUE_WATCHING");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(contentReceiver, filter);
        // Registration happens on each onViewCreated and is paired with the unregister in
        // onDestroyView, so a view is never left with two registrations.
        isCatchupReceiverRegistered = true;
    }

    /**
     * Fills one inflated episode row and tags its buttons with 1000 plus the row's 1-based
     * position; onClick relies on that encoding. For example the third row gets id 1003, which
     * onClick turns back into list index 2.
     */
    private void bindEpisodeItem(UserProfile userProfile, View rowView, VodContent content, int position) {
        ((TextView) rowView.findViewById(R.id.item_episode_serie_title_textview)).setText(String.format(getString(R.string.episode_x), content.getEpisode()));
        ((TextView) rowView.findViewById(R.id.item_episode_serie_time_textview)).setText(DateUtils2.formatDuration(content.getDuration(),
                "H", "MN"));
        ((TextView) rowView.findViewById(R.id.item_episode_serie_episode_title_textview)).setText(content.getTitle());
        ((TextView) rowView.findViewById(R.id.item_episode_serie_episode_description_textview)).setText(content.getDescription());

        VodAccessUtils.setVodBadge(rowView.findViewById(R.id.item_episode_serie_vod_type), content, true);

        // The view model's copy of the episode is preferred for the seek time, and the row's own
        // content is used when there is none.
        VodContent playable = viewModel.getEpisodeById(content.getId());
        ProgressBar progressBar = rowView.findViewById(R.id.item_episode_serie_progress_bar);

        Integer seekTime = playable != null ? playable.getSeekTime() : content.getSeekTime();
        // A missing seek time shows an empty progress bar instead of failing on unboxing.
        int progress = seekTime == null ? 0 : seekTime;
        int duration = DateUtils2.minutesToSeconds(content.getDuration());

        timber.log.Timber.d("Episode %s : progress %d - max %d", content.getEpisode(), progress, duration);

        progressBar.setMax(duration);
        progressBar.setProgress(progress);

        View favoriteButton = rowView.findViewById(R.id.item_episode_serie_extra_info_button);
        int id = 1000 + position;

        // The row id is set only when the extra-info button exists, and the extra-info branch of
        // onClick looks the row up by that id.
        if (favoriteButton != null) {
            favoriteButton.setOnClickListener(this);
            rowView.setId(id);
            favoriteButton.setTag(id);
        }

        View favoriteToggle = rowView.findViewById(R.id.item_episode_serie_favorite_button);
        favoriteToggle.setTag(id);
        favoriteToggle.setOnClickListener(this);

        View playButton = rowView.findViewById(R.id.item_episode_serie_play_button);
        playButton.setTag(id);
        playButton.setOnClickListener(this);

        VodAccessUtils.setLockIcon((ImageView) playButton, null, content);

        RatioImageView thumbnail = rowView.findViewById(R.id.item_episode_serie_thumbnail);

        // Layouts without a thumbnail stop here, after all buttons are already wired.
        if (thumbnail == null) {
            return;
        }

        Resources r = getResources();
        int width = (int) r.getDimension(R.dimen.item_episode_serie_thumbnail_width);
        // The height keeps the thumbnail's ratio; for example a 320 pixel width with a 16:9 ratio
        // gives 320 * 9 / 16 = 180.
        int height = width * thumbnail.getRatioHeight() / thumbnail.getRatioWidth();

        ImageLoader.loadImage(thumbnail.getContext(), thumbnail,
                content.getLandscapeImage().withSize((int) r.getDimension(R.dimen.item_episode_serie_thumbnail_width),
                        height), ImageUriBuilder.joinKey("" + content.getCatchUpType(), content.getImageId()),
                PlaceholderImages.getThumbnailPlaceholder(userProfile), null, null);
    }

    /**
     * Returns null for a media id of -1, which tells registerCatchupReceiver to skip registration.
     */
    private static String toActionKey(MediaItem item) {
        return (item.getMediaId() != -1) ? String.valueOf(item.getMediaId()) : null;
    }

    /**
     * Scoped to the activity, so every call returns the same ProfilesViewModel instance while the
     * activity lives.
     */
    private ProfilesViewModel getProfileViewModel() {
        return ViewModelProviders.of(getActivity()).get(ProfilesViewModel.class);
    }

    /**
     * Buttons are matched by their layout id, and the tag then identifies the row; a missing tag
     * leaves the -1 default and the click is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String url = null;

        switch (id) {
            case R.id.item_episode_serie_play_button:
                int catchupId = -1;
                if (v.getTag() != null) {
                    catchupId = (int) v.getTag();
                }

                if (catchupId == -1) {
                    return;
                }
                // Turns the tag back into the 1-based position, then into a list index; tag 1001
                // gives position 1 and index 0.
                catchupId -= 1000;
                int episodeIndex = catchupId - 1;     // Offset the catchup id index
                VodContent content = null;
                try{
                    // A missing season or an index out of range throws and is caught below, which
                    // leaves content null and ends the click.
                    content = viewModel.selectedEpisode.getValue().getAssetList().get(episodeIndex);

                    // Prefer the view model's copy of this episode if it has one
                    VodContent playable = viewModel.getEpisodeById(content.getId());
                    if (playable != null) {
                        content = playable;
                    }
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }

                if (content == null) {
                    return;
                }

                VodItem playItem = VodItem.fromSeriesContent(viewModel.getTitleText(), content);
                playItem.setSeason(content.getSeason());
                playItem.setQuality(content.getEpisode());

                // Posting the request hands it to the playRequest observer, which runs the sign-in
                // and parental checks before starting the player.
                viewModel.playRequest.setValue(playItem);

                break;
            case R.id.trailer_button:
                // Trailer buttons carry their URL as the tag, set in showTrailers.
                url = (String) v.getTag();
                viewModel.loadTrailer(url);
                break;
            case R.id.item_episode_serie_extra_info_button:
                int expandedId = -1;
                if (v.getTag() != null) {
                    expandedId = (int) v.getTag();
                }

                if (expandedId == -1) {
                    return;
                }

                // If we got something, issue the change
                View container = getView().findViewById(expandedId);
                TextView title = container.findViewById(R.id.item_episode_serie_episode_title_textview);
                // Check for the new state
                float rotation = 0;
                if (title.getVisibility() == View.VISIBLE) {
                    title.setVisibility(View.GONE);
                    container.findViewById(R.id.item_episode_serie_episode_description_textview).setVisibility(View.GONE);
                    rotation = 0;
                } else {
                    title.setVisibility(View.VISIBLE);
                    container.findViewById(R.id.item_episode_serie_episode_description_textview).setVisibility(View.VISIBLE);
                    rotation = 180;
                }

                // The arrow turns 180 degrees while the title and description are shown and goes
                // back to 0 when they are hidden.
                v.setRotation(rotation);
                break;
            case R.id.item_episode_serie_favorite_button:
                int favToggleId = -1;
                if (v.getTag() != null) {
                    favToggleId = (int) v.getTag();
                }
                if (favToggleId == -1) {
                    return;
                }
                // Decoded the same way as the play button: subtract 1000, then 1 for the
                // zero-based list index.
                favToggleId -= 1000;
                int index = favToggleId - 1;     // Offset the catchup id index
                VodContent selected = null;
                try {
                    selected = viewModel.selectedEpisode.getValue().getAssetList().get(index);
                } catch (Exception e) {
                    timber.log.Timber.e(e);
                }

                if (selected == null) {
                    return;
                }

                viewModel.toggleFavorite(selected);
        }
    }

    /**
     * The strip starts with no items and the view model as its section listener;
     * showSecondaryContent fills it later.
     */
    private void setupRecommendations() {
        recommendationsView = new VodSecondaryView(binding.genresContainer.getContext());
        recommendationsView.setItems((ArrayList<IItem>) null);
        recommendationsView.bindSection(new VodSecondaryModel(getString(R.string.recommendations), true)
                        .setListener(viewModel));

        binding.genresContainer.addView(recommendationsView);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every new instance starts with the poster layout and an unblurred banner.
        showSideLayout = false;
    }

    @Override
    public void onDestroyView() {
        // Unregistered here rather than in onDestroy because registration happens in
        // onViewCreated, once per view.
        if (isCatchupReceiverRegistered) {
            LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(contentReceiver);
            isCatchupReceiverRegistered = false;
        }
        super.onDestroyView();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (ignoreNextSelection) {
            ignoreNextSelection = false;
            return;
        }

        // Passes the spinner position to the view model, which updates selectedEpisode and so
        // redraws the episode rows through the observer.
        viewModel.selectEpisode(position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause so the rating dialog does not stay attached to a screen that is going
        // away; the field is kept, so a later call dismisses an already closed dialog.
        if (alertDialog != null)
            alertDialog.dismiss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding gets the view model before any observer fires, so the layout's own
        // expressions see it.
        binding.setViewModel(viewModel);

        setupClickListeners();
        observeViewModel();

        // Builds recommendationsView, which showSecondaryContent writes into.
        setupRecommendations();

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        MediaItem mediaItem = bundle.getParcelable("paramsKey");
        // Called before the null check on mediaItem below, so a bundle without "paramsKey" would
        // stop here.
        registerCatchupReceiver(mediaItem);

        // The application context is given before setArgs, so the view model has it when loading
        // starts.
        viewModel.setContext(getActivity().getApplication());
        viewModel.setArgs(mediaItem);

        // The value passed as the channel id is the item's timestamp; a value of -1 loads no logo.
        loadChannelLogo(mediaItem.getTimestamp());
    }

    /**
     * A null or empty list returns early and leaves the recommendations container as it was,
     * including its visibility.
     */
    private void showSecondaryContent(List<VodContent> contents) {
        if (ListUtils.isNullOrEmpty(contents)){
            return;
        }

        ArrayList<IItem> items = new ArrayList<>();

        for (VodContent vod : contents) {
            VodSecondaryContentItem rec = new VodSecondaryContentItem();
            rec.setSeriesAndContent(null, vod);
            // Each item uses the view model as its section, so clicks on a recommendation are
            // handled there.
            rec.setSection(viewModel);
            rec.setPlaceholderRes(PlaceholderImages.getPosterPlaceholder(viewModel.getUserProfile()));
            items.add(rec);
        }

        recommendationsView.setItems(items);
        binding.genresContainer.setVisibility(View.VISIBLE);
    }

    private void showEpisodes(tv.cybedex.tucano.content.category.VodItem currentSeason) {
        // Old rows are removed first so switching seasons replaces the list instead of adding to
        // it.
        binding.contentContainer.removeAllViews();

        // Positions start at 1, which is why onClick subtracts one more after removing the 1000
        // offset.
        int positionCount = 1;

        UserProfile userProfile = viewModel.getUserProfile();

        for (VodContent vodContent : currentSeason.getAssetList()) {
            View rowView = LayoutInflater.from(getActivity()).inflate(R.layout.item_episode_serie, binding.contentContainer, false);

            bindEpisodeItem(userProfile, rowView, vodContent, positionCount++);

            binding.contentContainer.addView(rowView);
        }
    }

    /**
     * Adds one bordered TextView per name to ratingContainer without clearing it first.
     */
    private void showGenres(List<String> genres) {
        int buttonBackgroundColor = ContextCompat.getColor(getActivity(), R.color.buttons_background);
        int paddingMiddle = (int) getResources().getDimension(R.dimen.middle_padding_between_items);
        int paddingSmall = (int) getResources().getDimension(R.dimen.small_padding_between_items);

        for (String genre : genres) {
            TextView genreTextView = new TextView(getActivity());
            LinearLayout.LayoutParams trailerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            trailerParams.setMarginEnd(paddingSmall);

            genreTextView.setLayoutParams(trailerParams);
            genreTextView.setGravity(Gravity.CENTER_VERTICAL);
            genreTextView.setBackgroundResource(R.drawable.transparent_rectangle_with_line_primary_round_corner);
            genreTextView.setTextColor(buttonBackgroundColor);
            genreTextView.setText(genre);
            genreTextView.setPadding(paddingMiddle, 0, paddingMiddle, 0);

            binding.ratingContainer.addView(genreTextView);
        }
    }

    private void toggleCast(View v) {
        // A null value counts as collapsed; the icon is chosen from the current state and the flag
        // is then flipped, which makes the castExpanded observer rebind the actors.
        boolean isExpanded = viewModel.castExpanded.getValue() != null && viewModel.castExpanded.getValue();

        binding.posterImage.setImageResource(isExpanded ? R.drawable.expand_more_black : R.drawable.reverse_expand_more_black);
        viewModel.castExpanded.setValue(!isExpanded);
    }

    private void toggleSynopsis(View v) {
        // Works like toggleCast, flipping synopsisExpanded so its observer switches between the
        // full and the shortened synopsis.
        boolean isExpanded = viewModel.synopsisExpanded.getValue() != null && viewModel.synopsisExpanded.getValue();

        binding.favoriteIcon.setImageResource(isExpanded ? R.drawable.expand_more_black : R.drawable.reverse_expand_more_black);
        viewModel.synopsisExpanded.setValue(!isExpanded);
    }

    /**
     * A null score is shown as "0,0". Strings longer than three characters lose their last
     * character, so "4,25" shows as "4,2", while "3,5" stays unchanged.
     */
    private void showDuration(String duration) {
        if (duration == null) {
            duration = "0,0";
        }

        // Depending on the need, drop several digits from the string
        String shortScore = duration.length() > 3 ? duration.substring(0, duration.length() - 1) : duration;
        ((TextView) binding.topDivider).setText(shortScore);
    }

    /**
     * Plays the asset's play URL under its title, using the same sign-in check as the trailer
     * buttons.
     */
    private void playTrailer(View v){
        String title = viewModel.getTitleText();
        String path = viewModel.getPlayUrl().getValue();

        playVod(title, path);
    }

    private void showTrailers(List<String> trailers) {
        // Buttons are only built when there are at least two entries; one or none leaves the
        // footer as it was. Labels are numbered from 1, for example "Trailer 1" and "Trailer 2"
        // when the trailer string is "Trailer".
        if (trailers.size() <= 1) {
            return;
        }
        binding.footerContainer.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        String trailerName = getString(R.string.trailer);
        int count = 1;

        // Old buttons are removed first, so a new list replaces the previous one.
        binding.bottomContainer.removeAllViews();
        for (String trailer : trailers) {
            View buttonTrailer = inflater.inflate(R.layout.layout_trailer, binding.bottomContainer, false);
            ((TextView)buttonTrailer.findViewById(R.id.trailer_textview)).setText(trailerName + " " + count++);
            buttonTrailer.setTag(trailer);
            buttonTrailer.setOnClickListener(this);

            binding.bottomContainer.addView(buttonTrailer);
        }
    }

    private void showRating(String rating) {
        try {
            // The score uses a decimal comma, so "4,5" becomes 4.5 stars; null or unreadable text
            // falls back to zero stars.
            binding.ratingBar.setRating(Float.valueOf(rating.replace(',', '.')));
        } catch (Exception e) {
            timber.log.Timber.e(e);
            binding.ratingBar.setRating(0);
        }
    }

    /**
     * The divider, which also starts playback in setupClickListeners, is only shown when a play
     * URL exists.
     */
    private void updateAgeRatingVisibility(String url) {
        if (StringUtils.isNullOrEmpty(url)) {
            binding.divider.setVisibility(View.GONE);
        } else {
            binding.divider.setVisibility(View.VISIBLE);
        }
    }

    private void showStarRating() {
        binding.addIcon.setImageResource(R.drawable.my_notation_star);
    }

    /**
     * Several views exist only in some layout variants, hence the null checks; in the poster
     * layout metaContainer is pinned to the parent bottom with 16dp side margins.
     */
    private void updateLayout() {
        if (showSideLayout) {
            binding.previewImage.setVisibility(View.VISIBLE);

            if (binding.ratingLayout != null) {
                binding.ratingLayout.setVisibility(View.VISIBLE);
            }
            if (binding.posterContainer != null) {
                binding.posterContainer.setVisibility(View.GONE);
            }
        } else {
            if (binding.metaContainer != null) {
                RelativeLayout.LayoutParams metaLayout = (RelativeLayout.LayoutParams) binding.metaContainer.getLayoutParams();
                metaLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                metaLayout.setMargins((int) getResources().getDimension(R.dimen.dp_16),
                        metaLayout.topMargin,
                        (int) getResources().getDimension(R.dimen.dp_16),
                        metaLayout.bottomMargin);
            }
            if (binding.ratingLayout != null) {
                binding.ratingLayout.setVisibility(View.GONE);
            }
            if (binding.posterContainer != null) {
                binding.posterContainer.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setupClickListeners() {
        if (binding.previewBadge != null) {
            // Play can be started from the badge, the preview image and, on phones only, the video
            // preview; all go through onPlayClick.
            binding.previewBadge.setOnClickListener(viewModel::onPlayClick);
        }
        binding.previewImage.setOnClickListener(viewModel::onPlayClick);
        binding.seasonsContainer.setOnClickListener(this::onRateButtonClick);
        if (!getResources().getBoolean(R.bool.is_tablet)) {
            binding.videoPreview.setOnClickListener(viewModel::onPlayClick);
        }
        if (binding.trailerContainer != null) {
            binding.trailerContainer.setOnClickListener(v -> toggleCast(v));
        }

        binding.posterOverlay.setOnClickListener(v -> toggleSynopsis(v));
        binding.divider.setOnClickListener(v -> playTrailer(v));
        // Spinner changes arrive in onItemSelected, where the first one after inflation is
        // skipped.
        binding.seasonSpinner.setOnItemSelectedListener(this);
    }

    /**
     * The banner spans the display width, and the height follows the preview's ratio; for example
     * a 1080 pixel width with a 16:9 ratio gives 1080 * 9 / 16 = 607 after integer division.
     */
    private void setupPlayerSize() {
        BlurTransformation blurTransform = showSideLayout ? new BlurTransformation(getActivity()) : null;

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        int newWidth = DisplayUtils.getDisplayWidth(display);

        int newHeight = newWidth * binding.videoPreview.getRatioHeight() / binding.videoPreview.getRatioWidth();
        loadBannerImage(newWidth, newHeight, blurTransform);
    }

    private void observeViewModel() {
        viewModel.pendingText.observe(getViewLifecycleOwner(), message -> Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show());

        // Setup play button
        viewModel.playRequest.observe(getViewLifecycleOwner(), asset -> {
            // With no active profile loaded yet, loading is started and this request goes no
            // further.
            if (viewModel.signedIn.get()) {
                final ProfilesViewModel profilesVm = getProfileViewModel();
                Profile currentProfile = profilesVm.getActiveProfile().getValue();
                if (currentProfile == null) {
                    profilesVm.loadActiveProfile();
                    return;
                }

                // The parental dialog appears only when both levels are non-zero and the profile's
                // level is below the asset's; for example profile 12 and asset 16 ask for the
                // code, while a zero on either side starts playback directly.
                if (currentProfile.getMoralityLevel() != 0 && currentProfile.getMoralityLevel() < viewModel.getMoralityLevel() && viewModel.getMoralityLevel() != 0) {
                    ParentalControlDialogFragment.show(VodDetailsFragment.this, profilesVm, true);
                } else {
                    // Request code 1 is also used when the parental code is accepted below.
                    VodPlayerBase.startForResult(getActivity(), asset, 1);
                }
            } else {
                LoginActivity.start(getContext(), true, false);
            }
        });

        // Setup preview size
        setupPlayerSize();

        // Setup favorite button
        viewModel.favoriteToggle.observe(getViewLifecycleOwner(), toggled -> showStarRating());

        // The play URL only drives the divider's visibility here; playTrailer reads it again when
        // clicked.
        viewModel.getPlayUrl().observe(getViewLifecycleOwner(), this::updateAgeRatingVisibility);
        viewModel.actorsList.observe(getViewLifecycleOwner(), this::showGenres);

        viewModel.getUserScore().observe(getViewLifecycleOwner(), this::showRating);
        // Trailer URLs from the view model are played right away, with the asset title.
        NewValues.observe(viewModel.getTrailerUrl(), getViewLifecycleOwner(), url -> playVod(viewModel.getTitleText(), url));
        viewModel.trailerIds.observe(getViewLifecycleOwner(), this::showTrailers);

        // Each new seasons list replaces the spinner adapter.
        viewModel.getSeasons().observe(getViewLifecycleOwner(), seasons -> binding.seasonSpinner.setAdapter(
                new DropDownAdapter(getActivity(), R.layout.season_spinner_item, seasons))
        );

        viewModel.selectedEpisode.observe(getViewLifecycleOwner(), vodItem -> {
            if (vodItem == null) {
                return;
            }
            // Keeps the spinner in step with the view model's selected index before the rows are
            // redrawn.
            binding.seasonSpinner.setSelection(viewModel.selectedIndex.getValue());
            showEpisodes(vodItem);
        });

        viewModel.synopsisExpanded.observe(getViewLifecycleOwner(), isExpanded -> {
            if (isExpanded) {
                viewModel.showSynopsis();
            } else {
                viewModel.reapplySynopsis();
            }
        });

        viewModel.castExpanded.observe(getViewLifecycleOwner(), isExpanded -> {
            if (isExpanded) {
                viewModel.bindActorsShort();
            } else {
                viewModel.bindActorsLong();
            }
        });

        viewModel.getEpisodeList().observe(getViewLifecycleOwner(), this::showSecondaryContent);
        // Opens another asset's details screen for the track the view model emits.
        NewValues.observe(viewModel.getPlayTarget(), getViewLifecycleOwner(), this::openVodDetails);
        NewValues.observe(viewModel.getResumePosition(), getViewLifecycleOwner(), this::openRecommendations);
        viewModel.getEpisodeMap().observe(getViewLifecycleOwner(), this::selectSeason);
        viewModel.getScoreText().observe(getViewLifecycleOwner(), this::showDuration);
        // Once the parental code is accepted, the pending play request is started; a rejected code
        // does nothing here.
        NewValues.observe(getProfileViewModel().getParentalCodeValid(), getViewLifecycleOwner(), isValid -> {
            if (!isValid) {
                return;
            }

            // Uses the last value of playRequest, which is the request that opened the parental
            // dialog.
            VodPlayerBase.startForResult(getActivity(), viewModel.playRequest.getValue(), 1);
        });
        viewModel.getGenreRatings().observe(getViewLifecycleOwner(), this::showRatingBadge);

        viewModel.isFavorite().observe(getViewLifecycleOwner(), isFav -> {
            // Only signed-in sessions change the icon and divider; signed-out users keep the
            // layout defaults.
            if (LoginSession.getInstance(getContext()).isLoggedIn()) {
                binding.previewImage.setImageResource(isFav ? R.mipmap.home_btn_play : R.drawable.ic_lock_play);
                binding.bottomDivider.setVisibility(isFav ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }

    /**
     * Opens the recommendations list and passes the asset id as an extra.
     */
    private void openRecommendations(long assetId) {
        Intent i = new Intent(getActivity(), RecommendationsListActivity.class);
        i.putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_ASSET_ID", assetId);
        getActivity().startActivity(i);
    }
}
