/*
 * initViews sets the layout, styles the toolbar with the title extra and adds a
 * CatchupHomeFragment for the catalog id extra. Both extras are written by start. The injected
 * factory is returned to the base class to create the CatchupViewModel.
 */
package tv.cybedex.tucano.feature.catchup;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import javax.inject.Inject;

import tv.cybedex.tucano.databinding.CatchupHomeBinding;
import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModel;
import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModelFactory;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.viewmodel.BaseViewModelActivity;

/**
 * Hosts the catch-up home of one catalog under a toolbar titled with the catalog's name; the
 * fragment shares this activity's view model.
 */
public class CatchupHomeActivity extends BaseViewModelActivity<CatchupViewModel, CatchupViewModelFactory> {

    @Inject
    CatchupViewModelFactory presenter;

    public static void start(Context context, long catalogId, String title) {
        Intent intent = new Intent(context, CatchupHomeActivity.class);
        intent.putExtra("KEY_CATALOG_ID", catalogId);
        intent.putExtra("KEY_TITLE", title);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        CatchupHomeBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_catchup_home);
        ActionBarStyler.setupToolbar(this, binding.toolbar, true);
        ActionBarStyler.setStyledTitle(this, getSupportActionBar(), getIntent().getStringExtra("KEY_TITLE"));
        // The toolbar's up arrow closes this activity rather than navigating elsewhere.
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // The container id is set in code, so it must be applied before the fragment manager looks
        // it up or replaces into it.
        binding.frameLayout.setId(R.id.container);
        // After recreation the fragment manager restores the fragment, so a new one is added only
        // on first creation.
        if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
            // A missing catalog id extra reaches the fragment as -1.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CatchupHomeFragment.newInstance(getIntent().getLongExtra("KEY_CATALOG_ID", -1L)))
                    .commit();
        }
    }

    @Override
    public CatchupViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public Class<CatchupViewModel> getViewModelClass() {
        return CatchupViewModel.class;
    }
}
