package tv.cybedex.tucano.viewmodel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

/**
 * With a factory the VM is scoped to this single fragment; without one it is scoped to the hosting activity.
 */
public abstract class FragmentScopedFragment<VM extends BaseViewModel, VMFactory extends BaseViewModelFactory>  extends tv.cybedex.tucano.base.ui.BaseFragment {

    /**
     * Null until onCreateView runs initViewModel.
     */
    public VM viewModel;

    protected void initViewModel() {

        if(getViewModelFactory() == null) {
            viewModel = ViewModelProviders.of(getActivity()).get(getViewModelClass());
        }
        else {
            viewModel = ViewModelProviders.of(this, getViewModelFactory()).get(getViewModelClass());
        }

    }

    public abstract VMFactory getViewModelFactory();

    public abstract Class<VM> getViewModelClass();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        initViewModel();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // The observer is tied to this fragment's view lifecycle and stops when the view is destroyed.
        viewModel.messageRes.observe(getViewLifecycleOwner(), this::showErrorSnackbarRes);

        //Let the VM keep a reference to the hosting activity
        viewModel.setContext(getActivity());
    }
}
