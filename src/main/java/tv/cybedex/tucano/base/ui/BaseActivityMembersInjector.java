/*
 * Assigns a fragment injector to an activity's package-private field, which
 * supportFragmentInjector later returns.
 */
package tv.cybedex.tucano.base.ui;

import androidx.fragment.app.Fragment;

public final class BaseActivityMembersInjector {
	public static void injectFragmentInjector(BaseActivity baseActivity, dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector) {
		baseActivity.fragmentInjector = fragmentInjector;
	}
}
