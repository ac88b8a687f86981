/*
 * Binds the live details page layout to an EpgDetailsViewModel presenter and a PlayerViewModel,
 * filling texts, visibilities and the seek bar from their observable fields and LiveData. Each
 * observable the code reads is registered under a local id from 0 to 17. A change to it reaches
 * onFieldChange, which sets the matching bit in mDirtyFlags and lets the base class schedule a
 * rebind. executeBindings then takes and clears those bits under a lock, reads only the sources
 * whose bits are set, adds more bits for the branches it takes, and writes to only the views whose
 * masks match. All of this dirty-flag state is guarded by synchronizing on the binding.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.core.components.MaxHeightFrameLayout;
import tv.cybedex.tucano.core.components.RatioRelativeLayout;
import tv.cybedex.tucano.feature.live.details.page.EpgDetailsViewModel;
import tv.cybedex.tucano.live.player.PlayerViewModel;

public class LiveDetailsBinding2 extends LiveDetailsPageBinding  {

    /**
     * Null means mapBindings gets no included layouts to resolve, so every slot comes from a tag
     * or from sViewsWithIds.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots 22 to 61 of the bindings array. Slots 0 to 21 are found through the
     * tags the constructor clears, so each slot number here must match the cast used for that
     * index in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.player_live_next_program_container, 22);
        sViewsWithIds.put(R.id.user_suspended_player_view, 23);
        sViewsWithIds.put(R.id.player_live_details_container, 24);
        sViewsWithIds.put(R.id.player_live_details_fallback_image, 25);
        sViewsWithIds.put(R.id.layout_live_details_controls, 26);
        sViewsWithIds.put(R.id.imageview_live_details_previous, 27);
        sViewsWithIds.put(R.id.imageview_live_details_next, 28);
        sViewsWithIds.put(R.id.imageview_live_details_replay, 29);
        sViewsWithIds.put(R.id.imageview_live_details_play_pause_toggle, 30);
        sViewsWithIds.put(R.id.imageview_live_details_forward, 31);
        sViewsWithIds.put(R.id.imageview_channels, 32);
        sViewsWithIds.put(R.id.live_player_controls_progress, 33);
        sViewsWithIds.put(R.id.seekbar_replay_details, 34);
        sViewsWithIds.put(R.id.imageview_live_details_fullscreen, 35);
        sViewsWithIds.put(R.id.live_player_player_action_under_progress, 36);
        sViewsWithIds.put(R.id.player_live_record, 37);
        sViewsWithIds.put(R.id.layout_player_live_details_remote_thumbnail, 38);
        sViewsWithIds.put(R.id.imageview_live_details_initial_play, 39);
        sViewsWithIds.put(R.id.layout_player_fullscreen_title, 40);
        sViewsWithIds.put(R.id.imageview_live_details_toolbar_channel_logo, 41);
        sViewsWithIds.put(R.id.player_toolbar_option_container, 42);
        sViewsWithIds.put(R.id.player_channels_container, 43);
        sViewsWithIds.put(R.id.player_channels_close, 44);
        sViewsWithIds.put(R.id.player_channels_recyclerview, 45);
        sViewsWithIds.put(R.id.thumbnail_container, 46);
        sViewsWithIds.put(R.id.thumbnail, 47);
        sViewsWithIds.put(R.id.watch_now_container, 48);
        sViewsWithIds.put(R.id.play_when_not_log, 49);
        sViewsWithIds.put(R.id.layout_live_details, 50);
        sViewsWithIds.put(R.id.textview_live_detail_title, 51);
        sViewsWithIds.put(R.id.imageview_live_details_channel_logo, 52);
        sViewsWithIds.put(R.id.image_acton_restart, 53);
        sViewsWithIds.put(R.id.fragment_live_details_description_expand_imageview, 54);
        sViewsWithIds.put(R.id.fragment_live_details_first_actors_container, 55);
        sViewsWithIds.put(R.id.fragment_live_details_casting_expand_imageview, 56);
        sViewsWithIds.put(R.id.player_add_favorite, 57);
        sViewsWithIds.put(R.id.player_remove_favorite, 58);
        sViewsWithIds.put(R.id.player_settings, 59);
        sViewsWithIds.put(R.id.live_player_start_over_action, 60);
        sViewsWithIds.put(R.id.rl_player_restart_action, 61);
    }
    // views
    private final TextView detailsText;
    /**
     * Like detailsText above, this view is kept only by this class: detailsText receives
     * presenter.actorsText and durationText2 receives presenter.directorsText in executeBindings.
     */
    private final TextView durationText2;
    /**
     * The root of the layout, stored from slot 0; only its tag is cleared, and no binding
     * expression writes to it.
     */
    private final ScrollView scrollContainer;
    /**
     * Receives presenter.dateText in executeBindings.
     */
    private final TextView subtitleText2;
    /**
     * Bits 0x1 to 0x20000 match local ids 0 to 17 (bit = 1 << id), 0x40000 marks a new presenter
     * and 0x100000 marks invalidateAll. Bits from 0x200000 up are set only inside executeBindings
     * to record which branch was taken. The starting value of -1 is replaced by invalidateAll at
     * the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 62-slot array by tag and by
     * id, and the private constructor then casts each slot.
     */
    public LiveDetailsBinding2(DataBindingComponent bindingComponent, View root) {
        // 62 is the size of the bindings array, one past the highest slot used (61).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, includes, sViewsWithIds));
    }
    private LiveDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of local field ids the base class reserves listeners for, one per id 0
        // to 17 used in onFieldChange and executeBindings. Each cast below must match the view
        // type at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 18
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[56]
            , (RelativeLayout) bindings[19]
            , (ImageView) bindings[54]
            , (RelativeLayout) bindings[16]
            , (LinearLayout) bindings[20]
            , (LinearLayout) bindings[55]
            , (ImageView) bindings[53]
            , (ImageView) bindings[32]
            , (AppCompatImageView) bindings[52]
            , (AppCompatButton) bindings[31]
            , (ImageView) bindings[35]
            , (ImageView) bindings[39]
            , (ImageView) bindings[28]
            , (AppCompatButton) bindings[30]
            , (ImageView) bindings[27]
            , (AppCompatButton) bindings[29]
            , (ImageView) bindings[41]
            , (LinearLayout) bindings[50]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[40]
            , (MaxHeightFrameLayout) bindings[1]
            , (ImageView) bindings[38]
            , (RelativeLayout) bindings[33]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[49]
            , (ImageView) bindings[44]
            , (LinearLayout) bindings[43]
            , (RecyclerView) bindings[45]
            , new ViewStubProxy((ViewStub) bindings[24])
            , (ImageView) bindings[25]
            , (View) bindings[22]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[42]
            , (RelativeLayout) bindings[14]
            , (SeekBar) bindings[4]
            , (SeekBar) bindings[34]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[51]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[3]
            , (TextView) bindings[15]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (ImageView) bindings[47]
            , (RatioRelativeLayout) bindings[46]
            , (View) bindings[23]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[48]
            );
        // Clearing the binding tags, now that the views are captured, keeps them from being read
        // as binding tags again; it is done for each view reached through slots 0 to 21.
        this.relativeLayout5.setTag(null);
        this.castingHeader.setTag(null);
        this.relativeLayout6.setTag(null);
        this.playerContainer.setTag(null);
        this.descriptionHeader.setTag(null);
        this.actionsContainer.setTag(null);
        this.linearLayout1.setTag(null);
        this.lockedOverlay.setTag(null);
        // These four views are not constructor parameters of the base class, so they are read from
        // their slots here, after the super call.
        this.scrollContainer = (ScrollView) bindings[0];
        this.scrollContainer.setTag(null);
        this.subtitleText2 = (TextView) bindings[13];
        this.subtitleText2.setTag(null);
        this.detailsText = (TextView) bindings[18];
        this.detailsText.setTag(null);
        this.durationText2 = (TextView) bindings[21];
        this.durationText2.setTag(null);
        // Links the ViewStub proxy to this binding so that the layout it inflates later can be
        // bound as part of this binding; executeBindings then runs that inner binding too.
        this.playerStub.setContainingBinding(this);
        this.tagsContainer.setTag(null);
        this.seekBar.setTag(null);
        this.textView7.setTag(null);
        this.textView3.setTag(null);
        this.currentTimeText.setTag(null);
        this.descriptionText.setTag(null);
        this.positionText.setTag(null);
        this.textView1.setTag(null);
        this.textView8.setTag(null);
        this.linearLayout7.setTag(null);
        // Slots 57 to 61 are assigned after the super call rather than passed to it; these fields
        // are not declared in this class.
        this.addFavoriteButton = (android.widget.ImageView) bindings[57];
        this.removeFavoriteButton = (android.widget.ImageView) bindings[58];
        this.settingsButton = (android.widget.ImageView) bindings[59];
        this.startOverButton = (android.widget.TextView) bindings[60];
        this.restartButton = (android.widget.RelativeLayout) bindings[61];
        // The root is tagged before invalidateAll so that the binding can be found from its root
        // view. invalidateAll then sets 0x100000, which every block mask in executeBindings
        // includes, so the first pass reads and applies everything.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Called by the base class when a registered observable reports a change. localFieldId is the
     * id passed to updateRegistration or updateLiveDataRegistration in executeBindings, and the
     * cast for each case must match the type registered under that id. Returning true tells the
     * base class to request a rebind; unknown ids return false and change nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterAboutText((ObservableField<String>)object, fieldId);
            case 1 :
                return onChangePresenterHasNoEpg((ObservableField<Boolean>)object, fieldId);
            case 2 :
                return onChangePresenterAbout((ObservableField<String>)object, fieldId);
            case 3 :
                return onChangeViewModelIsPlaying((androidx.lifecycle.MutableLiveData<Boolean>)object, fieldId);
            case 4 :
                return onChangePresenterTitle((ObservableField<String>)object, fieldId);
            case 5 :
                return onChangePresenterOnlyNextPage((ObservableField<Boolean>)object, fieldId);
            case 6 :
                return onChangePresenterDate((ObservableField<String>)object, fieldId);
            case 7 :
                return onChangePresenterGenre((ObservableField<String>)object, fieldId);
            case 8 :
                return onChangePresenterTime((ObservableField<String>)object, fieldId);
            case 9 :
                return onChangePresenterRxEvents((SingleEventLiveData<List<String>>)object, fieldId);
            case 10 :
                return onChangeViewModelSeekbarMax((SingleEventLiveData<Integer>)object, fieldId);
            case 11 :
                return onChangePresenterOnlyUserNotDate((ObservableField<Boolean>)object, fieldId);
            case 12 :
                return onChangeViewModelLastPosition((SingleEventLiveData<Integer>)object, fieldId);
            case 13 :
                return onChangePresenterOnlyUser((ObservableField<Boolean>)object, fieldId);
            case 14 :
                return onChangePresenterShortDesc((ObservableField<String>)object, fieldId);
            case 15 :
                return onChangePresenterRxDirectors((SingleEventLiveData<String>)object, fieldId);
            case 16 :
                return onChangePresenterOnlyRegistered((ObservableField<Boolean>)object, fieldId);
            case 17 :
                return onChangePresenterChannelName((ObservableField<String>)object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableField.set and LiveData observers report;
     * any other property id is ignored. The OR runs under the same lock that executeBindings uses
     * to take and clear the flags, so a change made during a rebind is kept for the next pass.
     */
    private boolean onChangePresenterAboutText(ObservableField<String> ObservableFieldContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterHasNoEpg(ObservableField<Boolean> ObservableFieldOnlyUser, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterAbout(ObservableField<String> ObservableFieldTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData source: the same bit pattern applies, with bit 0x8 for id 3.
     */
    private boolean onChangeViewModelIsPlaying(androidx.lifecycle.MutableLiveData<Boolean> LiveDataIsPlaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTitle(ObservableField<String> ObservableFieldGenreMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterOnlyNextPage(ObservableField<Boolean> ObservableFieldOnlyNextPage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterDate(ObservableField<String> ObservableFieldSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterGenre(ObservableField<String> ObservableFieldGenre, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTime(ObservableField<String> ObservableFieldDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRxEvents(SingleEventLiveData<List<String>> epgDetailsViewModelEvents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * The bit follows the local id, not the order of the methods: id 11 sets 0x800 here, while id
     * 10 sets 0x400 in the next method.
     */
    private boolean onChangePresenterOnlyUserNotDate(ObservableField<Boolean> ObservableFieldOnlyRegistered, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSeekbarMax(SingleEventLiveData<Integer> epgDetailsViewModelMaxv, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLastPosition(SingleEventLiveData<Integer> epgDetailsViewModelPlayColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterOnlyUser(ObservableField<Boolean> ObservableFieldHasNoEpg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterShortDesc(ObservableField<String> ObservableFieldShortDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterRxDirectors(SingleEventLiveData<String> epgDetailsViewModelDirectors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterChannelName(ObservableField<String> ObservableFieldChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterOnlyRegistered(ObservableField<Boolean> ObservableFieldOnlyAlreadyRecord, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * True while any dirty bit, base or derived, is still set, that is, from a change
     * notification, setPresenter or invalidateAll until the next executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Replaces all bits with 0x100000 instead of OR-ing them in; this is enough because every
     * block mask in executeBindings contains 0x100000, so every source is read again and every
     * view written.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100000L;
        }
        requestRebind();
    }
    /**
     * The field is assigned before bit 0x40000 is set, so the rebind that requestRebind schedules
     * sees the new presenter. notifyPropertyChanged(2) informs property-change listeners of
     * property id 2. Passing null is handled: executeBindings then registers nothing and treats
     * every value as null, false or VISIBLE.
     */
    @Override
    public void setPresenter(EpgDetailsViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Runs a rebind in three stages. It reads each presenter source whose mask is hit, derives
     * channel-name and player values from those reads, and then writes only the views whose masks
     * match. The derived bits set along the way, such as 0x80000000 for hasNoEpg being false,
     * later decide which PlayerViewModel LiveData are read and registered at all.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A notification that arrives while
        // the views are being written sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EpgDetailsViewModel presenter = this.mPresenter;
        PlayerViewModel viewModel = this.mViewModel;
        String noTitleText = null;
        boolean hasNoEpg;
        int onlyNextPageVisibility;
        String genre;
        boolean genreEmpty;
        String title;
        String time;
        String directors;
        int eventsVisibility;
        String aboutText;
        int onlyUserVisibility;
        String shortDesc;
        int onlyUserNotDateVisibility;
        int directorsVisibility;
        int aboutVisibility;
        String about;
        String date;
        ObservableField<String> genreField;
        int onlyRegisteredVisibility;
        int hasNoEpgVisibility;
        // 0x1fffff covers every base bit 0x1 to 0x100000. When none is set, the else branch gives
        // each value its default, and the view writes below stay skipped because their masks fail
        // too.
        if ((dirtyFlags & 0x1fffffL) != 0) {
            // Each block mask is its source bit plus 0x40000 (new presenter) and 0x100000
            // (invalidateAll). For example, 0x140001 is hit by a change to id 0, a new presenter
            // or invalidateAll; presenter.synopsis is then registered under id 0 and read, and
            // null stays null.
            if ((dirtyFlags & 0x140001L) != 0) {
                ObservableField<String> aboutTextField;
                if (presenter != null) {
                    // read presenter.aboutText
                    aboutTextField = presenter.synopsis;
                } else {
                    aboutTextField = null;
                }
                updateRegistration(0, aboutTextField);
                if (aboutTextField != null) {
                    aboutText = aboutTextField.get();
                } else {
                    aboutText = null;
                }
            } else {
                aboutText = null;
            }
            // 0x1c140a joins the hasNoEpg bit 0x2 with the isPlaying, seekbarMax and lastPosition
            // bits 0x8, 0x400 and 0x1000 (plus 0x80000). A change to any of them re-reads
            // hasNoEpg, because hasNoEpg decides whether those player values are used. safeUnbox
            // turns a null Boolean into false.
            if ((dirtyFlags & 0x1c140aL) != 0) {
                ObservableField<Boolean> hasNoEpgField;
                if (presenter != null) {
                    // read presenter.hasNoEpg
                    hasNoEpgField = presenter.hasNoEpg;
                } else {
                    hasNoEpgField = null;
                }
                updateRegistration(1, hasNoEpgField);
                hasNoEpg = ViewDataBinding.safeUnbox(hasNoEpgField != null ? hasNoEpgField.get() : null);
                // Each pair of bits records hasNoEpg for one output. Only the 'false' bits matter
                // later: 0x80000000 lets isPlaying be read, 0x20000000000 lets seekbarMax be read,
                // and 0x8000000000000 lets lastPosition be read. With hasNoEpg true, none of those
                // PlayerViewModel values is read.
                if ((dirtyFlags & 0x140002L) != 0) {
                    dirtyFlags |= hasNoEpg ? 0x40000000L : 0x20000000L;
                }
                if ((dirtyFlags & 0x1c000aL) != 0) {
                    if (hasNoEpg) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x1c0402L) != 0) {
                    if (hasNoEpg) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x1c1002L) != 0) {
                    dirtyFlags |= hasNoEpg ? 0x10000000000000L : 0x8000000000000L;
                }
                // hasNoEpg true hides currentTimeText, positionText and textView8; false shows
                // them.
                if ((dirtyFlags & 0x140002L) != 0) {
                    // read hasNoEpg ? View.GONE : View.VISIBLE
                    hasNoEpgVisibility = hasNoEpg ? View.GONE : View.VISIBLE;
                } else {
                    hasNoEpgVisibility = View.VISIBLE;
                }
            } else {
                hasNoEpg = false;
                hasNoEpgVisibility = View.VISIBLE;
            }
            // Reads presenter.actorsText under id 2. The text goes to detailsText, and its
            // visibility depends on the text being empty.
            if ((dirtyFlags & 0x140004L) != 0) {
                ObservableField<String> aboutField;
                if (presenter != null) {
                    // read presenter.about
                    aboutField = presenter.actorsText;
                } else {
                    aboutField = null;
                }
                updateRegistration(2, aboutField);
                if (aboutField != null) {
                    about = aboutField.get();
                } else {
                    about = null;
                }
                // Only an empty string hides detailsText; a null value counts as not empty, so the
                // view stays VISIBLE with null text.
                boolean aboutEmpty;
                if (about != null) {
                    aboutEmpty = about.isEmpty();
                } else {
                    aboutEmpty = false;
                }
                if ((dirtyFlags & 0x140004L) != 0) {
                    dirtyFlags |= aboutEmpty ? 0x400000L : 0x200000L;
                }
                // read about.isEmpty() ? View.GONE : View.VISIBLE
                aboutVisibility = aboutEmpty ? View.GONE : View.VISIBLE;
            } else {
                about = null;
                aboutVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x140010L) != 0) {
                ObservableField<String> titleField;
                if (presenter != null) {
                    // read presenter.title
                    titleField = presenter.programTitle;
                } else {
                    titleField = null;
                }
                updateRegistration(4, titleField);
                if (titleField != null) {
                    title = titleField.get();
                } else {
                    title = null;
                }
            } else {
                title = null;
            }
            // Reads presenter.loggedIn under id 5 and shows relativeLayout6 only when it is true;
            // null unboxes to false, which gives GONE. The blocks for ids 11 and 13 read the same
            // field under their own ids.
            if ((dirtyFlags & 0x140020L) != 0) {
                ObservableField<Boolean> onlyNextPageField;
                if (presenter != null) {
                    // read presenter.onlyNextPage
                    onlyNextPageField = presenter.loggedIn;
                } else {
                    onlyNextPageField = null;
                }
                updateRegistration(5, onlyNextPageField);
                boolean onlyNextPage = ViewDataBinding.safeUnbox(onlyNextPageField != null ? onlyNextPageField.get() : null);
                if ((dirtyFlags & 0x140020L) != 0) {
                    dirtyFlags |= onlyNextPage ? 0x1000000000L : 0x800000000L;
                }
                // read onlyNextPage ? View.VISIBLE : View.GONE
                onlyNextPageVisibility = !onlyNextPage ? View.GONE : View.VISIBLE;
            } else {
                onlyNextPageVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x140040L) != 0) {
                ObservableField<String> dateField;
                if (presenter != null) {
                    // read presenter.date
                    dateField = presenter.dateText;
                } else {
                    dateField = null;
                }
                updateRegistration(6, dateField);
                if (dateField != null) {
                    date = dateField.get();
                } else {
                    date = null;
                }
            } else {
                date = null;
            }
            // 0x160080 adds the channel-name bit 0x20000 to the genre bit 0x80, since the title
            // text built from them needs both. genreField is kept outside the block because the
            // concatenation step below reads it again.
            if ((dirtyFlags & 0x160080L) != 0) {
                if (presenter != null) {
                    // read presenter.genre
                    genreField = presenter.genre;
                } else {
                    genreField = null;
                }
                updateRegistration(7, genreField);
                if (genreField != null) {
                    genre = genreField.get();
                } else {
                    genre = null;
                }
                if (genre != null) {
                    genreEmpty = genre.isEmpty();
                } else {
                    genreEmpty = false;
                }
                // An empty genre sets 0x4000000 and 0x10000000, any other value sets 0x2000000 and
                // 0x8000000. Either way one of them falls in 0x1c000000, so channel name is read
                // whenever genre is; only 0x8000000 (genre not empty) leads to the 'channel |
                // genre' form.
                if ((dirtyFlags & 0x160080L) != 0) {
                    if (genreEmpty) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x10000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 0x8000000L;
                    }
                }
            } else {
                genre = null;
                genreField = null;
                genreEmpty = false;
            }
            // Reads presenter.timeRangeText under id 8; the result becomes the text of textView8,
            // whose visibility the hasNoEpg block sets.
            if ((dirtyFlags & 0x140100L) != 0) {
                ObservableField<String> timeField;
                if (presenter != null) {
                    // read presenter.time
                    timeField = presenter.timeRangeText;
                } else {
                    timeField = null;
                }
                updateRegistration(8, timeField);
                if (timeField != null) {
                    time = timeField.get();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
            // presenter.actorList is LiveData, so it uses updateLiveDataRegistration. A null
            // LiveData, a null list or a list of size 0 all count as empty and hide castingHeader;
            // one or more items show it.
            if ((dirtyFlags & 0x140200L) != 0) {
                LiveData eventsData;
                if (presenter != null) {
                    // read presenter.rxEvents
                    eventsData = presenter.actorList;
                } else {
                    eventsData = null;
                }
                updateLiveDataRegistration(9, eventsData);
                List events;
                if (eventsData != null) {
                    events = (List) eventsData.getValue();
                } else {
                    events = null;
                }
                // read (rxEvents?.size()) == (0)
                boolean eventsEmpty = (events != null ? events.size() : 0) == 0;
                if ((dirtyFlags & 0x140200L) != 0) {
                    dirtyFlags |= eventsEmpty ? 0x4000000000000L : 0x2000000000000L;
                }
                eventsVisibility = eventsEmpty ? View.GONE : View.VISIBLE;
            } else {
                eventsVisibility = View.VISIBLE;
            }
            // Same loggedIn field under id 11. Its visibility goes to both relativeLayout5 and
            // linearLayout1, GONE unless it is true.
            if ((dirtyFlags & 0x140800L) != 0) {
                ObservableField<Boolean> onlyUserNotDateField;
                if (presenter != null) {
                    // read presenter.onlyUserNotDate
                    onlyUserNotDateField = presenter.loggedIn;
                } else {
                    onlyUserNotDateField = null;
                }
                updateRegistration(11, onlyUserNotDateField);
                boolean onlyUserNotDate = ViewDataBinding.safeUnbox(onlyUserNotDateField != null ? onlyUserNotDateField.get() : null);
                if ((dirtyFlags & 0x140800L) != 0) {
                    dirtyFlags |= onlyUserNotDate ? 0x1000000000000L : 0x800000000000L;
                }
                onlyUserNotDateVisibility = !onlyUserNotDate ? View.GONE : View.VISIBLE;
            } else {
                onlyUserNotDateVisibility = View.VISIBLE;
            }
            // Same loggedIn field under id 13. Its visibility goes to playerContainer, GONE unless
            // it is true.
            if ((dirtyFlags & 0x142000L) != 0) {
                ObservableField<Boolean> onlyUserField;
                if (presenter != null) {
                    // read presenter.onlyUser
                    onlyUserField = presenter.loggedIn;
                } else {
                    onlyUserField = null;
                }
                updateRegistration(13, onlyUserField);
                boolean onlyUser = ViewDataBinding.safeUnbox(onlyUserField != null ? onlyUserField.get() : null);
                if ((dirtyFlags & 0x142000L) != 0) {
                    dirtyFlags |= onlyUser ? 0x4000000000L : 0x2000000000L;
                }
                onlyUserVisibility = !onlyUser ? View.GONE : View.VISIBLE;
            } else {
                onlyUserVisibility = View.VISIBLE;
            }
            // Reads presenter.durationText under id 14; it is written as the text of textView1.
            if ((dirtyFlags & 0x144000L) != 0) {
                ObservableField<String> shortDescField;
                if (presenter != null) {
                    // read presenter.shortDesc
                    shortDescField = presenter.durationText;
                } else {
                    shortDescField = null;
                }
                updateRegistration(14, shortDescField);
                if (shortDescField != null) {
                    shortDesc = shortDescField.get();
                } else {
                    shortDesc = null;
                }
            } else {
                shortDesc = null;
            }
            // presenter.directorsText is LiveData holding a String. A null or zero-length string
            // hides descriptionHeader, and the same string, null included, is set on
            // durationText2.
            if ((dirtyFlags & 0x148000L) != 0) {
                LiveData directorsData;
                if (presenter != null) {
                    // read presenter.rxDirectors
                    directorsData = presenter.directorsText;
                } else {
                    directorsData = null;
                }
                updateLiveDataRegistration(15, directorsData);
                if (directorsData != null) {
                    directors = (String) directorsData.getValue();
                } else {
                    directors = null;
                }
                // read (rxDirectors?.length()) == (0)
                boolean directorsEmpty = (directors != null ? directors.length() : 0) == 0;
                if ((dirtyFlags & 0x148000L) != 0) {
                    dirtyFlags |= directorsEmpty ? 0x10000000000L : 0x8000000000L;
                }
                directorsVisibility = directorsEmpty ? View.GONE : View.VISIBLE;
            } else {
                directors = null;
                directorsVisibility = View.VISIBLE;
            }
            // Reads presenter.isReminderSet under id 16. Unlike the loggedIn blocks, the test is
            // written directly as true → VISIBLE; null unboxes to false, which hides lockedOverlay
            // and tagsContainer.
            if ((dirtyFlags & 0x150000L) != 0) {
                ObservableField<Boolean> onlyRegisteredField;
                if (presenter != null) {
                    // read presenter.onlyRegistered
                    onlyRegisteredField = presenter.isReminderSet;
                } else {
                    onlyRegisteredField = null;
                }
                updateRegistration(16, onlyRegisteredField);
                boolean onlyRegistered = ViewDataBinding.safeUnbox(onlyRegisteredField != null ? onlyRegisteredField.get() : null);
                if ((dirtyFlags & 0x150000L) != 0) {
                    dirtyFlags |= onlyRegistered ? 0x1000000L : 0x800000L;
                }
                // read onlyRegistered ? View.VISIBLE : View.GONE
                onlyRegisteredVisibility = onlyRegistered ? View.VISIBLE : View.GONE;
            } else {
                onlyRegisteredVisibility = View.VISIBLE;
            }
        } else {
            // Defaults used only when no base bit is set. None of the views is written in that
            // case, so these values just keep the later expressions well defined.
            directors = null;
            date = null;
            about = null;
            genre = null;
            genreField = null;
            title = null;
            aboutText = null;
            shortDesc = null;
            time = null;
            onlyUserNotDateVisibility = View.VISIBLE;
            eventsVisibility = View.VISIBLE;
            onlyUserVisibility = View.VISIBLE;
            directorsVisibility = View.VISIBLE;
            onlyNextPageVisibility = View.VISIBLE;
            aboutVisibility = View.VISIBLE;
            hasNoEpg = false;
            onlyRegisteredVisibility = View.VISIBLE;
            genreEmpty = false;
            hasNoEpgVisibility = View.VISIBLE;
        }
        boolean channelNameEmpty;
        String channelName;
        // Reached only through the derived genre bits, so presenter.titleText is registered under
        // id 17 and read only in a pass where genre was evaluated.
        if ((dirtyFlags & 0x1c000000L) != 0) {
            ObservableField<String> channelNameField;
            if (presenter != null) {
                // read presenter.channelName
                channelNameField = presenter.titleText;
            } else {
                channelNameField = null;
            }
            updateRegistration(17, channelNameField);
            if (channelNameField != null) {
                channelName = channelNameField.get();
            } else {
                channelName = null;
            }
            // channelNameEmpty is only computed when genre was evaluated. As with the other
            // strings, null counts as not empty.
            if ((dirtyFlags & 0xc000000L) != 0) {
                if (channelName != null) {
                    channelNameEmpty = channelName.isEmpty();
                } else {
                    channelNameEmpty = false;
                }
                // When genre is not empty, 0x20000000000000 (channel name not empty) selects the
                // concatenated title and 0x40000000000000 (channel name empty) selects the empty
                // string below.
                if ((dirtyFlags & 0x8000000L) != 0) {
                    dirtyFlags |= channelNameEmpty ? 0x40000000000000L : 0x20000000000000L;
                }
            } else {
                channelNameEmpty = false;
            }
        } else {
            channelName = null;
            channelNameEmpty = false;
        }
        int isPlayingVisibility;
        int seekbarMax;
        int lastPosition;
        // 0x8020080000000 is the OR of the three 'hasNoEpg is false' bits. Without any of them, no
        // PlayerViewModel LiveData is read or registered in this pass. A null viewModel gives
        // false and 0.
        if ((dirtyFlags & 0x8020080000000L) != 0) {
            if ((dirtyFlags & 0x80000000L) != 0) {
                LiveData isPlayingData;
                if (viewModel != null) {
                    // read viewModel.isPlaying
                    isPlayingData = viewModel.isPlaying;
                } else {
                    isPlayingData = null;
                }
                // isPlaying true gives VISIBLE and false or null gives GONE. The value is used
                // only for the divider view1, and only when hasNoEpg is false.
                updateLiveDataRegistration(3, isPlayingData);
                boolean isPlaying = ViewDataBinding.safeUnbox(isPlayingData != null ? (Boolean) isPlayingData.getValue() : null);
                if ((dirtyFlags & 0x80000000L) != 0) {
                    dirtyFlags |= isPlaying ? 0x400000000000L : 0x200000000000L;
                }
                // read isPlaying ? View.VISIBLE : View.GONE
                isPlayingVisibility = !isPlaying ? View.GONE : View.VISIBLE;
            } else {
                isPlayingVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x20000000000L) != 0) {
                LiveData seekbarMaxData;
                if (viewModel != null) {
                    // read viewModel.seekbarMax
                    seekbarMaxData = viewModel.seekbarMax;
                } else {
                    seekbarMaxData = null;
                }
                // The raw max, with null unboxed to 0. It is used only when hasNoEpg is false; the
                // seekBar step below replaces it with 100 otherwise.
                updateLiveDataRegistration(10, seekbarMaxData);
                seekbarMax = ViewDataBinding.safeUnbox(seekbarMaxData != null ? (Integer) seekbarMaxData.getValue() : null);
            } else {
                seekbarMax = 0;
            }
            if ((dirtyFlags & 0x8000000000000L) != 0) {
                LiveData lastPositionData;
                if (viewModel != null) {
                    // read viewModel.lastPosition
                    lastPositionData = viewModel.lastPositionValue;
                } else {
                    lastPositionData = null;
                }
                // The playback position, with null unboxed to 0. It is used as the seek bar
                // progress only when hasNoEpg is false.
                updateLiveDataRegistration(12, lastPositionData);
                lastPosition = ViewDataBinding.safeUnbox(lastPositionData != null ? (Integer) lastPositionData.getValue() : null);
            } else {
                lastPosition = 0;
            }
        } else {
            lastPosition = 0;
            seekbarMax = 0;
            isPlayingVisibility = View.VISIBLE;
        }
        boolean genreAndChannelNameEmpty;
        // True only when both genre and channel name are empty strings; with a non-empty genre it
        // is false without looking at the channel name.
        if ((dirtyFlags & 0x160080L) != 0) {
            if (genreEmpty) {
                genreAndChannelNameEmpty = channelNameEmpty;
            } else {
                genreAndChannelNameEmpty = false;
            }
            if ((dirtyFlags & 0x160080L) != 0) {
                dirtyFlags |= genreAndChannelNameEmpty ? 0x400000000L : 0x200000000L;
            }
        } else {
            genreAndChannelNameEmpty = false;
        }
        // read hasNoEpg ? View.GONE : (isPlaying ? View.VISIBLE : View.GONE)
        int dividerVisibility = (dirtyFlags & 0x1c000aL) != 0 ? hasNoEpg ? View.GONE : isPlayingVisibility : View.VISIBLE;
        // With no EPG the seek bar gets a fixed max of 100; otherwise it keeps the value read from
        // seekbarMax. Together with progress below, a channel without EPG shows a full bar at 100
        // of 100.
        if ((dirtyFlags & 0x1c0402L) != 0) {
            if (hasNoEpg) {
                seekbarMax = 100;
            }
        } else {
            seekbarMax = 0;
        }
        // Example: hasNoEpg false and lastPositionValue holding 42 gives progress 42; hasNoEpg
        // true gives 100 without reading lastPositionValue.
        int progress = (dirtyFlags & 0x1c1002L) != 0 ? hasNoEpg ? 100 : lastPosition : 0;
        String channelNameAndGenre;
        // Only when genre is not empty and channel name is not empty. For channel name "News" and
        // genre "Sport" the result is "News | Sport".
        if ((dirtyFlags & 0x20000000000000L) != 0) {
            // read (channelName + " | ") + (genre)
            String channelNamePrefix = channelName + " | ";
            // presenter.genre is read again and registered again under id 7, the same id the genre
            // block used. The string comes from the field when there is one, and from the earlier
            // value otherwise.
            if (presenter != null) {
                genreField = presenter.genre;
            }
            updateRegistration(7, genreField);
            channelNameAndGenre = channelNamePrefix + (genreField != null ? genreField.get() : genre);
        } else {
            channelNameAndGenre = null;
        }
        int titleTextVisibility;
        // hideTitleText reduces to genreEmpty && channelNameEmpty. textView7 is hidden only when
        // both are empty strings and shown in every other case.
        if ((dirtyFlags & 0x160080L) != 0) {
            boolean hideTitleText;
            if (genreAndChannelNameEmpty) {
                hideTitleText = genreEmpty;
            } else {
                hideTitleText = false;
            }
            if ((dirtyFlags & 0x160080L) != 0) {
                dirtyFlags |= hideTitleText ? 0x100000000000L : 0x80000000000L;
            }
            titleTextVisibility = hideTitleText ? View.GONE : View.VISIBLE;
        } else {
            titleTextVisibility = View.VISIBLE;
        }
        // When genre is not empty but channel name is empty, the title becomes "" rather than a
        // dangling " | genre". When genre is empty, 0x8000000 is not set and this value is null,
        // but the next step then uses channelName instead.
        if ((dirtyFlags & 0x8000000L) != 0) {
            if (channelNameEmpty) {
                channelNameAndGenre = "";
            }
        } else {
            channelNameAndGenre = null;
        }
        // Worked cases for textView7. Genre "" and channel name "News" gives "News". Genre "Sport"
        // and channel name "" gives "". Genre "Sport" and channel name "News" gives "News |
        // Sport". noTitleText stays null, but it is used only when titleFlags is 0, and then
        // textView7 is not written.
        long titleFlags = dirtyFlags & 0x160080L;
        // read genreEmpty ? channelName : channelNameAndGenre
        String titleTextValue = titleFlags != 0 ? genreEmpty ? channelName : channelNameAndGenre : noTitleText;
        // From here each view is written only when the mask of its source is in the snapshot;
        // views whose sources did not change keep their current state.
        if ((dirtyFlags & 0x140800L) != 0) {
            this.relativeLayout5.setVisibility(onlyUserNotDateVisibility);
            this.linearLayout1.setVisibility(onlyUserNotDateVisibility);
        }
        if ((dirtyFlags & 0x140200L) != 0) {
            this.castingHeader.setVisibility(eventsVisibility);
        }
        if ((dirtyFlags & 0x140020L) != 0) {
            this.relativeLayout6.setVisibility(onlyNextPageVisibility);
        }
        if ((dirtyFlags & 0x142000L) != 0) {
            this.playerContainer.setVisibility(onlyUserVisibility);
        }
        // descriptionHeader and durationText2 both follow presenter.directorsText; the header is
        // hidden when the text is null or empty.
        if ((dirtyFlags & 0x148000L) != 0) {
            this.descriptionHeader.setVisibility(directorsVisibility);
            TextViewBindingAdapter.setText(this.durationText2, directors);
        }
        // lockedOverlay and tagsContainer share one visibility, VISIBLE only while isReminderSet
        // is true.
        if ((dirtyFlags & 0x150000L) != 0) {
            this.lockedOverlay.setVisibility(onlyRegisteredVisibility);
            this.tagsContainer.setVisibility(onlyRegisteredVisibility);
        }
        if ((dirtyFlags & 0x140040L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText2, date);
        }
        if ((dirtyFlags & 0x140004L) != 0) {
            TextViewBindingAdapter.setText(this.detailsText, about);
            this.detailsText.setVisibility(aboutVisibility);
        }
        // dividerVisibility is GONE with no EPG, and otherwise follows isPlaying, GONE when it is
        // false or null. Its mask 0x1c000a fires on changes to hasNoEpg (0x2) or isPlaying (0x8).
        if ((dirtyFlags & 0x1c000aL) != 0) {
            this.view1.setVisibility(dividerVisibility);
        }
        // setMax runs before setProgress so that the new progress is checked against the new max;
        // with the old, smaller max, a larger progress value would be clamped.
        if ((dirtyFlags & 0x1c0402L) != 0) {
            this.seekBar.setMax(seekbarMax);
        }
        if ((dirtyFlags & 0x1c1002L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, progress);
        }
        if (titleFlags != 0) {
            TextViewBindingAdapter.setText(this.textView7, titleTextValue);
            this.textView7.setVisibility(titleTextVisibility);
        }
        if ((dirtyFlags & 0x140010L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, title);
        }
        // textView8 gets its visibility from hasNoEpg here and its text from timeRangeText below,
        // under separate masks.
        if ((dirtyFlags & 0x140002L) != 0) {
            this.currentTimeText.setVisibility(hasNoEpgVisibility);
            this.positionText.setVisibility(hasNoEpgVisibility);
            this.textView8.setVisibility(hasNoEpgVisibility);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, aboutText);
        }
        if ((dirtyFlags & 0x144000L) != 0) {
            TextViewBindingAdapter.setText(this.textView1, shortDesc);
        }
        if ((dirtyFlags & 0x140100L) != 0) {
            TextViewBindingAdapter.setText(this.textView8, time);
        }
        // The stub's inner binding exists only after the ViewStub is inflated; until then it is
        // null and nothing runs. Once it is inflated, it is rebound in step with this binding.
        if (this.playerStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.playerStub.getBinding());
        }
    }

}
