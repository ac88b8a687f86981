package tv.cybedex.tucano.feature.splash;

import c.b_2;

public final class BaseActivityInjector implements b_2<SplashBaseActivity> {

    /**
     * Sets the factory that getViewModelFactory returns; this must happen before onCreate builds
     * the view model.
     */
    public static void injectFactory(SplashBaseActivity instance, SplashViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
