package tv.cybedex.tucano.feature.faq;

import c.b_2;

import tv.cybedex.tucano.feature.faq.viewmodel.FaqViewModelFactory;

/**
 * Writes the factory into the fragment's package-private field.
 */
public final class FaqAnswerFragmentInjector implements b_2<FaqAnswerFragment> {

    public static void injectViewModel(FaqAnswerFragment instance,
                                       FaqViewModelFactory viewModel) {
        instance.viewModelFactory = viewModel;
    }
}
