package tv.cybedex.tucano.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

/**
 * Without a factory the VM is scoped to the hosting activity, so activity and fragment share it.
 * With a factory it is scoped to the target fragment, or to this fragment when there is none.
 */
public abstract class ActivityScopedFragment<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory>
        extends tv.cybedex.tucano.base.ui.BaseDialogFragment {

    /**
     * Set in onCreateView, so it is null before that.
     */
    protected VM viewModel;

    private void initViewModel(Fragment f) {

        // With no factory the activity-scoped instance is shared with the activity and its other
        // fragments.
        if (getViewModelFactory() == null) {
            viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        } else {
            viewModel = ViewModelProviders.of(f, getViewModelFactory()).get(getViewModelClass());
        }

        // Runs after viewModel is assigned, so subclasses can use it here.
        onViewModelReady();
    }

    /**
     * Toggles the software keyboard (on or off)
     */
    protected void toggleKeyboard(View view) {
        // Without an attached activity or window there is no keyboard to toggle.
        if (getActivity() == null ||
                getActivity().getWindow() == null) {
            return;
        }

        //toggle the keyboard
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    protected void onViewModelReady() {

    }

    public abstract VMFactory getViewModelFactory();

    public abstract Class<VM> getViewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        // A target fragment, when present, owns the view model so both fragments share one
        // instance.
        Fragment f = getTargetFragment();

        initViewModel(f != null ? f : this);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Observation starts only after the view exists, and viewModel is set by then.
        observeViewModel();
    }

    /**
     * Sets up LiveData observers so that one can track model state and errors
     */
    protected void observeViewModel() {
        viewModel.messageRes.observe(getViewLifecycleOwner(), this::onResultCode);
    }
}
