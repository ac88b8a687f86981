/*
 * Shows the settings screen, filling the layout's list from SettingsViewModel, which the fragment
 * gets through an injected factory and for which it acts as the Context source. inflateView must
 * run before onViewCreated, since setupRecyclerView and the view model binding both use the
 * binding it stores. After loading, the fragment observes the view model's list, toast and license
 * streams: it appends items, shows short toasts and opens LicenseActivity.
 */
package tv.cybedex.tucano.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import javax.inject.Inject;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.databinding.MyDevicesBinding;
import tv.cybedex.tucano.feature.license.LicenseActivity;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.settings.decoration.DividerItemDecoration;
import tv.cybedex.tucano.settings.viewmodel.SettingsViewModel;
import tv.cybedex.tucano.settings.viewmodel.SettingsViewModelFactory;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;

public class SettingsFragment
        extends FragmentScopedFragment<SettingsViewModel, SettingsViewModelFactory>
        implements TitleProvider, HasSubtitle, SettingsViewModel.ContextProvider
{

    /**
     * Set by SettingsFragmentInjector and returned from getViewModelFactory so the base class can
     * create the view model.
     */
    @Inject SettingsViewModelFactory viewModelFactory;
    private MyDevicesBinding binding;
    private FastItemAdapter adapter = new FastItemAdapter<>();

    public static SettingsFragment newInstance(){
        return new SettingsFragment();
    }

    private void setupRecyclerView(){
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.list.addItemDecoration(new DividerItemDecoration(binding.list.getContext()));
        // A null animator turns off add and change animations for the list.
        binding.list.setItemAnimator(null);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The fragment_settings layout is cast to MyDevicesBinding, so the two must match or the
        // cast fails.
        binding = (MyDevicesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        ActionBarStyler.setupToolbar((AppCompatActivity)getActivity(), binding.toolbar, true);
        return binding.getRoot();
    }

    @Nullable
    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.MY_SETTINGS;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_settings);
    }

    @Override
    public SettingsViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public Class<SettingsViewModel> getViewModelClass() {
        return SettingsViewModel.class;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);
        // Must come before loadSettings, which reads resources through the host's getContext.
        viewModel.setHost(this);

        setupRecyclerView();

        // Loading before observing still reaches the adapter: the list is set synchronously, and
        // LiveData hands its latest value to a new observer once the fragment is started.
        viewModel.loadSettings();

        viewModel.settingsItems.observe(this, items -> {
            adapter.add(items);
        });
        viewModel.toastMessage.observe(this, s -> Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show());
        viewModel.licenseEvent.observe(this, s -> {
            LicenseActivity.start(getContext());
        });
    }
}
