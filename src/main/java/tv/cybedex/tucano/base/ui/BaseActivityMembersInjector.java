package tv.cybedex.tucano.base.ui;

import androidx.fragment.app.Fragment;

/**
 * Copies the fragment injector into the activity; the field is package-private so this class can
 * set it.
 */
public final class BaseActivityMembersInjector implements c.b_2<BaseActivity> {
	public static void injectFragmentInjector(BaseActivity baseActivity, c.c.c_2<Fragment> fragmentInjector) {
		baseActivity.fragmentInjector = fragmentInjector;
	}
}
