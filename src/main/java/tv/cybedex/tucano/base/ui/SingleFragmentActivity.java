/*
 * Hosts one fragment under a toolbar, with a progress bar and an empty view driven through the
 * flag and toggle callbacks. The base onCreate calls initViews, which sets the data-bound layout,
 * so binding exists by the time setupToolbar and the fragment transaction run. Subclasses supply
 * the fragment through createFragment and the title through getToolbarTitle.
 */
package tv.cybedex.tucano.base.ui;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.common.view.ToggleCallback;
import tv.cybedex.tucano.databinding.FrameProgressToolbarBinding;
import tv.cybedex.tucano.util3.ActionBarStyler;

public abstract class SingleFragmentActivity extends BaseActivity implements FlagCallback, ToggleCallback {
	
	protected FrameProgressToolbarBinding binding;
	
	public abstract Fragment createFragment ();
	public abstract String   getToolbarTitle();
	
	private void setupToolbar() {
		
		setSupportActionBar(binding.toolbar);
		
		ActionBar actionBar = getSupportActionBar();
		if(actionBar == null) return;
		
		actionBar.setTitle              (getToolbarTitle());
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setHomeButtonEnabled     (true);
		
		// getToolbarTitle is called a second time here, once for the plain title and once for the
		// styled one.
		ActionBarStyler.setStyledTitle(this, actionBar, getToolbarTitle());
		
	}
	
	@Override
	public void onFlagChanged(boolean running) {
		binding.progressBar.setVisibility(running ? View.VISIBLE : View.GONE);
	}
	
	@Override
	public void onToggle(boolean visible) {
		binding.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate     (savedInstanceState);
		setupToolbar();
		
		// After recreation the fragment manager restores the old fragment into the container, so a
		// new one is created only when the container is empty.
		if (getSupportFragmentManager().findFragmentById(R.id.container) == null) {
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			transaction.replace(R.id.container, createFragment());
			transaction.commit();
		}
		
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if(item.getItemId() == android.R.id.home) {
			// Up closes the activity, and the event still passes to the superclass.
			finish();
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void initViews() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment);
	}
	
}
