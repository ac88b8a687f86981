/*
 * Dagger AndroidInjector for AvatarChooserFragment: its Builder takes the fragment instance and
 * builds the injector for its fields.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.faq.AvatarChooserFragment;

public interface AvatarChooserFragmentSubcomponent extends AndroidInjector<AvatarChooserFragment> {

  abstract class Builder extends AndroidInjector.Builder<AvatarChooserFragment> {
  }
}
