/*
 * Injector for FaqAnswerFragment; its empty Builder inherits AndroidInjector.Builder, which takes
 * the fragment instance before building.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.faq.FaqAnswerFragment;

/**
 * Dagger Android subcomponent for injecting FaqAnswerFragment.
 */
public interface FaqAnswerFragmentSubcomponent extends AndroidInjector<FaqAnswerFragment> {

  abstract class Builder extends AndroidInjector.Builder<FaqAnswerFragment> {
  }
}
