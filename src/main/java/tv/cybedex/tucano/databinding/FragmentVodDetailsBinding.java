/*
 * Keeps the views of a VOD details layout in step with a VodDetailsViewModel by copying texts,
 * visibilities, a progress bar and two margins from the model's observable fields. A change to one
 * of eighteen observed fields reaches onFieldChange, and its onChange helper sets one bit in
 * mDirtyFlags. The data binding library then schedules executeBindings, which snapshots and clears
 * those bits and reruns only the blocks whose masks they hit. setViewModel and invalidateAll set
 * 0x40000 and 0x80000, which every block mask contains, so either one redoes the whole screen.
 * Every read and write of mDirtyFlags happens under the binding's own lock.
 */
package tv.cybedex.tucano.databinding;

import android.content.res.Resources;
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.core.components.RatioRelativeLayout;
import tv.cybedex.tucano.feature.vod.voddetails.overview.viewmodel.VodDetailsViewModel;
import tv.cybedex.tucano.utils.binding.ViewBindingAdapters;
import tv.cybedex.tucano.livedata.SingleEventLiveData;

/**
 * Concrete binding for the layout. The base class holds most view fields and the viewModel, while
 * this class adds six directly bound views and a second set of names for some base views.
 */
public class FragmentVodDetailsBinding extends VodDetailsBinding2 {

    /**
     * No included layouts are mapped, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes ;
    /**
     * Maps view ids to fixed slots 20 to 33 of the bindings array. mapBindings locates the lower
     * slots from the layout itself.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds ;
    /**
     * These six views are reached only through this class, from slots 14, 17, 5, 6, 7 and 8.
     * executeBindings sets their text, their visibility or both.
     */
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView descriptionView;
    @NonNull
    private final TextView genreView;
    @NonNull
    private final LinearLayout actorsContainer;
    @NonNull
    private final AppCompatTextView ageRatingView;
    @NonNull
    private final TextView seasonView;
    /**
     * Views of the base class under the names this binding uses for them.
     */
    private final View channelContainer;
    private final View expandableContainer;
    private final View castingContainer;
    private final View subtitleContainer;
    private final ProgressBar progressBar;
    private final TextView titleTextView;
    private final View coverContainer;
    private final View rateItContainer;
    private final View favoriteContainer;
    private final TextView descriptionTextView;
    private final View trailersLabel;
    private final View durationView;
    /**
     * Pending-change bits: bits 0 to 17 follow the observed fields by registration id, 0x40000
     * marks a new view model, and 0x80000 marks a full invalidate. The constructor's invalidateAll
     * call replaces this all-ones start value with 0x80000 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        // Each put pairs a view id with a fixed slot. The private constructor casts the same slot
        // numbers, so changing a number here means changing it there too.
        sViewsWithIds.put(R.id.imageview_vod_details_cover, 20);
        sViewsWithIds.put(R.id.play, 21);
        sViewsWithIds.put(R.id.vod_type_logo, 22);
        sViewsWithIds.put(R.id.fragment_vod_details_channel_imageview, 23);
        sViewsWithIds.put(R.id.iv_like, 24);
        sViewsWithIds.put(R.id.tv_like, 25);
        sViewsWithIds.put(R.id.iv_like_rate_it, 26);
        sViewsWithIds.put(R.id.fragment_vod_details_description_expand_imageview, 27);
        sViewsWithIds.put(R.id.fragment_vod_details_first_actors_container, 28);
        sViewsWithIds.put(R.id.fragment_vod_details_casting_expand_imageview, 29);
        sViewsWithIds.put(R.id.trailers_sub_container, 30);
        sViewsWithIds.put(R.id.season_selector, 31);
        sViewsWithIds.put(R.id.episodes_container, 32);
        sViewsWithIds.put(R.id.fragment_vod_details_recommendations_container, 33);
    }


    /**
     * Collects the layout's views into a 34-slot array, one more than the highest index used (33),
     * and passes it to the private constructor.
     */
    public FragmentVodDetailsBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Builds the binding from the already-mapped array. Each cast must match the real view type in
     * the layout, or construction fails with a ClassCastException.
     */
    private FragmentVodDetailsBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // 18 is the number of observable slots this binding may register, matching ids 0 to 17 in
        // onFieldChange. The null arguments leave those base fields without a view.
        super(bindingComponent, root, 18
                , (LinearLayout) bindings[32]
                , null
                , (LinearLayout) bindings[13]
                , (ImageView) bindings[29]
                , (RelativeLayout) bindings[15]
                , (ImageView) bindings[23]
                , (ImageView) bindings[27]
                , (RelativeLayout) bindings[12]
                , (LinearLayout) bindings[16]
                , null
                , null
                , (LinearLayout) bindings[28]
                , (ProgressBar) bindings[3]
                , null
                , (LinearLayout) bindings[33]
                , null
                , null
                , (TextView) bindings[4]
                , null
                , null
                , (ImageView) bindings[20]
                , (ImageView) bindings[24]
                , (RatingBar) bindings[26]
                , (RatioRelativeLayout) bindings[1]
                , (ImageView) bindings[21]
                , null
                , (LinearLayout) bindings[9]
                , (ScrollView) bindings[0]
                , (Spinner) bindings[31]
                , (LinearLayout) bindings[19]
                , (TextView) bindings[11]
                , (View) bindings[10]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[30]
                , (View) bindings[25]
                , (View) bindings[2]
                , (ImageView) bindings[22]
        );
        // Each alias refers to the same view object as its base field, so a visibility set through
        // either name changes the same view. executeBindings writes mostly through these alias
        // names.
        this.channelContainer = this.backdropImage;
        this.expandableContainer = this.favoriteIcon;
        this.castingContainer = this.trailerContainer;
        this.subtitleContainer = this.actionsContainer;
        this.progressBar = this.loadingProgress;
        this.titleTextView = this.titleText;
        this.coverContainer = this.videoPreview;
        this.rateItContainer = this.seasonsContainer;
        this.favoriteContainer = this.episodesContainer;
        this.descriptionTextView = this.episodeCountText;
        this.trailersLabel = this.divider;
        this.durationView = this.bottomDivider;
        // Each bound view has its tag reset to null once mapBindings has located it.
        this.channelContainer.setTag(null);
        this.expandableContainer.setTag(null);
        this.castingContainer.setTag(null);
        this.subtitleContainer.setTag(null);
        this.progressBar.setTag(null);
        this.titleTextView.setTag(null);
        this.coverContainer.setTag(null);
        // titleView comes from slot 14 and shows synopsisText, not titleText.
        this.titleView = (TextView) bindings[14];
        this.titleView.setTag(null);
        this.descriptionView = (TextView) bindings[17];
        this.descriptionView.setTag(null);
        this.genreView = (TextView) bindings[5];
        this.genreView.setTag(null);
        this.actorsContainer = (LinearLayout) bindings[6];
        this.actorsContainer.setTag(null);
        this.ageRatingView = (AppCompatTextView) bindings[7];
        this.ageRatingView.setTag(null);
        this.seasonView = (TextView) bindings[8];
        this.seasonView.setTag(null);
        this.rateItContainer.setTag(null);
        this.scrollView.setTag(null);
        this.favoriteContainer.setTag(null);
        this.descriptionTextView.setTag(null);
        this.trailersLabel.setTag(null);
        this.seasonsContainer.setTag(null);
        this.durationView.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll marks everything dirty, so
        // the first pass fills every view from the model, or with defaults while the model is
        // null.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Returns true while any bit is set, including the whole time between construction and the
     * first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every block mask in executeBindings includes 0x80000, so this value alone makes the
            // next pass rebuild every view.
            mDirtyFlags = 524288;
        }
        // Asks the library to schedule a pass; the actual view updates happen in executeBindings.
        requestRebind();
    }


    /**
     * All onChange helpers follow one pattern. Only a whole-object change (BR._all, which
     * ObservableField.set reports) sets the field's dirty bit and returns true, and that true
     * return is what requests a rebind. Any other field id returns false and is ignored. Bit 0x2
     * here tracks descriptionVisible, which decides the cover container's visibility.
     */
    private boolean onChangeIsVisible(ObservableField<Boolean> IsVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 tracks the trailerIds LiveData rather than an ObservableField. The size of its
     * list decides footerContainer's visibility.
     */
    private boolean onChangeSeasons(SingleEventLiveData<List<String>> Seasons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 tracks seasonsVisible, which drives both actorsContainer's visibility and the
     * rateItContainer margin.
     */
    private boolean onChangeCatchUpFlag(ObservableField<Boolean> CatchUpFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 tracks catchUpDate, whose text and emptiness go to ageRatingView.
     */
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 lies inside both the favorite mask 0xe0000 and the trailer mask 0xe4000. A
     * favorite change therefore also recomputes the trailers label margin.
     */
    private boolean onChangeFavorite(ObservableField<Boolean> Favorite, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 tracks hasTrailer, which affects only the trailers label margin.
     */
    private boolean onChangeHasTrailer(ObservableField<Boolean> HasTrailer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 tracks resumeSeekTime, which sets the progress bar's current value and its
     * visibility.
     */
    private boolean onChangeProgress(ObservableField<Integer> Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 tracks durationText, which is written into durationView.
     */
    private boolean onChangeDuration(ObservableField<String> Duration, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 tracks durationSeconds, which becomes the progress bar's maximum.
     */
    private boolean onChangeMaxProgress(ObservableField<Integer> MaxProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 tracks channelLogo as registered under id 10. Its text fills seasonView.
     */
    private boolean onChangeRatingText(ObservableField<String> RatingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 tracks genres, whose text and emptiness go to genreView.
     */
    private boolean onChangeGenreText(ObservableField<String> GenreText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 tracks titleText, written into titleTextView.
     */
    private boolean onChangeTitleText(ObservableField<String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 tracks detailsLine, written into descriptionTextView.
     */
    private boolean onChangeDescriptionText(ObservableField<String> DescriptionText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 tracks castLine, which fills descriptionView and sets subtitleContainer's
     * visibility.
     */
    private boolean onChangeSubtitleText(ObservableField<String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 tracks channelLogo again, this time registered under id 13. Only its emptiness is
     * used, to set channelContainer's visibility.
     */
    private boolean onChangeChannelName(ObservableField<String> ChannelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 tracks castMoreVisible, which decides castingContainer's visibility.
     */
    private boolean onChangeCastingVisible(ObservableField<Boolean> CastingVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 tracks isExpandable, which decides expandableContainer's visibility.
     */
    private boolean onChangeIsExpandable(ObservableField<Boolean> IsExpandable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 tracks synopsisText, which fills titleView and sets its visibility.
     */
    private boolean onChangeHeaderText(ObservableField<String> HeaderText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Replacing the model sets 0x40000, which every block mask includes. The next pass then
     * re-reads every field of the new model and moves each registration to it. A null model makes
     * every value fall back to its default.
     */
    @Override
    public void setViewModel(@Nullable VodDetailsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        // The rebind is only requested here. The views change when the scheduled executeBindings
        // runs.
        super.requestRebind();
    }

    /**
     * Routes a change by the registration id that executeBindings passed to updateRegistration.
     * Each cast assumes the id holds the type registered for it there, for example id 11 holds the
     * trailerIds LiveData. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIsVisible((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeTitleText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeMaxProgress((ObservableField<Integer>) object, fieldId);
            case 4 :
                return onChangeDuration((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeCastingVisible((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeCatchUpFlag((ObservableField<Boolean>) object, fieldId);
            case 7 :
                return onChangeDescriptionText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSubtitleText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeIsExpandable((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeRatingText((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeSeasons((SingleEventLiveData<List<String>>) object, fieldId);
            case 12 :
                return onChangeGenreText((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeChannelName((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeHasTrailer((ObservableField<Boolean>) object, fieldId);
            case 15 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 16 :
                return onChangeProgress((ObservableField<Integer>) object, fieldId);
            case 17 :
                return onChangeFavorite((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Runs in two phases: first it computes the values whose masks are hit, then it applies them
     * to the views under the same masks. Every mask pairs one field bit with 0x40000 and 0x80000,
     * so a single field change touches only its own views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the bits under the lock means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        VodDetailsViewModel viewModel = this.viewModel;
        // The favorite field and its value are declared outside the first phase because the
        // trailer margin step below reads them again.
        Boolean viewModelFavoriteValue = null;
        ObservableField<Boolean> viewModelFavorite = null;
        int coverVisibility;
        String titleTextValue;
        int maxProgressValue;
        int castingVisibility;
        String subtitleTextValue;
        boolean hasTrailerValue;
        String durationValue;
        int catchUpVisibility;
        float rateItMargin;
        int progressVisibility;
        String descriptionTextValue;
        int favoriteVisibility;
        int subtitleTextVisibility;
        String headerTextValue;
        String ratingTextValue;
        int ratingTextVisibility;
        int seasonsVisibility;
        String genreTextValue;
        int channelNameVisibility;
        int genreTextVisibility;
        String subtitleValue;
        int progressValue;
        int expandableVisibility;
        int subtitleVisibility;
        int headerTextVisibility;

        // 0xfffff covers bits 0 to 19, which holds every bit the helpers, setViewModel and
        // invalidateAll can set. If none is set, the else branch below gives every value its
        // default.
        if ((0xfffffL & dirtyFlags) != 0L) {
            // Example: a synopsisText change sets 0x1, and 0x1 & 0xc0001 is non-zero, so this
            // block runs while the others are skipped.
            long headerTextDirty = dirtyFlags & 0xc0001L;
            if (headerTextDirty != 0L) {
                ObservableField<String> viewModelHeaderText;
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.synopsisText;
                } else {
                    viewModelHeaderText = null;
                }
                // updateRegistration points slot 0's listener at the current field, or drops it
                // when the model or field is null. This way a replaced model's old field stops
                // causing rebinds.
                updateRegistration(0, viewModelHeaderText);
                if (viewModelHeaderText != null) {
                    headerTextValue = viewModelHeaderText.get();
                } else {
                    headerTextValue = null;
                }
                boolean empty;
                // A null text counts as not empty, so only an empty string hides the view: ""
                // gives GONE, while null gives VISIBLE with no text.
                if (headerTextValue != null) {
                    empty = headerTextValue.isEmpty();
                } else {
                    empty = false;
                }
                if (headerTextDirty != 0L) {
                    // The high bits set here record which branch was taken. Of all these branch
                    // bits, only the one set for a true hasTrailer is tested later in this method.
                    dirtyFlags |= empty ? 8589934592L : 4294967296L;
                }
                if (empty) {
                    headerTextVisibility = View.GONE;
                } else {
                    headerTextVisibility = View.VISIBLE;
                }
            } else {
                // Defaults from the not-dirty branches never reach a view, because the apply phase
                // checks the same masks before writing.
                headerTextValue = null;
                headerTextVisibility = View.VISIBLE;
            }

            long isVisibleDirty = dirtyFlags & 0xc0002L;
            if (isVisibleDirty != 0L) {
                ObservableField<Boolean> viewModelIsVisible;
                if (viewModel != null) {
                    viewModelIsVisible = viewModel.descriptionVisible;
                } else {
                    viewModelIsVisible = null;
                }
                updateRegistration(1, viewModelIsVisible);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset field
                // hides the cover.
                boolean visible = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? viewModelIsVisible.get() : null);
                if (isVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 33554432L : 16777216L;
                }
                if (!visible) {
                    // INVISIBLE rather than GONE keeps the cover's space in the layout while
                    // descriptionVisible is false.
                    coverVisibility = View.INVISIBLE;
                } else {
                    coverVisibility = View.VISIBLE;
                }
            } else {
                coverVisibility = View.VISIBLE;
            }

            if ((dirtyFlags & 0xc0004L) != 0L) {
                ObservableField<String> viewModelTitleText;
                if (viewModel != null) {
                    viewModelTitleText = viewModel.titleText;
                } else {
                    viewModelTitleText = null;
                }
                updateRegistration(2, viewModelTitleText);
                if (viewModelTitleText != null) {
                    titleTextValue = viewModelTitleText.get();
                } else {
                    titleTextValue = null;
                }
            } else {
                titleTextValue = null;
            }

            if ((dirtyFlags & 0xc0008L) != 0L) {
                ObservableField<Integer> viewModelMaxProgress;
                if (viewModel != null) {
                    viewModelMaxProgress = viewModel.durationSeconds;
                } else {
                    viewModelMaxProgress = null;
                }
                updateRegistration(3, viewModelMaxProgress);
                // A null Integer unboxes to 0, which gives the progress bar a maximum of 0.
                maxProgressValue = ViewDataBinding.safeUnbox(viewModelMaxProgress != null ? viewModelMaxProgress.get() : null);
            } else {
                maxProgressValue = 0;
            }

            if ((dirtyFlags & 0xc0010L) != 0L) {
                ObservableField<String> viewModelDuration;
                if (viewModel != null) {
                    viewModelDuration = viewModel.durationText;
                } else {
                    viewModelDuration = null;
                }
                updateRegistration(4, viewModelDuration);
                if (viewModelDuration != null) {
                    durationValue = viewModelDuration.get();
                } else {
                    durationValue = null;
                }
            } else {
                durationValue = null;
            }

            // castMoreVisible true shows castingContainer; false or null gives GONE.
            long castingVisibleDirty = dirtyFlags & 0xc0020L;
            if (castingVisibleDirty != 0L) {
                ObservableField<Boolean> viewModelCastingVisible;
                if (viewModel != null) {
                    viewModelCastingVisible = viewModel.castMoreVisible;
                } else {
                    viewModelCastingVisible = null;
                }
                updateRegistration(5, viewModelCastingVisible);
                boolean castingVisible = ViewDataBinding.safeUnbox(viewModelCastingVisible != null ? viewModelCastingVisible.get() : null);
                if (castingVisibleDirty != 0L) {
                    dirtyFlags |= castingVisible ? 134217728L : 67108864L;
                }
                castingVisibility = castingVisible ? View.VISIBLE : View.GONE;
            } else {
                castingVisibility = View.VISIBLE;
            }

            long catchUpFlagDirty = dirtyFlags & 0xc0040L;
            if (catchUpFlagDirty != 0L) {
                ObservableField<Boolean> viewModelCatchUpFlag;
                if (viewModel != null) {
                    viewModelCatchUpFlag = viewModel.seasonsVisible;
                } else {
                    viewModelCatchUpFlag = null;
                }
                updateRegistration(6, viewModelCatchUpFlag);
                // seasonsVisible true shows actorsContainer and selects
                // rate_it_margin_with_catch_up. False or null hides it and selects rate_it_margin.
                boolean catchUp = ViewDataBinding.safeUnbox(viewModelCatchUpFlag != null ? viewModelCatchUpFlag.get() : null);
                if (catchUpFlagDirty != 0L) {
                    if (catchUp) {
                        dirtyFlags |= 0x200000L | 2147483648L;
                    } else {
                        dirtyFlags |= 0x100000L | 1073741824L;
                    }
                }
                if (catchUp) {
                    catchUpVisibility = View.VISIBLE;
                } else {
                    catchUpVisibility = View.GONE;
                }
                Resources resources;
                int marginResId;
                if (catchUp) {
                    resources = rateItContainer.getResources();
                    marginResId = R.dimen.rate_it_margin_with_catch_up;
                } else {
                    resources = rateItContainer.getResources();
                    marginResId = R.dimen.rate_it_margin;
                }
                // getDimension returns a pixel value for the current display metrics. That value
                // is later passed to ViewBindingAdapters.setViewMargin.
                rateItMargin = resources.getDimension(marginResId);
            } else {
                catchUpVisibility = View.VISIBLE;
                rateItMargin = 0.0F;
            }

            if ((dirtyFlags & 0xc0080L) != 0L) {
                ObservableField<String> viewModelDescriptionText;
                if (viewModel != null) {
                    viewModelDescriptionText = viewModel.detailsLine;
                } else {
                    viewModelDescriptionText = null;
                }
                updateRegistration(7, viewModelDescriptionText);
                if (viewModelDescriptionText != null) {
                    descriptionTextValue = viewModelDescriptionText.get();
                } else {
                    descriptionTextValue = null;
                }
            } else {
                descriptionTextValue = null;
            }

            // castLine follows the same rule as synopsisText: an empty string hides
            // subtitleContainer, while null leaves it visible.
            long subtitleTextDirty = dirtyFlags & 0xc0100L;
            if (subtitleTextDirty != 0L) {
                ObservableField<String> viewModelSubtitleText;
                if (viewModel != null) {
                    viewModelSubtitleText = viewModel.castLine;
                } else {
                    viewModelSubtitleText = null;
                }
                updateRegistration(8, viewModelSubtitleText);
                if (viewModelSubtitleText != null) {
                    subtitleTextValue = viewModelSubtitleText.get();
                } else {
                    subtitleTextValue = null;
                }
                boolean empty;
                if (subtitleTextValue != null) {
                    empty = subtitleTextValue.isEmpty();
                } else {
                    empty = false;
                }
                if (subtitleTextDirty != 0L) {
                    dirtyFlags |= empty ? 562949953421312L : 281474976710656L;
                }
                if (empty) {
                    subtitleTextVisibility = View.GONE;
                } else {
                    subtitleTextVisibility = View.VISIBLE;
                }
            } else {
                subtitleTextValue = null;
                subtitleTextVisibility = View.VISIBLE;
            }

            // isExpandable false or null gives GONE for expandableContainer.
            long isExpandableDirty = dirtyFlags & 0xc0200L;
            if (isExpandableDirty != 0L) {
                ObservableField<Boolean> viewModelIsExpandable;
                if (viewModel != null) {
                    viewModelIsExpandable = viewModel.isExpandable;
                } else {
                    viewModelIsExpandable = null;
                }
                updateRegistration(9, viewModelIsExpandable);
                boolean expandable = ViewDataBinding.safeUnbox(viewModelIsExpandable != null ? viewModelIsExpandable.get() : null);
                if (isExpandableDirty != 0L) {
                    dirtyFlags |= expandable ? 2199023255552L : 1099511627776L;
                }
                if (!expandable) {
                    expandableVisibility = View.GONE;
                } else {
                    expandableVisibility = View.VISIBLE;
                }
            } else {
                expandableVisibility = View.VISIBLE;
            }

            long ratingTextDirty = dirtyFlags & 0xc0400L;
            if (ratingTextDirty != 0L) {
                ObservableField<String> viewModelRatingText;
                if (viewModel != null) {
                    // This block reads channelLogo under id 10. The channel-name block below
                    // registers the same field again as id 13.
                    viewModelRatingText = viewModel.channelLogo;
                } else {
                    viewModelRatingText = null;
                }
                updateRegistration(10, viewModelRatingText);
                if (viewModelRatingText != null) {
                    ratingTextValue = viewModelRatingText.get();
                } else {
                    ratingTextValue = null;
                }
                boolean empty;
                if (ratingTextValue != null) {
                    empty = ratingTextValue.isEmpty();
                } else {
                    empty = false;
                }
                if (ratingTextDirty != 0L) {
                    dirtyFlags |= empty ? 8388608L : 4194304L;
                }
                if (empty) {
                    ratingTextVisibility = View.GONE;
                } else {
                    ratingTextVisibility = View.VISIBLE;
                }
            } else {
                ratingTextValue = null;
                ratingTextVisibility = View.VISIBLE;
            }

            // Unlike the other blocks, this one reads a list's size rather than a text or a flag.
            long seasonsDirty = dirtyFlags & 0xc0800L;
            if (seasonsDirty != 0L) {
                LiveData viewModelSeasons;
                if (viewModel != null) {
                    viewModelSeasons = viewModel.trailerIds;
                } else {
                    viewModelSeasons = null;
                }
                // Because trailerIds is a LiveData, slot 11 is registered through
                // updateLiveDataRegistration instead of updateRegistration.
                updateLiveDataRegistration(11, viewModelSeasons);
                List seasonsValue;
                if (viewModelSeasons != null) {
                    seasonsValue = (List) viewModelSeasons.getValue();
                } else {
                    seasonsValue = null;
                }
                boolean severalSeasons;
                // footerContainer is shown only for more than one entry. A null list or one with 0
                // or 1 entries gives GONE, while 2 entries give VISIBLE.
                if ((seasonsValue != null ? seasonsValue.size() : 0) > 1) {
                    severalSeasons = true;
                } else {
                    severalSeasons = false;
                }
                if (seasonsDirty != 0L) {
                    dirtyFlags |= severalSeasons ? 536870912L : 268435456L;
                }
                if (!severalSeasons) {
                    seasonsVisibility = View.GONE;
                } else {
                    seasonsVisibility = View.VISIBLE;
                }
            } else {
                seasonsVisibility = View.VISIBLE;
            }

            // Example: genres set to "" hides genreView, while "Drama" shows it with that text.
            long genreTextDirty = 0xc1000L & dirtyFlags;
            if (genreTextDirty != 0L) {
                ObservableField<String> viewModelGenreText;
                if (viewModel != null) {
                    viewModelGenreText = viewModel.genres;
                } else {
                    viewModelGenreText = null;
                }
                updateRegistration(12, viewModelGenreText);
                if (viewModelGenreText != null) {
                    genreTextValue = viewModelGenreText.get();
                } else {
                    genreTextValue = null;
                }
                boolean empty;
                if (genreTextValue != null) {
                    empty = genreTextValue.isEmpty();
                } else {
                    empty = false;
                }
                if (genreTextDirty != 0L) {
                    dirtyFlags |= empty ? 34359738368L : 17179869184L;
                }
                if (empty) {
                    genreTextVisibility = View.GONE;
                } else {
                    genreTextVisibility = View.VISIBLE;
                }
            } else {
                genreTextValue = null;
                genreTextVisibility = View.VISIBLE;
            }

            long channelNameDirty = dirtyFlags & 0xc2000L;
            if (channelNameDirty != 0L) {
                ObservableField<String> viewModelChannelName;
                if (viewModel != null) {
                    // Only whether channelLogo is empty is kept here; the text itself is not
                    // applied to any view in this block.
                    viewModelChannelName = viewModel.channelLogo;
                } else {
                    viewModelChannelName = null;
                }
                updateRegistration(13, viewModelChannelName);
                String channelNameValue;
                if (viewModelChannelName != null) {
                    channelNameValue = viewModelChannelName.get();
                } else {
                    channelNameValue = null;
                }
                boolean empty;
                if (channelNameValue != null) {
                    empty = channelNameValue.isEmpty();
                } else {
                    empty = false;
                }
                if (channelNameDirty != 0L) {
                    dirtyFlags |= empty ? 140737488355328L : 70368744177664L;
                }
                if (empty) {
                    channelNameVisibility = View.GONE;
                } else {
                    channelNameVisibility = View.VISIBLE;
                }
            } else {
                channelNameVisibility = View.VISIBLE;
            }

            // The mask 0xe4000 also includes the favorite bit 0x20000 because the trailer margin
            // depends on both values.
            long hasTrailerDirty = dirtyFlags & 0xe4000L;
            if (hasTrailerDirty != 0L) {
                ObservableField<Boolean> viewModelHasTrailer;
                if (viewModel != null) {
                    viewModelHasTrailer = viewModel.hasTrailer;
                } else {
                    viewModelHasTrailer = null;
                }
                updateRegistration(14, viewModelHasTrailer);
                hasTrailerValue = ViewDataBinding.safeUnbox(viewModelHasTrailer != null ? viewModelHasTrailer.get() : null);
                if (hasTrailerDirty != 0L) {
                    if (hasTrailerValue) {
                        // This bit is set only when hasTrailer is true in this pass, and it is
                        // what lets the trailer margin step consult favoriteFlag.
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                hasTrailerValue = false;
            }

            // catchUpDate follows the empty-string rule: "" hides ageRatingView, while null leaves
            // it visible and blank.
            long subtitleDirty = 0xc8000L & dirtyFlags;
            if (subtitleDirty != 0L) {
                ObservableField<String> viewModelSubtitle;
                if (viewModel != null) {
                    viewModelSubtitle = viewModel.catchUpDate;
                } else {
                    viewModelSubtitle = null;
                }
                updateRegistration(15, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    subtitleValue = viewModelSubtitle.get();
                } else {
                    subtitleValue = null;
                }
                boolean empty;
                if (subtitleValue != null) {
                    empty = subtitleValue.isEmpty();
                } else {
                    empty = false;
                }
                if (subtitleDirty != 0L) {
                    dirtyFlags |= empty ? 35184372088832L : 17592186044416L;
                }
                if (empty) {
                    subtitleVisibility = View.GONE;
                } else {
                    subtitleVisibility = View.VISIBLE;
                }
            } else {
                subtitleValue = null;
                subtitleVisibility = View.VISIBLE;
            }

            long progressDirty = dirtyFlags & 0xd0000L;
            if (progressDirty != 0L) {
                ObservableField<Integer> viewModelProgress;
                if (viewModel != null) {
                    viewModelProgress = viewModel.resumeSeekTime;
                } else {
                    viewModelProgress = null;
                }
                updateRegistration(16, viewModelProgress);
                progressValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
                boolean noProgress;
                // A resumeSeekTime of 0 or null hides the bar as INVISIBLE, keeping its space. For
                // example, 120 shows the bar at 120 out of the durationSeconds maximum.
                if (progressValue == 0) {
                    noProgress = true;
                } else {
                    noProgress = false;
                }
                if (progressDirty != 0L) {
                    dirtyFlags |= noProgress ? 137438953472L : 68719476736L;
                }
                if (noProgress) {
                    progressVisibility = View.INVISIBLE;
                } else {
                    progressVisibility = View.VISIBLE;
                }
            } else {
                progressValue = 0;
                progressVisibility = View.VISIBLE;
            }

            // favoriteFlag true shows favoriteContainer, and false or null gives GONE. The field
            // and its value stay in the outer variables for the trailer step.
            long favoriteDirty = dirtyFlags & 0xe0000L;
            if (favoriteDirty != 0L) {
                if (viewModel != null) {
                    viewModelFavorite = viewModel.favoriteFlag;
                } else {
                    viewModelFavorite = null;
                }
                updateRegistration(17, viewModelFavorite);
                if (viewModelFavorite != null) {
                    viewModelFavoriteValue = viewModelFavorite.get();
                }
                boolean favorite = ViewDataBinding.safeUnbox(viewModelFavoriteValue);
                if (favoriteDirty != 0L) {
                    dirtyFlags |= favorite ? 8796093022208L : 4398046511104L;
                }
                favoriteVisibility = favorite ? View.VISIBLE : View.GONE;
            } else {
                viewModelFavoriteValue = null;
                favoriteVisibility = View.VISIBLE;
            }
        } else {
            // None of these defaults is written, because every apply check below needs one of bits
            // 0 to 19 and the 0x8000000000000 test needs a bit set only inside the branch above.
            headerTextValue = null;
            titleTextValue = null;
            subtitleTextValue = null;
            viewModelFavoriteValue = null;
            genreTextValue = null;
            subtitleValue = null;
            ratingTextValue = null;
            descriptionTextValue = null;
            durationValue = null;
            headerTextVisibility = View.VISIBLE;
            channelNameVisibility = View.VISIBLE;
            subtitleTextVisibility = View.VISIBLE;
            expandableVisibility = View.VISIBLE;
            maxProgressValue = 0;
            progressValue = 0;
            progressVisibility = View.VISIBLE;
            castingVisibility = View.VISIBLE;
            coverVisibility = View.VISIBLE;
            hasTrailerValue = false;
            genreTextVisibility = View.VISIBLE;
            catchUpVisibility = View.VISIBLE;
            rateItMargin = 0.0F;
            subtitleVisibility = View.VISIBLE;
            ratingTextVisibility = View.VISIBLE;
            favoriteVisibility = View.VISIBLE;
            seasonsVisibility = View.VISIBLE;
        }

        // the trailers label only gets the small margin when there is a trailer and the content is not a favorite
        boolean useSmallTrailerMargin;
        // Runs only when this pass found hasTrailer true. It re-reads favoriteFlag, falling back
        // to the value read above, so that a non-favorite item with a trailer gets the small
        // margin.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (viewModel != null) {
                viewModelFavorite = viewModel.favoriteFlag;
            }
            updateRegistration(17, viewModelFavorite);
            boolean favorite = ViewDataBinding.safeUnbox(viewModelFavorite != null ? viewModelFavorite.get() : viewModelFavoriteValue);
            if ((dirtyFlags & 0xe0000L) != 0L) {
                dirtyFlags |= favorite ? 8796093022208L : 4398046511104L;
            }
            useSmallTrailerMargin = !favorite;
        } else {
            useSmallTrailerMargin = false;
        }
        // Trace: hasTrailer true with favorite false selects small_padding_between_items.
        // hasTrailer true with favorite true, or hasTrailer false, selects
        // trailer_margin_top_serie.
        long trailerMarginDirty = dirtyFlags & 0xe4000L;
        float trailersMargin;
        if (trailerMarginDirty != 0L) {
            if (!hasTrailerValue) {
                useSmallTrailerMargin = false;
            }
            if (trailerMarginDirty != 0L) {
                dirtyFlags |= useSmallTrailerMargin ? 549755813888L : 274877906944L;
            }
            Resources resources;
            int marginResId;
            if (useSmallTrailerMargin) {
                // Both branches read resources from trailersLabel; only the dimension id differs.
                resources = trailersLabel.getResources();
                marginResId = R.dimen.small_padding_between_items;
            } else {
                resources = trailersLabel.getResources();
                marginResId = R.dimen.trailer_margin_top_serie;
            }
            trailersMargin = resources.getDimension(marginResId);
        } else {
            trailersMargin = 0.0F;
        }

        // Each value is applied under the same mask that produced it, so views whose bits are
        // clear keep whatever they last showed.
        if ((dirtyFlags & 0xc2000L) != 0L) {
            this.channelContainer.setVisibility(channelNameVisibility);
        }
        if ((0xc0200L & dirtyFlags) != 0L) {
            this.expandableContainer.setVisibility(expandableVisibility);
        }
        if ((0xc0020L & dirtyFlags) != 0L) {
            this.castingContainer.setVisibility(castingVisibility);
        }
        // castLine feeds two views: its emptiness sets subtitleContainer's visibility and its text
        // fills descriptionView.
        if ((0xc0100L & dirtyFlags) != 0L) {
            this.subtitleContainer.setVisibility(subtitleTextVisibility);
            TextViewBindingAdapter.setText(this.descriptionView, subtitleTextValue);
        }
        // setMax is applied before setProgress when both are dirty, so a new position is measured
        // against the new maximum.
        if ((0xc0008L & dirtyFlags) != 0L) {
            this.progressBar.setMax(maxProgressValue);
        }
        if ((0xd0000L & dirtyFlags) != 0L) {
            this.progressBar.setProgress(progressValue);
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((0xc0004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleTextView, titleTextValue);
        }
        if ((0xc0002L & dirtyFlags) != 0L) {
            this.coverContainer.setVisibility(coverVisibility);
        }
        if ((0xc0001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, headerTextValue);
            this.titleView.setVisibility(headerTextVisibility);
        }
        if ((0xc1000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.genreView, genreTextValue);
            this.genreView.setVisibility(genreTextVisibility);
        }
        // One seasonsVisible value drives two views: actorsContainer's visibility and
        // rateItContainer's margin.
        if ((0xc0040L & dirtyFlags) != 0L) {
            this.actorsContainer.setVisibility(catchUpVisibility);
            ViewBindingAdapters.setViewMargin(this.rateItContainer, rateItMargin);
        }
        if ((0xc8000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.ageRatingView, subtitleValue);
            this.ageRatingView.setVisibility(subtitleVisibility);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.seasonView, ratingTextValue);
            this.seasonView.setVisibility(ratingTextVisibility);
        }
        // Only favoriteFlag, the model or a full invalidate changes this visibility, even though
        // favoriteFlag also feeds the trailer margin.
        if ((dirtyFlags & 0xe0000L) != 0L) {
            this.favoriteContainer.setVisibility(favoriteVisibility);
        }
        if ((0xc0080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.descriptionTextView, descriptionTextValue);
        }
        // trailersLabel is held as a View and cast to TextView for the adapter. The margin is
        // reapplied whenever hasTrailer, favoriteFlag or the model changes.
        if ((dirtyFlags & 0xe4000L) != 0L) {
            ViewBindingAdapters.setTextViewMarginTop((TextView) this.trailersLabel, trailersMargin);
        }
        // footerContainer is used under its base-class name, and its visibility comes from the
        // size of the trailerIds list.
        if ((0xc0800L & dirtyFlags) != 0L) {
            this.footerContainer.setVisibility(seasonsVisibility);
        }
        // durationView is held as a View and cast to AppCompatTextView so the text setter can take
        // it.
        if ((dirtyFlags & 0xc0010L) != 0L) {
            TextViewBindingAdapter.setText((AppCompatTextView) this.durationView, durationValue);
        }
    }
}
