/*
 * Dagger AndroidInjector for FAQAnswerActivity: its Builder takes the activity instance and builds
 * its injector.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.faq.FAQAnswerActivity;

public interface FAQAnswerActivitySubcomponent extends AndroidInjector<FAQAnswerActivity> {

  abstract class Builder extends AndroidInjector.Builder<FAQAnswerActivity> {
  }
}
