/*
 * Shows the picture quality settings screen inside a FragmentActivity whose content view, action
 * bar and lifecycle steps are routed through one lazily created AppCompatDelegate. onCreate sets
 * up the delegate first, inflates the layout through the overridden setContentView, finds the
 * toolbar, installs it as the action bar and puts PictureQualityPreferenceFragment into the
 * content area.
 */
package tv.cybedex.tucano.feature.preferences;

import android.app.ActionBar;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

/**
 * A preference screen host that takes its toolbar and action bar from an AppCompatDelegate. The
 * AppCompat lifecycle calls below are forwarded to that delegate.
 */
public class BeemixPreferenceActivity extends FragmentActivity {

    private AppCompatDelegate appCompatDelegate;
    private Toolbar toolbar;

    /**
     * Creates the delegate on first use with no callback and returns that same instance afterward,
     * so every forwarded call below shares it.
     */
    private AppCompatDelegate getAppCompatDelegate() {

        if (appCompatDelegate == null) {
            appCompatDelegate = AppCompatDelegate.create(this,
                    null);
        }

        return appCompatDelegate;
    }

    private void setToolbarAsActionBar(Toolbar toolbar) {
        this.getAppCompatDelegate().setSupportActionBar(toolbar);
    }

    /**
     * Installs the toolbar, then enables home display only if the activity reports an action bar;
     * toolbar must already have been looked up.
     */
    private void initToolbar() {

        this.setToolbarAsActionBar(toolbar);

        ActionBar actionBar = this.getActionBar();

        if (actionBar == null) {
            return;
        }

        actionBar.setDisplayShowHomeEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The view factory and the delegate's onCreate come before super.onCreate, as AppCompat
        // requires for its view inflation to take effect.
        this.getAppCompatDelegate().installViewFactory();
        this.getAppCompatDelegate().onCreate(savedInstanceState);

        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings);

        toolbar = this.findViewById(R.id.toolbar);

        this.initToolbar();
        getSupportFragmentManager().beginTransaction().replace(R.id.activity_settings_content, new PictureQualityPreferenceFragment()).commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.getAppCompatDelegate().onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen; every item, home or not, is reported as handled.
        if (item.getItemId() == android.R.id.home){
           finish();
        }
        return true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        this.getAppCompatDelegate().onPostCreate(savedInstanceState);
        // Relies on toolbar having been found in onCreate.
        toolbar.setNavigationIcon(R.drawable.ic_action_back_white);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        this.getAppCompatDelegate().onPostResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        this.getAppCompatDelegate().onStop();
    }

    @Override
    public void setContentView(int layoutResID) {
        // Overridden so the call in onCreate inflates through the delegate instead of the
        // framework window.
        this.getAppCompatDelegate().setContentView(layoutResID);
    }

}
