/*
 * Lets Dagger Android inject a CategoryListActivity; the nested Builder receives the activity
 * instance and builds the injector for it.
 */
package tv.cybedex.tucano.di.components;

import dagger.android.AndroidInjector;
import tv.cybedex.tucano.feature.vod.vodcategorylist.CategoryListActivity;

/**
 * Dagger Android subcomponent for injecting CategoryListActivity.
 */
public interface CategoryListActivitySubcomponent extends AndroidInjector<CategoryListActivity> {

  abstract class Builder extends AndroidInjector.Builder<CategoryListActivity> {
  }
}
