/*
 * Assigns the given view model factory to a splash activity's package-private factory field.
 */
package tv.cybedex.tucano.feature.splash;

public final class BaseActivityInjector {

    public static void injectFactory(SplashBaseActivity instance, SplashViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

}
