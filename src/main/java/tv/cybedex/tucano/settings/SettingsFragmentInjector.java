/*
 * Supplies SettingsFragment's view model factory by assigning it straight to the fragment's
 * package-visible field through the static injectViewModel helper.
 */
package tv.cybedex.tucano.settings;

import dagger.MembersInjector;

import tv.cybedex.tucano.settings.viewmodel.SettingsViewModelFactory;

public final class SettingsFragmentInjector implements MembersInjector<SettingsFragment> {
    @Override
    public void injectMembers(final SettingsFragment instance) {
        injectViewModel(instance, instance.viewModelFactory);
    }

    public static void injectViewModel(final SettingsFragment instance, final SettingsViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}
