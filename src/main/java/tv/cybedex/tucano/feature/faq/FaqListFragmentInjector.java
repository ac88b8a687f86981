/*
 * Assigns the factory that FaqListFragment.getViewModelFactory returns, through its
 * package-private field.
 */
package tv.cybedex.tucano.feature.faq;

import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModelFactory;

public final class FaqListFragmentInjector {

    public static void injectViewModel(FaqListFragment instance,
                                       FaqViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}
