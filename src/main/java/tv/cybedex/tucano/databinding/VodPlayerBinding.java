/*
 * Binds the VOD player layout to a VodPlayerViewModel: three observable fields of the view model
 * drive the season button's visibility and the text and visibility of two text views. setViewModel
 * and changes to those fields set bits in dirtyFlags and request a rebind. executeBindings takes
 * and clears the bits under the lock, reads only the fields whose bits are set and writes the
 * results to the views. It also runs the pending bindings of the layout inflated from detailsStub.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.RelativeLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.vod.player.viewmodel.VodPlayerViewModel;

public class VodPlayerBinding extends VodPlayerBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 6 to 34 are found by id. Slots 0 to 5 have no entry: mapBindings finds them by binding
     * tag, and the constructor clears those tags. Slots 3, 4 and 5 are the views that
     * executeBindings writes to.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_vod_next_program_container, 6);
        sViewsWithIds.put(R.id.layout_player_season_selector_layout, 7);
        sViewsWithIds.put(R.id.user_suspended_player_view, 8);
        sViewsWithIds.put(R.id.player_vod_details_container, 9);
        sViewsWithIds.put(R.id.layout_vod_details_controls, 10);
        sViewsWithIds.put(R.id.imageview_vod_details_previous, 11);
        sViewsWithIds.put(R.id.imageview_vod_details_next, 12);
        sViewsWithIds.put(R.id.imageview_vod_details_play_pause_toggle, 13);
        sViewsWithIds.put(R.id.textview_vod_details_current, 14);

        sViewsWithIds.put(R.id.vod_player_controls_strip, 15);
        sViewsWithIds.put(R.id.activity_vod_player_progress, 16);

        sViewsWithIds.put(R.id.seekbar_vod_details, 17);
        sViewsWithIds.put(R.id.textview_vod_details_duration, 18);
        sViewsWithIds.put(R.id.imageview_vod_details_cast, 19);
        sViewsWithIds.put(R.id.imageview_vod_details_settings, 20);
        sViewsWithIds.put(R.id.iv_vod_player_poster, 21);
        sViewsWithIds.put(R.id.layout_player_vod_details_remote_thumbnail, 22);
        sViewsWithIds.put(R.id.imageview_vod_details_initial_play, 23);
        sViewsWithIds.put(R.id.activity_vod_player_back, 24);
        sViewsWithIds.put(R.id.iv_vod_player_share, 25);
        sViewsWithIds.put(R.id.activity_vod_player_actions_container, 26);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_view, 27);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_imageview, 28);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_next_episode_duration_textview, 29);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_next_episode_in_textview, 30);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_next_episode_title_textview, 31);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_next_episode_desc_textview, 32);
        sViewsWithIds.put(R.id.activity_vod_player_bingewatching_close, 33);
        sViewsWithIds.put(R.id.layout_player_vod_details_thumbnail, 34);
    }

    private final CoordinatorLayout coordinatorLayout;
    private final RelativeLayout playerContainer;

    private long dirtyFlags = -1L;

    public VodPlayerBinding(DataBindingComponent bindingComponent, View view) {
        // A count of 35 covers slot 0 through the highest slot, 34.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 35, sIncludes, sViewsWithIds));
    }

    private VodPlayerBinding(DataBindingComponent rs, View root, Object[] bindings) {
        // The 3 reserves observer slots 0, 1 and 2 for title, hasSeriesData and episodeLabel. The
        // views are passed in the base's parameter order, not in slot order. Each cast fixes the
        // type the layout must use for that view, and a mismatch throws here.
        super(rs, root, 3,
            (android.widget.LinearLayout) bindings[26], (androidx.appcompat.widget.AppCompatImageView) bindings[24], (android.widget.ImageView) bindings[33],
            (android.widget.ImageView) bindings[28], (androidx.appcompat.widget.AppCompatTextView) bindings[32], (androidx.appcompat.widget.AppCompatTextView) bindings[29],
            (androidx.appcompat.widget.AppCompatTextView) bindings[30], (androidx.appcompat.widget.AppCompatTextView) bindings[31], (android.widget.RelativeLayout) bindings[27],
            (android.widget.RelativeLayout) bindings[16], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[19],
            (android.widget.ImageView) bindings[23], (androidx.appcompat.widget.AppCompatButton) bindings[12], (android.widget.ImageView) bindings[13],
            (androidx.appcompat.widget.AppCompatButton) bindings[11], (android.widget.ImageView) bindings[20], (android.widget.ImageView) bindings[21],
            (android.widget.ImageView) bindings[25], (android.view.View) bindings[7], (android.widget.FrameLayout) bindings[1],
            (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[34], (android.widget.RelativeLayout) bindings[10],
            (androidx.appcompat.widget.AppCompatTextView) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[5], new androidx.databinding.ViewStubProxy((ViewStub) bindings[9]),
            (View) bindings[6], (android.widget.SeekBar) bindings[17],
            (androidx.appcompat.widget.AppCompatTextView) bindings[14], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (View) bindings[8],
            (android.widget.RelativeLayout) bindings[15]);

        // Clears the binding tags of the tag-found views in slots 1, 3, 4 and 5 now that the base
        // holds them.
        this.seasonButton.setTag(null);
        this.seasonSelectorLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.playerContainer = (android.widget.RelativeLayout) bindings[2];
        this.playerContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        // The proxy needs its containing binding so that, once the stub inflates, a binding is
        // made for the stub's layout. executeBindings then runs that binding.
        this.detailsStub.setContainingBinding(this);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so every
            // bound view is rewritten on the next pass.
            dirtyFlags = 0x00000010L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after any setViewModel call
            // or field change.
            return dirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // Local field ids follow the updateRegistration calls in executeBindings: 0 is title,
            // 1 is hasSeriesData, 2 is episodeLabel. Returning true makes the library request a
            // rebind. Any other id returns false.
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModelTitle((androidx.databinding.ObservableField<String>) object, fieldId);
                case 1 :
                    return onChangeViewModelLoading((androidx.databinding.ObservableField<Boolean>) object, fieldId);
                case 2 :
                    return onChangeViewModelSubtitle((androidx.databinding.ObservableField<String>) object, fieldId);
            }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<String> viewModelTitle, int fieldId) {
            // A fieldId of 0 is the whole-value change an ObservableField reports when it is set.
            // Any other property id is ignored.
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0x01 marks title, the field registered in slot 0.
                    dirtyFlags |= 0x01L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableField<Boolean> viewModelLoading, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0x02 marks hasSeriesData, the field registered in slot 1.
                    dirtyFlags |= 0x02L;
                }
                return true;
            }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<String> viewModelSubtitle, int fieldId) {
            if (fieldId == 0) {
                synchronized(this) {
                    // Bit 0x04 marks episodeLabel, the field registered in slot 2.
                    dirtyFlags |= 0x04L;
                }
                return true;
            }
        return false;
    }
    @Override
    public void setViewModel(VodPlayerViewModel viewModel) {
        // The view model is stored before the bit is set, so the next pass reads the new one. Bit
        // 0x08 is in every mask of executeBindings, so all three fields are read again and
        // re-registered on the new view model.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x08L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Copies and clears the bits under the lock. A change that arrives during this pass
            // therefore sets fresh bits and requests another rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        VodPlayerViewModel viewModel = this.viewModel;
        int viewModelHasSeriesDataViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEpisodeLabel = null;
        java.lang.String viewModelTitle = null;
        int viewModelEpisodeLabelViewGONEViewVISIBLE = 0;
        boolean viewModelEpisodeLabelIsEmpty = false;
        boolean viewModelHasSeriesData = false;
        boolean episodeLabelNull = false;

        // 0x1F means any of the five input bits is set. The masks below are 0x19 for title, 0x1A
        // for hasSeriesData and 0x1C for episodeLabel, each combining one field bit with the view
        // model bit 0x08 and the refresh bit 0x10.
        if ((0x001FL & dirtyFlags) != 0L) {

                if ((dirtyFlags & 0x0019L) != 0L) {

                    androidx.databinding.ObservableField<String> viewModelTitle1 = viewModel != null ? viewModel.title : null;
                    // Registering in slot 0 replaces the listener on any earlier title field. With
                    // no view model, passing null drops it and the text becomes null.
                    updateRegistration(0, viewModelTitle1);

                    if (viewModelTitle1 != null) {
                        viewModelTitle = viewModelTitle1.get();
                    }
                }
                if ((dirtyFlags & 0x001AL) != 0L) {

                    androidx.databinding.ObservableField<Boolean> viewModelHasSeriesData1 = viewModel != null ? viewModel.hasSeriesData : null;
                    // Slot 1 listens to hasSeriesData, so its changes arrive through
                    // onChangeViewModelLoading as bit 0x02.
                    updateRegistration(1, viewModelHasSeriesData1);

                    // safeUnbox turns a null Boolean into false, so a missing value hides the season
                    // button.
                    viewModelHasSeriesData = ViewDataBinding.safeUnbox(viewModelHasSeriesData1 != null ? viewModelHasSeriesData1.get() : null);
                    // Records which branch was taken in the local copy of the flags: 0x400 for
                    // true, 0x200 for false.
                    if ((dirtyFlags & 0x001AL) != 0L) {
                        if (viewModelHasSeriesData) {
                            dirtyFlags |= 0x0400L;
                        }
                        else {
                            dirtyFlags |= 0x0200L;
                        }
                    }

                        viewModelHasSeriesDataViewVISIBLEViewGONE = viewModelHasSeriesData
                            ? android.view.View.VISIBLE
                            : android.view.View.GONE;
                }
                if ((dirtyFlags & 0x001CL) != 0L) {

                    androidx.databinding.ObservableField<String> viewModelEpisodeLabel1 = viewModel != null ? viewModel.episodeLabel : null;
                    // Slot 2 listens to episodeLabel, so its changes arrive through
                    // onChangeViewModelSubtitle as bit 0x04.
                    updateRegistration(2, viewModelEpisodeLabel1);

                    if (viewModelEpisodeLabel1 != null) {
                        viewModelEpisodeLabel = viewModelEpisodeLabel1.get();
                    }

                    // Bit 0x40 marks a null label and bit 0x20 a present one.
                    episodeLabelNull = viewModelEpisodeLabel == null;
                    if ((dirtyFlags & 0x001CL) != 0L) {
                        if (episodeLabelNull) {
                            dirtyFlags |= 0x0040L;
                        }
                        else {
                            dirtyFlags |= 0x0020L;
                        }
                    }
                }
        }

        // Emptiness is checked only when bit 0x20 says the label exists, so a null label never
        // reaches isEmpty.
        if ((dirtyFlags & 0x0020L) != 0 && viewModelEpisodeLabel != null) {
            viewModelEpisodeLabelIsEmpty = viewModelEpisodeLabel.isEmpty();
        }

        if ((dirtyFlags & 0x001CL) != 0L) {

                // a missing label counts as empty
                if (episodeLabelNull) {
                    viewModelEpisodeLabelIsEmpty = true;
                }

                if ((dirtyFlags & 0x001CL) != 0L) {
                    if(viewModelEpisodeLabelIsEmpty)
                        dirtyFlags |= 0x100L;
                    else dirtyFlags |= 0x080L;
                }

                    // For example, a null or empty label gives GONE, and a label with any text
                    // gives VISIBLE.
                    viewModelEpisodeLabelViewGONEViewVISIBLE = viewModelEpisodeLabelIsEmpty
                        ? android.view.View.GONE
                        : android.view.View.VISIBLE;


        }
        if ((dirtyFlags & 0x001AL) != 0L) {
            // A view is touched only when its mask has a set bit, so a change to one field leaves
            // the other views alone.
            this.seasonButton.setVisibility(viewModelHasSeriesDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x0019L) != 0L) {
            // subtitleText shows the view model's title field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelTitle);
        }
        if ((dirtyFlags & 0x001CL) != 0L) {
            // titleText takes episodeLabel. Its text and visibility are set together from the same
            // snapshot of the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelEpisodeLabel);
            this.titleText.setVisibility(viewModelEpisodeLabelViewGONEViewVISIBLE);
        }
        // getBinding stays null until the stub inflates. After that, the child binding's pending
        // work runs in the same pass.
        if (this.detailsStub.getBinding() != null) {
            executeBindingsOn(this.detailsStub.getBinding());
        }

    }
}
