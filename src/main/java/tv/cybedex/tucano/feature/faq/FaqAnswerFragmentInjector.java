/*
 * Assigns the factory that FaqAnswerFragment.getViewModelFactory returns, through its
 * package-private field.
 */
package tv.cybedex.tucano.feature.faq;

import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModelFactory;

public final class FaqAnswerFragmentInjector {

    public static void injectViewModel(FaqAnswerFragment instance,
                                       FaqViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}
