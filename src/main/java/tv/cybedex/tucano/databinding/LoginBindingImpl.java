/*
 * Drives the visibility of a login form from a LoginViewModel through the data binding dirty-flag
 * cycle. setViewModel and the four observable callbacks each set one bit in dirtyFlags and request
 * a rebind. executeBindings then snapshots and clears the bits, re-reads and re-registers only the
 * observables whose own bit, the model bit or the full-refresh bit is set, and applies the
 * matching visibilities. Bits 0x1 to 0x8 track errorMessage, loading, signupEnabled and
 * loginEnabled, 0x10 tracks the model and 0x20 a full refresh. Observer slots 0 to 3 in the
 * registration calls are the localFieldId values that onFieldChange receives.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.login.viewmodel.LoginViewModel;

public class LoginBindingImpl extends LoginBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		// Slots 11 to 20 are filled by id. Slots 0 to 10 hold the root and the views found through
		// their binding tags, which the constructor clears.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.btn_discover, 11);
		sViewsWithIds.put(R.id.progress_Block, 12);
		sViewsWithIds.put(R.id.tb_login, 13);
		sViewsWithIds.put(R.id.ll_language, 14);
		sViewsWithIds.put(R.id.et_login, 15);
		sViewsWithIds.put(R.id.et_password, 16);
		sViewsWithIds.put(R.id.activity_login_sso_or_textview, 17);
		sViewsWithIds.put(R.id.activity_login_sso_list_container, 18);
		sViewsWithIds.put(R.id.tv_create_account, 19);
		sViewsWithIds.put(R.id.btn_create_account, 20);
	}
	// views
	@NonNull
	private final RelativeLayout rootLayout;
			@NonNull
			private final AppCompatTextView titleText;
			@NonNull
			private final RelativeLayout secondaryLayout;
			@NonNull
			private final LinearLayout headerContainer;
			@NonNull
			private final AppCompatTextView subtitleText;
	// status bit flag fields
	private long dirtyFlags = -1;
	public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		// 21 slots cover indices 0 to 20.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
	}

	private LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
		// The 4 sizes the observer registry for the four fields registered in executeBindings. The
		// casts pick views by slot, so each slot number must match the view type or the cast
		// throws.
		super(bindingComponent, root, 4,
				(AppCompatTextView) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[18], (AppCompatTextView) bindings[17], (TextView) bindings[20], (View) bindings[11], (AppCompatButton) bindings[7], (TextInputEditText) bindings[15], (TextInputLayout) bindings[4], (TextInputEditText) bindings[16], (TextInputLayout) bindings[5], (LinearLayout) bindings[14], (View) bindings[12], (Toolbar) bindings[13], (TextView) bindings[19], (AppCompatTextView) bindings[6]
				);
		this.contentContainer.setTag(null);
		this.headerText.setTag(null);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.loginButton.setTag(null);
		this.loginLayout.setTag(null);
		this.passwordLayout.setTag(null);
		this.titleText = (AppCompatTextView) bindings[1];
		this.titleText.setTag(null);
		this.secondaryLayout = (RelativeLayout) bindings[10];
		this.secondaryLayout.setTag(null);
		this.headerContainer = (LinearLayout) bindings[2];
		this.headerContainer.setTag(null);
		this.subtitleText = (AppCompatTextView) bindings[3];
		this.subtitleText.setTag(null);
		this.discoverText.setTag(null);
		// Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
		setRootTag(root);
		// Schedules the first pass so the initial visibilities are applied even before a model is
		// set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 0x20 is part of every mask in executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38), so a
			// full refresh recomputes every view.
			dirtyFlags = 0x20L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (dirtyFlags != 0) {
				return true;
			}
			return false;
		}
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable)  {
		boolean variableSet = true;
		// Any other id returns false, so the caller learns that this layout has no such variable.
		switch(variableId) {
			// same id as the one notified in setViewModel
			case 2 :
				setViewModel((LoginViewModel) variable);
				break;
			default :
				variableSet = false;
				break;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable LoginViewModel viewModel) {
		this.mViewModel = viewModel;
		synchronized(this) {
			// 0x10 is also in every sub-mask, so a new model re-reads and re-registers all four
			// observables. For example, flags of 0x10 pass (0x10 & 0x38) != 0, so headerText is
			// updated too.
			dirtyFlags |= 0x10L;
		}
		// Id 2 matches the case in setVariable, letting observers of this binding learn that the
		// model property changed.
		notifyPropertyChanged(2);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot number given to updateRegistration or
		// updateLiveDataRegistration, which maps each observed field to its handler and its dirty
		// bit.
		switch (localFieldId) {
			case 0 :
				return onChangeErrorMessage((LiveData<Boolean>) object, fieldId);
			case 1 :
				return onChangeIsLoading((LiveData<Boolean>) object, fieldId);
			case 2 :
				return onChangeIsSignup((ObservableField<Boolean>) object, fieldId);
			case 3 :
				return onChangeIsEnabled((ObservableField<Boolean>) object, fieldId);
		}
		return false;
	}
	/**
	 * fieldId 0 means the whole value changed, which is how LiveData and ObservableField.set
	 * notify. Returning true tells the base class to request a rebind.
	 */
	private boolean onChangeErrorMessage(LiveData<Boolean> ViewModelErrorMessage, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIsLoading(LiveData<Boolean> ViewModelIsLoading, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIsSignup(ObservableField<Boolean> ViewModelSignupEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeIsEnabled(ObservableField<Boolean> ViewModelLoginEnabled, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
				dirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The flags are snapshotted and cleared under the lock. A change that arrives while
			// views are being updated then sets fresh bits and schedules another pass instead of
			// being wiped.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The model is read once, so a setViewModel call from another thread during the pass
		// cannot mix two models.
		LoginViewModel viewModel = mViewModel;
		LiveData<Boolean> viewModelErrorMessage = null;
		LiveData<Boolean> viewModelIsLoading = null;
		int viewModelErrorMessageGetValueViewVISIBLEViewGONE = 0;
		ObservableField<Boolean> viewModelSignupEnabled = null;
		ObservableField<Boolean> viewModelLoginEnabled = null;
		int viewModelIsLoadingGetViewVISIBLEViewGONE = 0;
		int viewModelSignupEnabledGetViewVISIBLEViewGONE = 0;
		int viewModelLoginEnabledGetViewVISIBLEViewGONE = 0;
		boolean viewModelIsLoadingGet = false;
		boolean viewModelSignupEnabledGet = false;
		boolean viewModelLoginEnabledGet = false;

		// Nothing is recomputed unless at least one of the six tracked bits is set.
		if ((dirtyFlags & 0x3fL) != 0) {



				// With no model the observables stay null, their registrations are dropped, and
				// booleans fall back to false: the form shows, the other views hide.
				if (viewModel != null) {
					viewModelErrorMessage = viewModel.errorMessage;
					viewModelIsLoading = viewModel.loading;
					viewModelSignupEnabled = viewModel.signupEnabled;
					viewModelLoginEnabled = viewModel.loginEnabled;
				}


				// Mask 0x31 covers errorMessage, the model and a full refresh. For example, after
				// only errorMessage changes the flags are 0x1: this block runs, the 0x32, 0x34 and
				// 0x38 blocks are skipped, and only titleText's visibility is set below.
				if ((dirtyFlags & 0x31L) != 0) {
						// Observes errorMessage in slot 0 and drops any LiveData watched there
						// before. LiveData changes reach the binding only once a lifecycle owner
						// has been set on it.
						updateLiveDataRegistration(0, viewModelErrorMessage);
						// The error text shows while errorMessage holds true.
						viewModelErrorMessageGetValueViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(viewModelErrorMessage != null ? viewModelErrorMessage.getValue() : null) ? View.VISIBLE : View.GONE;
				}
				if ((dirtyFlags & 0x32L) != 0) {
						// Slot 1 observes loading the same way.
						updateLiveDataRegistration(1, viewModelIsLoading);
						// safeUnbox turns a null Boolean into false, so an unset value shows the
						// views instead of throwing.
						viewModelIsLoadingGet = ViewDataBinding.safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
					if((dirtyFlags & 0x32L) != 0) {
						if(viewModelIsLoadingGet) {
								dirtyFlags |= 0x80L;
						}
						else {
								dirtyFlags |= 0x40L;
						}
					}

						// The form in the 0x32 block shows while no request runs (the progress
						// block covers it while one does).
						viewModelIsLoadingGetViewVISIBLEViewGONE = ((viewModelIsLoadingGet) ? (View.GONE) : (View.VISIBLE));
				}
				if ((dirtyFlags & 0x34L) != 0) {
						// ObservableField is watched through its property callback in slot 2, so
						// it needs no lifecycle owner.
						updateRegistration(2, viewModelSignupEnabled);
						// True shows contentContainer; false or null hides it.
						viewModelSignupEnabledGet = ViewDataBinding.safeUnbox(viewModelSignupEnabled != null ? viewModelSignupEnabled.get() : null);
					if((dirtyFlags & 0x34L) != 0) {
						if(viewModelSignupEnabledGet) {
								dirtyFlags |= 0x200L;
						}
						else {
								dirtyFlags |= 0x100L;
						}
					}

						viewModelSignupEnabledGetViewVISIBLEViewGONE = ((viewModelSignupEnabledGet) ? (View.VISIBLE) : (View.GONE));
				}
				if ((dirtyFlags & 0x38L) != 0) {
						// Slot 3. The loginEnabled value drives headerText alone.
						updateRegistration(3, viewModelLoginEnabled);
						viewModelLoginEnabledGet = ViewDataBinding.safeUnbox(viewModelLoginEnabled != null ? viewModelLoginEnabled.get() : null);
					if((dirtyFlags & 0x38L) != 0) {
						if(viewModelLoginEnabledGet) {
								dirtyFlags |= 0x800L;
						}
						else {
								dirtyFlags |= 0x400L;
						}
					}

						viewModelLoginEnabledGetViewVISIBLEViewGONE = ((viewModelLoginEnabledGet) ? (View.VISIBLE) : (View.GONE));
				}
		}
		// Setters run only for the blocks computed above. A view whose bits are clear keeps its
		// current visibility instead of taking the local default of 0, which equals View.VISIBLE.
		if ((dirtyFlags & 0x38L) != 0) {
			this.headerText.setVisibility(viewModelLoginEnabledGetViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x34L) != 0) {
			this.contentContainer.setVisibility(viewModelSignupEnabledGetViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x32L) != 0) {
			// All six form views share one value: GONE while loading holds true, VISIBLE
			// otherwise.
			this.loginButton.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
			this.loginLayout.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
			this.passwordLayout.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
			this.secondaryLayout.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
			this.discoverText.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
			this.subtitleText.setVisibility(viewModelIsLoadingGetViewVISIBLEViewGONE);
		}
		if ((dirtyFlags & 0x31L) != 0) {
			this.titleText.setVisibility(viewModelErrorMessageGetValueViewVISIBLEViewGONE);
		}
	}
}
