/*
 * Shows the list of third-party licenses, either inside LicenseActivity or as a section of another
 * screen, and opens a license link when one is tapped. inflateView builds a data-binding layout,
 * then onViewCreated binds the LicenseViewModel, asks it to fill its list and observes two
 * streams: licenses, whose items are appended to a FastItemAdapter, and urlEvent, whose links go
 * to an external viewer. The view model is made by the factory held in presenter, which
 * LicenseFragmentInjector must store before getViewModelFactory is called.
 */
package tv.cybedex.tucano.feature.license;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModel;
import tv.cybedex.tucano.feature.license.viewmodel.LicenseViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.databinding.LicenseBindingBase;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.settings.decoration.DividerItemDecoration;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;

public class LicenseFragment extends FragmentScopedFragment<LicenseViewModel,
        LicenseViewModelFactory> implements TitleProvider, HasSubtitle, LicenseViewModel.LicenseView {
    /**
     * Created with the fragment, so it already exists when setupRecyclerView attaches it and when
     * the licenses observer adds to it.
     */
    private FastItemAdapter adapter = new FastItemAdapter<>();
    private LicenseBindingBase binding;

    public static Fragment newInstance() {
        return new LicenseFragment();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_license, container, false);
        // In the main screen the section brings its toolbar, as the others do; LicenseActivity has
        // its own.
        if (getActivity() instanceof LicenseActivity) {
            binding.toolbar.setVisibility(View.GONE);
        } else {
            ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // binding must be set by inflateView before this runs, and viewModel is inherited, so both
        // are in place here.
        binding.setItem(viewModel);
        viewModel.attachView(this);
        setupRecyclerView();
        // The list is published before the observer below is registered; LiveData still hands its
        // latest value to a new observer once the owner is started, so the list is not lost.
        viewModel.loadLicenses();

        viewModel.licenses.observe(this, myLicenseContents -> {
            // The whole list is appended in one call.
            adapter.add(myLicenseContents);
        });

        viewModel.urlEvent.observe(this, url -> {
            // Each link a row emits is opened as it arrives.
            openUrl(url);
        });
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.APP_LICENSE;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.navigation_license);
    }

    @Override
    public LicenseViewModelFactory getViewModelFactory() {
        return presenter;
    }

    /**
     * Package-private so LicenseFragmentInjector can set it; until it is set, getViewModelFactory
     * returns null.
     */
    LicenseViewModelFactory presenter;

    @Override
    public Class<LicenseViewModel> getViewModelClass() {
        return LicenseViewModel.class;
    }

    private void setupRecyclerView() {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity()));
        // With no item animator, rows appear without add animations when the list is appended.
        binding.recyclerView.setItemAnimator(null);
    }

    /**
     * ACTION_VIEW with the parsed link lets the system pick an app that handles the link's scheme.
     */
    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        startActivity(intent);
    }
}
