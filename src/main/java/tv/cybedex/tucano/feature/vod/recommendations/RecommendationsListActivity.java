/*
 * Hosts the recommendations flow for one asset in a single container. On first creation it starts
 * loading rails and shows the list fragment. It then reacts to view model events, swapping in a
 * grid fragment for a selected rail or starting the details activity. The injected view model is
 * shared with both fragments through getViewModel.
 */
package tv.cybedex.tucano.feature.vod.recommendations;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import javax.inject.Inject;

import tv.cybedex.tucano.base.ui.BaseActivity;
import tv.cybedex.tucano.databinding.ToolbarFrameBinding;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.voddetails.page.viewmodel.RecommendationsViewModel;
import tv.cybedex.tucano.util3.ActionBarStyler;

/**
 * Recommendations for the asset given in EXTRA_ASSET_ID: the rails first, one rail as a grid after
 * its "see all", the details of an asset when one is chosen.
 */
public class RecommendationsListActivity extends BaseActivity {

    public static final String EXTRA_ASSET_ID = "com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_ASSET_ID";

    @Inject
    RecommendationsViewModel viewModel;

    private ToolbarFrameBinding binding;

    public RecommendationsViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recommendations);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is only assigned in initViews, so initViews must have run by this point.
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ActionBarStyler.setStyledTitle(this, getSupportActionBar(), getString(R.string.recommendations));

        viewModel.setContext(this);
        viewModel.getMessageRes().observe(this, this::showErrorSnackbarRes);
        viewModel.openDetails.observe(this, track -> VodDetailsActivity.start(this, track));
        // The grid is added to the back stack, so back or the up button returns from a grid to the
        // rail list.
        viewModel.selectedRail.observe(this, rail -> getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, RecommendationsGridFragment.newInstance(rail.getTitle()))
                .addToBackStack(null)
                .commit());

        // On recreation the fragment manager restores the fragments itself, so adding the list
        // again would stack a second one.
        if (savedInstanceState == null) {
            // A missing extra yields -1.
            viewModel.loadRails(getIntent().getLongExtra(EXTRA_ASSET_ID, -1));
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new RecommendationsFragment())
                    .commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
