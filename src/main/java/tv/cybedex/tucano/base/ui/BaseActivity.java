/*
 * Wires language and ViewPump wrapping into the base context, registers a local broadcast receiver
 * that closes the screen when the VOD-home action arrives, and hides the keyboard on touches
 * outside a focused text field. onCreate runs the orientation hook, then the subclass's initViews,
 * then ButterKnife binding. A fragment handed to setPendingFragment is delivered to
 * onFragmentReady after the next post-resume, and each resume shows or hides the suspended-user
 * view from a stored flag.
 */
package tv.cybedex.tucano.base.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import tv.cybedex.tucano.util2.KeyboardUtils;
import tv.cybedex.tucano.util2.LocaleUtils;
import tv.cybedex.tucano.util2.OrientationUtils;
import tv.cybedex.tucano.util2.PreferenceStore;

public abstract class BaseActivity extends AppCompatActivity {
	
	/**
	 * Set from outside by BaseActivityMembersInjector and returned by supportFragmentInjector;
	 * null until that assignment happens.
	 */
	dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector;
	
	private boolean   resumed         = false;
	/**
	 * Holds one fragment; a later call replaces an earlier one that has not yet been delivered.
	 */
	private Fragment  pendingFragment = null;
	private BroadcastReceiver vodHomeReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			if("ACTION_SHOW_VOD_HOME".equals(intent.getAction()) == false) return;
			finishForVodHome();
		}
	};
	
	protected void onFragmentReady(Fragment fragment) {
	
	}
	
	// Hides the keyboard when a touch ends outside the focused text field.
	private boolean handleTouch(MotionEvent ev) {
		
		// The event is dispatched normally first and its result is returned unchanged, so the
		// keyboard check never consumes a touch.
		final boolean ret  = super.dispatchTouchEvent(ev);
		final View    view = getCurrentFocus();
		
		if(view instanceof EditText && ev.getAction() == MotionEvent.ACTION_UP) {
			
			final int[] coords = new int[2]; view.getLocationOnScreen(coords);
			// Converts raw screen coordinates into the field's parent coordinates so they compare
			// with its edges: a field drawn at screen x 100 with left 20, touched at raw x 50,
			// gives 50 + 20 - 100 = -30, which is outside, so the keyboard hides.
			final float  x1    = ev.getRawX() + view.getLeft() - coords[0];
			final float  y1    = ev.getRawY() + view. getTop() - coords[1];
			
			if(x1 < view.getLeft() || x1 >= view.getRight() || y1 < view.getTop() || y1 > view.getBottom()) {
				KeyboardUtils.hideKeyboard(this, view);
			}
			
		}
		
		return ret;
		
	}
	
	@Override
	protected void attachBaseContext(Context newBase) {
		// The language-adjusted context is wrapped by ViewPump before it is attached, ahead of
		// onCreate.
		super.attachBaseContext(ViewPumpContextWrapper.wrap(LocaleUtils.setLanguage(newBase, "fra")));
	}
	
	protected void setPendingFragment(Fragment  fragment) {
		this.pendingFragment = fragment;
	}
	
	public void showErrorSnackbar(String error) {
		if(getContentView() == null) return;
		Snackbar snack = Snackbar.make(getContentView(), error, Snackbar.LENGTH_LONG);
		snack.getView().setBackgroundColor(getResources().getColor(R.color.error_red));
		snack.show();
	}
	
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		return handleTouch(ev);
	}
	
	public void showErrorSnackbarRes(int rsc) {
		if(getContentView() == null || rsc == 0) return;
		Snackbar snack = Snackbar.make(getContentView(), rsc, Snackbar.LENGTH_LONG);
		snack.getView().setBackgroundColor(getResources().getColor(R.color.error_red));
		snack.show();
	}
	
	public dagger.android.DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
		return fragmentInjector;
	}
	
	public View getContentView() {
		return getWindow().getDecorView().findViewById(android.R.id.content);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate    (savedInstanceState);
		// Registered here and unregistered in onDestroy, so the receiver stays active for the
		// activity's whole lifetime.
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(vodHomeReceiver, new IntentFilter("ACTION_SHOW_VOD_HOME"));
		injectMembers ();
		initViews     ();
		// Binding comes after initViews so ButterKnife finds the views of the content that
		// initViews sets.
		ButterKnife.bind(this);
	}
	
	@Override
	protected void onDestroy() {
		androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(vodHomeReceiver);
		super.onDestroy    ();
	}
	
	@Override
	protected void onPause() {
		super.onPause       ();
		this.resumed = false;
	}
	
	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Clearing the field before the callback means each pending fragment is delivered once.
		if(pendingFragment == null) return;
		Fragment fragment   = pendingFragment;
		pendingFragment     = null;
		onFragmentReady(fragment);
	}
	
	@Override protected void onResume() {
		
		super.onResume       ();
		
		updateSuspendedView  ();
		this       .resumed  = true;
		
	}
	
	protected void injectMembers() {
		OrientationUtils.setTabletOrientation(this);
	}
	
	protected void finishForVodHome() {
		finish();
	}
	
	public abstract void initViews();
	
	public void updateSuspendedView() {

		// Does nothing when the current layout has no suspended view, so only screens that include
		// it are affected.
		final View layout = findViewById(R.id.user_suspended_view); if(getContentView() == null || layout == null) return;
		final boolean   suspended = PreferenceStore.getInstance(this).getBoolean("USER_SUSPENDED");
		layout.setVisibility(suspended ? View.VISIBLE : View.GONE);

	}
	
}
