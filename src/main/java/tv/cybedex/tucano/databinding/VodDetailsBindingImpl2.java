/*
 * Pushes values from a VodDetailsViewModel into the views of a VOD details layout and keeps those
 * views current as the values change. The constructor takes the 41 views found by mapBindings,
 * hands most of them to VodDetailsBinding2 and keeps six as private fields. Pending work is
 * tracked in the mDirtyFlags bitmask: each of the 16 observed fields sets its own bit,
 * setViewModel sets 0x10000 and invalidateAll sets 0x20000. executeBindings takes and clears that
 * mask, then re-reads and re-observes only the dirty fields. It then writes text, visibility,
 * progress and spinner entries to the matching views.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.AbsSpinnerBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import java.util.List;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.core.components.RatioRelativeLayout;
import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModel;

public class VodDetailsBindingImpl2 extends VodDetailsBinding2 {

    /**
     * Null because the layout has no included layouts for mapBindings to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 21 to 40 of the bindings array. mapBindings puts each view
        // with one of these ids into that slot, and the constructor reads the slots by these same
        // numbers, so the two must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageview_vod_details_cover, 21);
        sViewsWithIds.put(R.id.header_thumbnail_container, 22);
        sViewsWithIds.put(R.id.fragment_vod_details_thumbnail_imageview, 23);
        sViewsWithIds.put(R.id.play, 24);
        sViewsWithIds.put(R.id.vod_type_logo, 25);
        sViewsWithIds.put(R.id.fragment_vod_details_title_container, 26);
        sViewsWithIds.put(R.id.fragment_vod_detail_extra_info_container, 27);
        sViewsWithIds.put(R.id.play_bis, 28);
        sViewsWithIds.put(R.id.fragment_vod_details_channel_imageview, 29);
        sViewsWithIds.put(R.id.rate_it, 30);
        sViewsWithIds.put(R.id.iv_like, 31);
        sViewsWithIds.put(R.id.tv_like, 32);
        sViewsWithIds.put(R.id.iv_like_rate_it, 33);
        sViewsWithIds.put(R.id.trailer_button, 34);
        sViewsWithIds.put(R.id.fragment_vod_details_casting_expand_imageview, 35);
        sViewsWithIds.put(R.id.fragment_vod_details_first_actors_container, 36);
        sViewsWithIds.put(R.id.fragment_vod_details_director_expand_imageview, 37);
        sViewsWithIds.put(R.id.trailers_sub_container, 38);
        sViewsWithIds.put(R.id.episodes_container, 39);
        sViewsWithIds.put(R.id.fragment_vod_details_recommendations_container, 40);
    }

    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0x1 to 0x8000
     * stand for the observed fields with localFieldId 0 to 15, so id n sets 1 << n. 0x10000 means
     * a new view model and 0x20000 means a full invalidation. The -1 start value is overwritten by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The six private view fields below are not exposed through VodDetailsBinding2. Each one is
     * filled from a fixed bindings slot in the constructor and written only in executeBindings.
     */
    private final TextView durationView;

    private final TextView titleView;

    private final TextView genreView;

    private final TextView descriptionView;
    private final AppCompatTextView subtitleView;
    private final LinearLayout extraInfoLayout;

    /**
     * Public entry point. mapBindings walks the root view into a 41-slot array before the private
     * constructor reads that array by index.
     */
    public VodDetailsBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private VodDetailsBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 is the number of observed fields and matches localFieldId 0 to 15 in
        // onFieldChange. The argument order must follow the VodDetailsBinding2 constructor
        // exactly, and the two null arguments leave those base-class fields null.
        super(bindingComponent, root, 16
            , (LinearLayout) bindings[39]
            , (RelativeLayout) bindings[27]
            , (LinearLayout) bindings[13]
            , (ImageView) bindings[35]
            , (RelativeLayout) bindings[12]
            , (ImageView) bindings[29]
            , null
            , null
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[37]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[36]
            , (ProgressBar) bindings[3]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[40]
            , (ImageView) bindings[23]
            , (LinearLayout) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (RatioRelativeLayout) bindings[22]
            , (ImageView) bindings[21]
            , (ImageView) bindings[31]
            , (RatingBar) bindings[33]
            , (RatioRelativeLayout) bindings[1]
            , (ImageView) bindings[24]
            , (ImageView) bindings[28]
            , (LinearLayout) bindings[30]
            , (ScrollView) bindings[0]
            , (Spinner) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[11]
            , (View) bindings[34]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[38]
            , (View) bindings[32]
            , (View) bindings[2]
            , (ImageView) bindings[25]
            );
        // mapBindings found these views by their binding tags. Clearing each tag leaves it free
        // for other code to use.
        this.infoContainer.setTag(null);
        this.posterOverlay.setTag(null);
        this.actionsContainer.setTag(null);
        this.castContainer.setTag(null);
        this.loadingProgress.setTag(null);
        this.secondaryProgress.setTag(null);
        this.titleText.setTag(null);
        this.synopsisText.setTag(null);
        this.videoPreview.setTag(null);
        this.durationView = (TextView) bindings[10];
        this.durationView.setTag(null);
        this.titleView = (TextView) bindings[14];
        this.titleView.setTag(null);
        this.genreView = (TextView) bindings[17];
        this.genreView.setTag(null);
        this.descriptionView = (TextView) bindings[4];
        this.descriptionView.setTag(null);
        this.extraInfoLayout = (LinearLayout) bindings[8];
        this.extraInfoLayout.setTag(null);
        this.subtitleView = (AppCompatTextView) bindings[9];
        this.subtitleView.setTag(null);
        this.scrollView.setTag(null);
        this.seasonSpinner.setTag(null);
        this.episodesContainer.setTag(null);
        this.episodeCountText.setTag(null);
        this.footerContainer.setTag(null);
        this.bottomDivider.setTag(null);
        // setRootTag links this binding to root. invalidateAll then marks everything dirty, so the
        // first executeBindings fills every bound view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwriting instead of OR-ing drops no work, because a full pass recomputes every group
        // anyway.
        synchronized(this) {
                // 0x20000L is part of every binding's dirty mask
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after any change that
        // sets a bit. It takes the same lock as every writer of the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VodDetailsViewModel ViewModel) {
        // The model is stored before 0x10000 is set, so the rebind it requests reads the new
        // model. That bit is in every group mask, so all 16 fields are re-read and re-registered
        // against the new model's observables. A null model stops every observation.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // ViewDataBinding calls this when a registered observable changes. localFieldId is the id
        // given to updateRegistration or updateLiveDataRegistration in executeBindings, and
        // returning true makes the base class schedule a rebind. Any id outside 0 to 15 returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeCastLine((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeProgressMax((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeSeasonEpisodeText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSeasonsVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeYear((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeDirectors((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeVmList((LiveData<List<VodItem>>) object, fieldId);
            case 9 :
                return onChangeChannelLogo((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeVmItems((LiveData<List<String>>) object, fieldId);
            case 11 :
                return onChangeDetailsLine((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeRating((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeCatchUpDate((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 15 :
                return onChangeFavorite((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << localFieldId for its field; here id 1 gives 0x2. Only
     * fieldId 0, the whole-value change that ObservableField and LiveData report, counts. Any
     * other fieldId returns false without marking anything dirty.
     */
    private boolean onChangeVmVisible(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 gives 0x100. It is fired by the LiveData observer that updateLiveDataRegistration sets
     * up, not by an ObservableField callback.
     */
    private boolean onChangeVmList(LiveData<List<VodItem>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmItems(LiveData<List<String>> actorsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeasonsVisible(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeasonEpisodeText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFavorite(ObservableField<Boolean> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgress(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailsLine(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressMax(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChannelLogo(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCastLine(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCatchUpDate(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYear(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDirectors(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRating(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears mDirtyFlags under the lock, so a change that arrives while the views
        // are being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass uses one model even if setViewModel runs during it.
        VodDetailsViewModel viewModel = this.viewModel;

        // These defaults stand when a group is not recomputed or the model is null: null text,
        // false, 0, and a visibility of 0, which equals View.VISIBLE.
        String castLineGet = null;
        int castLineVisibility = 0;
        String vmTitleTextGet = null;
        String vmSeasonEpisodeTextGet = null;
        boolean vmDescriptionVisibleGet = false;
        int descriptionVisibility = 0;
        int vmProgressMaxGet = 0;
        String vmDirectorsGet = null;
        int directorsVisibility = 0;
        String vmDetailsLineGet = null;
        int detailsLineVisibility = 0;
        String vmChannelLogoGet = null;
        int channelLogoVisibility = 0;
        boolean vmSeasonsVisibleGet = false;
        int seasonsVisibility = 0;
        String vmRatingGet = null;
        int ratingVisibility = 0;
        String vmYearGet = null;
        List<VodItem> vmSeasonsList = null;
        List<String> vmActorNamesList = null;
        int actorNamesVisibility = 0;
        int vmProgressGet = 0;
        int progressVisibility = 0;
        int secondaryProgressVisibility = 0;
        String vmCatchUpDateGet = null;
        int catchUpDateVisibility = 0;
        boolean vmFavoriteFlagGet = false;
        int favoriteVisibility = 0;

        // 0x3ffff covers all 18 meaningful bits. Each group tests its own bit together with
        // 0x30000, so a new model or a full invalidation recomputes every group, while a single
        // field change recomputes only its own group. Example: a change to titleText sets 0x4, so
        // only the 0x30004 group runs here and only titleText's setText runs below.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            if ((dirtyFlags & 0x30001L) != 0) {

                ObservableField<String> vmCastLine = null;
                if (viewModel != null) {
                    vmCastLine = viewModel.castLine;
                }
                // Registering again each time the group runs moves the listener to the current
                // model's field and drops the old one. With a null model it passes null and stops
                // observing slot 0.
                updateRegistration(0, vmCastLine);


                if (vmCastLine != null) {
                    castLineGet = vmCastLine.get();
                }
                // Only an empty string hides titleView. A null value leaves castLineEmpty false,
                // so the view stays VISIBLE with null text. Example: "" gives GONE and "x" gives
                // VISIBLE.
                boolean castLineEmpty = false;
                if (castLineGet != null) {
                    castLineEmpty = castLineGet.isEmpty();
                }
                if ((dirtyFlags & 0x30001L) != 0) {
                    if (castLineEmpty) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                castLineVisibility = castLineEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30002L) != 0) {


                ObservableField<Boolean> vmVisible = null;
                if (viewModel != null) {
                    vmVisible = viewModel.descriptionVisible;
                }
                updateRegistration(1, vmVisible);


                // safeUnbox turns a missing model, field or value into false. False makes
                // videoPreview INVISIBLE, which keeps its layout space, unlike the GONE used by
                // the other groups.
                vmDescriptionVisibleGet = ViewDataBinding.safeUnbox(vmVisible != null ? vmVisible.get() : null);
                if ((dirtyFlags & 0x30002L) != 0) {
                    if (vmDescriptionVisibleGet) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                descriptionVisibility = vmDescriptionVisibleGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 0x30004L) != 0) {


                ObservableField<String> vmTitleText = null;
                if (viewModel != null) {
                    vmTitleText = viewModel.titleText;
                }
                updateRegistration(2, vmTitleText);


                if (vmTitleText != null) {
                    vmTitleTextGet = vmTitleText.get();
                }
            }
            if ((dirtyFlags & 0x30008L) != 0) {


                ObservableField<Integer> vmProgressMax = null;
                if (viewModel != null) {
                    vmProgressMax = viewModel.durationSeconds;
                }
                updateRegistration(3, vmProgressMax);


                // A null duration becomes 0, which is used below as the max of both progress bars.
                vmProgressMaxGet = ViewDataBinding.safeUnbox(vmProgressMax != null ? vmProgressMax.get() : null);
            }
            if ((dirtyFlags & 0x30010L) != 0) {


                ObservableField<String> vmSeasonEpisodeText = null;
                if (viewModel != null) {
                    vmSeasonEpisodeText = viewModel.seasonEpisodeText;
                }
                updateRegistration(4, vmSeasonEpisodeText);


                if (vmSeasonEpisodeText != null) {
                    vmSeasonEpisodeTextGet = vmSeasonEpisodeText.get();
                }
            }
            if ((dirtyFlags & 0x30020L) != 0) {


                ObservableField<Boolean> vmSeasonsVisible = null;
                if (viewModel != null) {
                    vmSeasonsVisible = viewModel.seasonsVisible;
                }
                updateRegistration(5, vmSeasonsVisible);


                // Null or false gives GONE on extraInfoLayout; true gives VISIBLE.
                vmSeasonsVisibleGet = ViewDataBinding.safeUnbox(vmSeasonsVisible != null ? vmSeasonsVisible.get() : null);
                if ((dirtyFlags & 0x30020L) != 0) {
                    if (vmSeasonsVisibleGet) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                seasonsVisibility = vmSeasonsVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30040L) != 0) {


                ObservableField<String> vmYear = null;
                if (viewModel != null) {
                    // The model's synopsisText is read into vmYear and later set as the text of
                    // episodeCountText.
                    vmYear = viewModel.synopsisText;
                }
                updateRegistration(6, vmYear);


                if (vmYear != null) {
                    vmYearGet = vmYear.get();
                }
            }
            if ((dirtyFlags & 0x30080L) != 0) {


                ObservableField<String> vmDirectors = null;
                if (viewModel != null) {
                    vmDirectors = viewModel.directors;
                }
                updateRegistration(7, vmDirectors);


                if (vmDirectors != null) {
                    vmDirectorsGet = vmDirectors.get();
                }
                // An empty directors string hides both actionsContainer and castContainer. The
                // same value, null included, is set as the text of genreView.
                boolean directorsEmpty = false;
                if (vmDirectorsGet != null) {
                    directorsEmpty = vmDirectorsGet.isEmpty();
                }
                if ((dirtyFlags & 0x30080L) != 0) {
                    if (directorsEmpty) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                directorsVisibility = directorsEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30100L) != 0) {


                LiveData<List<VodItem>> vmSeasons = null;
                if (viewModel != null) {
                    vmSeasons = viewModel.getSeasons();
                }
                // Uses the LiveData registration path. getValue is null until the LiveData holds a
                // value, and that null is what reaches the seasonSpinner entries.
                updateLiveDataRegistration(8, vmSeasons);


                if (vmSeasons != null) {
                    vmSeasonsList = vmSeasons.getValue();
                }
            }
            if ((dirtyFlags & 0x30200L) != 0) {


                ObservableField<String> vmChannelLogo = null;
                if (viewModel != null) {
                    vmChannelLogo = viewModel.channelLogo;
                }
                updateRegistration(9, vmChannelLogo);


                if (vmChannelLogo != null) {
                    vmChannelLogoGet = vmChannelLogo.get();
                }
                // channelLogo becomes the text of durationView, which is hidden only when that
                // text is an empty string.
                boolean channelLogoEmpty = false;
                if (vmChannelLogoGet != null) {
                    channelLogoEmpty = vmChannelLogoGet.isEmpty();
                }
                if ((dirtyFlags & 0x30200L) != 0) {
                    if (channelLogoEmpty) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                channelLogoVisibility = channelLogoEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x30400L) != 0) {


                LiveData<List<String>> vmActorNames = null;
                if (viewModel != null) {
                    vmActorNames = viewModel.actorsList;
                }
                updateLiveDataRegistration(10, vmActorNames);


                if (vmActorNames != null) {
                    vmActorNamesList = vmActorNames.getValue();
                }
                // A null list counts as size 0, and footerContainer shows only for more than one
                // entry. Example: one name gives 1 > 1, which is false, so GONE; two names give
                // VISIBLE.
                boolean severalActorNames = (vmActorNamesList != null ? vmActorNamesList.size() : 0) > 1;
                if ((dirtyFlags & 0x30400L) != 0) {
                    if (severalActorNames) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                actorNamesVisibility = severalActorNames ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30800L) != 0) {


                ObservableField<String> vmDetailsLine = null;
                if (viewModel != null) {
                    vmDetailsLine = viewModel.detailsLine;
                }
                updateRegistration(11, vmDetailsLine);


                if (vmDetailsLine != null) {
                    vmDetailsLineGet = vmDetailsLine.get();
                }
                // detailsLine becomes the text and visibility of synopsisText; only an empty
                // string gives GONE.
                boolean detailsLineEmpty = false;
                if (vmDetailsLineGet != null) {
                    detailsLineEmpty = vmDetailsLineGet.isEmpty();
                }
                if ((dirtyFlags & 0x30800L) != 0) {
                    if (detailsLineEmpty) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                detailsLineVisibility = detailsLineEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x31000L) != 0) {


                ObservableField<String> vmRating = null;
                if (viewModel != null) {
                    vmRating = viewModel.rating;
                }
                updateRegistration(12, vmRating);


                if (vmRating != null) {
                    vmRatingGet = vmRating.get();
                }
                // An empty rating hides both infoContainer and posterOverlay; a null rating leaves
                // them VISIBLE.
                boolean ratingEmpty = false;
                if (vmRatingGet != null) {
                    ratingEmpty = vmRatingGet.isEmpty();
                }
                if ((dirtyFlags & 0x31000L) != 0) {
                    if (ratingEmpty) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                ratingVisibility = ratingEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x32000L) != 0) {


                ObservableField<String> vmCatchUpDate = null;
                if (viewModel != null) {
                    vmCatchUpDate = viewModel.catchUpDate;
                }
                updateRegistration(13, vmCatchUpDate);


                if (vmCatchUpDate != null) {
                    vmCatchUpDateGet = vmCatchUpDate.get();
                }
                // catchUpDate becomes the text of subtitleView, which is GONE only for an empty
                // string.
                boolean catchUpDateEmpty = false;
                if (vmCatchUpDateGet != null) {
                    catchUpDateEmpty = vmCatchUpDateGet.isEmpty();
                }
                if ((dirtyFlags & 0x32000L) != 0) {
                    if (catchUpDateEmpty) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                catchUpDateVisibility = catchUpDateEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x34000L) != 0) {


                ObservableField<Integer> vmProgress = null;
                if (viewModel != null) {
                    vmProgress = viewModel.resumeSeekTime;
                }
                updateRegistration(14, vmProgress);


                vmProgressGet = ViewDataBinding.safeUnbox(vmProgress != null ? vmProgress.get() : null);
                // Only a positive resume time shows progress. A value of 0, a null unboxed to 0,
                // or a negative value gives loadingProgress INVISIBLE and secondaryProgress GONE.
                // Example: 90 makes both VISIBLE with progress 90 against the durationSeconds max.
                boolean hasProgress = vmProgressGet > 0;
                if ((dirtyFlags & 0x34000L) != 0) {
                    if (hasProgress) {
                        dirtyFlags |= 0x800000L | 0x20000000L;
                    } else {
                        dirtyFlags |= 0x400000L | 0x10000000L;
                    }
                }
                progressVisibility = hasProgress ? View.VISIBLE : View.INVISIBLE;
                secondaryProgressVisibility = hasProgress ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x38000L) != 0) {


                ObservableField<Boolean> vmFavoriteFlag = null;
                if (viewModel != null) {
                    vmFavoriteFlag = viewModel.favoriteFlag;
                }
                updateRegistration(15, vmFavoriteFlag);


                // Null or false hides episodesContainer with GONE.
                vmFavoriteFlagGet = ViewDataBinding.safeUnbox(vmFavoriteFlag != null ? vmFavoriteFlag.get() : null);
                if ((dirtyFlags & 0x38000L) != 0) {
                    if (vmFavoriteFlagGet) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                favoriteVisibility = vmFavoriteFlagGet ? View.VISIBLE : View.GONE;
            }
        }
        // Each write block below uses the same mask as its compute block, so a view is written
        // only with values computed in this pass. A mismatched mask would push the null, 0 or
        // VISIBLE defaults onto the view.
        if ((dirtyFlags & 0x31000L) != 0) {

            this.infoContainer.setVisibility(ratingVisibility);
            this.posterOverlay.setVisibility(ratingVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            this.actionsContainer.setVisibility(directorsVisibility);
            this.castContainer.setVisibility(directorsVisibility);
            TextViewBindingAdapter.setText(this.genreView, vmDirectorsGet);
        }
        // Max and progress are separate groups, so a change to one leaves the other alone. When
        // both change in one pass, max is written first, so ProgressBar clamps the progress
        // against the new max.
        if ((dirtyFlags & 0x30008L) != 0) {

            this.loadingProgress.setMax(vmProgressMaxGet);
            this.secondaryProgress.setMax(vmProgressMaxGet);
        }
        if ((dirtyFlags & 0x34000L) != 0) {

            this.loadingProgress.setProgress(vmProgressGet);
            this.loadingProgress.setVisibility(progressVisibility);
            this.secondaryProgress.setProgress(vmProgressGet);
            this.secondaryProgress.setVisibility(secondaryProgressVisibility);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, vmTitleTextGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            TextViewBindingAdapter.setText(this.synopsisText, vmDetailsLineGet);
            this.synopsisText.setVisibility(detailsLineVisibility);
        }
        if ((dirtyFlags & 0x30002L) != 0) {

            this.videoPreview.setVisibility(descriptionVisibility);
        }
        if ((dirtyFlags & 0x30200L) != 0) {

            TextViewBindingAdapter.setText(this.durationView, vmChannelLogoGet);
            this.durationView.setVisibility(channelLogoVisibility);
        }
        if ((dirtyFlags & 0x30001L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, castLineGet);
            this.titleView.setVisibility(castLineVisibility);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionView, vmSeasonEpisodeTextGet);
            // bottomDivider is typed as View in the base class and is cast to TextView here so it
            // gets the same text as descriptionView.
            TextViewBindingAdapter.setText((TextView) this.bottomDivider, vmSeasonEpisodeTextGet);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            this.extraInfoLayout.setVisibility(seasonsVisibility);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, vmCatchUpDateGet);
            this.subtitleView.setVisibility(catchUpDateVisibility);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            // Runs on each change of the seasons LiveData and hands the current list to the
            // spinner.
            AbsSpinnerBindingAdapter.setEntries(this.seasonSpinner, vmSeasonsList);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            this.episodesContainer.setVisibility(favoriteVisibility);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            // Shows the model's synopsisText read earlier into vmYearGet.
            TextViewBindingAdapter.setText(this.episodeCountText, vmYearGet);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            // Visible only when the actor list computed above has more than one name.
            this.footerContainer.setVisibility(actorNamesVisibility);
        }
    }
}
