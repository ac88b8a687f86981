/*
 * Binds the login layout to a LoginViewModel by turning four boolean sources into view
 * visibilities. setViewModel, or a change in one of the watched LiveData or ObservableField
 * sources, sets a bit in mDirtyFlags and schedules a rebind. executeBindings takes and clears
 * those bits under the lock, then for each set bit re-registers the source, reads its value and
 * sets visibility only on the views tied to it. The loading source hides the form views, while a
 * false ssoEnabled, signupEnabled or errorMessage hides the SSO container, the header text or the
 * login title.
 */
package tv.cybedex.tucano.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

/**
 * Binding for the login layout. mDirtyFlags holds one bit per input: 1 errorMessage, 2 loading, 4
 * rememberMe, 8 enabled, 16 viewModel and 32 for a full invalidate. Bits 64 to 2048 record which
 * branch each boolean took during executeBindings.
 */
public class LoginBinding2 extends LoginBinding {

    private static final ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // These ids take slots 11 to 20; slots 0 to 10 hold the views that executeBindings
        // changes.
        viewIdMap.put(R.id.btn_discover, 11);
        viewIdMap.put(R.id.progress_Block, 12);
        viewIdMap.put(R.id.tb_login, 13);
        viewIdMap.put(R.id.ll_language, 14);
        viewIdMap.put(R.id.et_login, 15);
        viewIdMap.put(R.id.et_password, 16);
        viewIdMap.put(R.id.activity_login_sso_or_textview, 17);
        viewIdMap.put(R.id.activity_login_sso_list_container, 18);
        viewIdMap.put(R.id.tv_create_account, 19);
        viewIdMap.put(R.id.btn_create_account, 20);
    }

    private long mDirtyFlags;
    private final RelativeLayout headerLayout;
    private final AppCompatTextView loginTitle;
    private final RelativeLayout passwordLayout2;
    private final AppCompatTextView ssoLabel;
    private final LinearLayout ssoLayout;

    public LoginBinding2(DataBindingComponent component, View view) {
        // 21 is the total slot count, 0 to 20, matching the highest index read from bindings.
        this(component, view, ViewDataBinding.mapBindings(component, view, 21, bindingIncludes, viewIdMap));
    }

    private LoginBinding2(DataBindingComponent component, View view, Object[] bindings) {
        // 4 is the number of observable slots that executeBindings registers, 0 to 3.
        super(component, view, 4, (AppCompatTextView) bindings[8], (LinearLayout) bindings[9],
                (LinearLayout) bindings[18], (AppCompatTextView) bindings[17],
                (TextView) bindings[20], (View) bindings[11], (AppCompatButton) bindings[7],
                (TextInputEditText) bindings[15], (TextInputLayout) bindings[4],
                (TextInputEditText) bindings[16], (TextInputLayout) bindings[5],
                (LinearLayout) bindings[14], (View) bindings[12], (Toolbar) bindings[13],
                (TextView) bindings[19], (AppCompatTextView) bindings[6]);
        // Every bit is set for now; invalidateAll at the end of the constructor replaces this with
        // 32.
        mDirtyFlags = -1L;
        headerText.setTag(null);
        contentContainer.setTag(null);
        loginButton.setTag(null);
        loginLayout.setTag(null);
        passwordLayout.setTag(null);
        // These five views are not passed to the superclass, so this class keeps its own
        // references to them.
        headerLayout = (RelativeLayout) bindings[0];
        headerLayout.setTag(null);
        loginTitle = (AppCompatTextView) bindings[1];
        loginTitle.setTag(null);
        passwordLayout2 = (RelativeLayout) bindings[10];
        passwordLayout2.setTag(null);
        ssoLayout = (LinearLayout) bindings[2];
        ssoLayout.setTag(null);
        ssoLabel = (AppCompatTextView) bindings[3];
        ssoLabel.setTag(null);
        discoverText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Only fieldId 0, a change to the whole observable, sets bit 2; any other id returns false, so
     * no rebind is requested.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRememberMe(ObservableField<Boolean> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelErrorMessage(LiveData<Boolean> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEnabled(ObservableField<Boolean> variable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(LoginViewModel viewModel) {
        // The field is set before the flag, so a rebind triggered from another thread reads the
        // new model; property id 2 is the same id that setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot from updateRegistration: 0 errorMessage, 1 loading, 2
        // ssoEnabled, 3 signupEnabled. The helper names for slots 2 and 3 differ from the fields
        // they watch.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorMessage((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelRememberMe((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelEnabled((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int loginTitleVisibility = 0;
        int ssoLayoutVisibility = 0;
        int headerTextVisibility = 0;
        int loginLayoutVisibility = 0;
        synchronized (this) {
            // Copying then zeroing under the lock means a change that arrives during this pass
            // sets a fresh bit and schedules another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = this.mViewModel;
        // 63 is the OR of bits 1 to 32, so this skips all work when no input bit is set.
        if ((dirtyFlags & 63) != 0) {
            // 49 is 32, 16 and 1: a full invalidate, a new view model or an errorMessage change.
            if ((dirtyFlags & 49) != 0) {
                LiveData<Boolean> errorMessageData = viewModel != null ? viewModel.errorMessage : null;
                // Registering null drops the one left from a previous view model.
                updateLiveDataRegistration(0, errorMessageData);
                // A true value keeps the title at 0, visible; false, null or a missing view model
                // gives 8.
                if (!safeUnbox(errorMessageData != null ? errorMessageData.getValue() : null)) {
                    loginTitleVisibility = 8;
                }
            }
            // 50 is 32, 16 and 2: a full invalidate, a new view model or a change in loading.
            if ((dirtyFlags & 50) != 0) {
                LiveData<Boolean> loadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a null Boolean, or a null view model, into false. The views are
                // then shown.
                boolean loadingVal = safeUnbox(loadingData != null ? loadingData.getValue() : null);
                if ((dirtyFlags & 50) != 0) {
                    if (loadingVal) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (loadingVal) {
                    // 8 is View.GONE. When loading is true, loginButton, loginLayout,
                    // passwordLayout, passwordLayout2, ssoLabel and discoverText are all removed
                    // together. When it is false they stay at 0, View.VISIBLE.
                    loginLayoutVisibility = 8;
                }
            }
            // 52 is 32, 16 and 4, and slot 2 watches ssoEnabled.
            if ((dirtyFlags & 52) != 0) {
                ObservableField<Boolean> ssoEnabledObservable =
                        viewModel != null ? viewModel.ssoEnabled : null;
                // This source is an ObservableField, so it uses updateRegistration; the LiveData
                // sources use updateLiveDataRegistration.
                updateRegistration(2, ssoEnabledObservable);
                boolean ssoEnabledVal =
                        safeUnbox(ssoEnabledObservable != null ? ssoEnabledObservable.get() : null);
                if ((dirtyFlags & 52) != 0) {
                    if (ssoEnabledVal) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                // For example, a null ssoEnabled unboxes to false and gives 8, so contentContainer
                // is hidden below.
                if (!ssoEnabledVal) {
                    ssoLayoutVisibility = 8;
                }
            }
            // 56 is 32, 16 and 8, and slot 3 watches signupEnabled.
            if ((dirtyFlags & 56) != 0) {
                ObservableField<Boolean> signupEnabledObservable =
                        viewModel != null ? viewModel.signupEnabled : null;
                updateRegistration(3, signupEnabledObservable);
                boolean signupEnabledVal =
                        safeUnbox(signupEnabledObservable != null ? signupEnabledObservable.get() : null);
                if ((dirtyFlags & 56) != 0) {
                    if (signupEnabledVal) {
                        dirtyFlags |= 2048;
                    } else {
                        dirtyFlags |= 1024;
                    }
                }
                if (!signupEnabledVal) {
                    headerTextVisibility = 8;
                }
            }
        }
        // Each view is set only when its own source bit or bit 16 or 32 is set. For example, flags
        // of 4 alone update only contentContainer, and every other view keeps its earlier
        // visibility rather than the default of 0 held in the locals.
        if ((dirtyFlags & 56) != 0) {
            headerText.setVisibility(headerTextVisibility);
        }
        if ((dirtyFlags & 52) != 0) {
            contentContainer.setVisibility(ssoLayoutVisibility);
        }
        if ((dirtyFlags & 50) != 0) {
            loginButton.setVisibility(loginLayoutVisibility);
            loginLayout.setVisibility(loginLayoutVisibility);
            passwordLayout.setVisibility(loginLayoutVisibility);
            passwordLayout2.setVisibility(loginLayoutVisibility);
            ssoLabel.setVisibility(loginLayoutVisibility);
            discoverText.setVisibility(loginLayoutVisibility);
        }
        if ((dirtyFlags & 49) != 0) {
            // The error title shows while errorMessage holds true.
            loginTitle.setVisibility(loginTitleVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 is the variable id that setViewModel passes to notifyPropertyChanged.
        if (variableId == 2) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from setViewModel, a source change or invalidateAll until
            // executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 alone passes all four guards in executeBindings, because 49, 50, 52 and 56 all
            // include 32.
            mDirtyFlags = 32;
        }
        requestRebind();
    }
}
