package tv.cybedex.tucano.feature.vod.vodcategorylist;

import c.b_2;

public final class CategoryListActivityMembersInjector implements b_2<CategoryListActivity> {
  /**
   * Writes the package-private field directly, so the field cannot be made private.
   */
  public static void injectViewModelFactory(CategoryListActivity instance, CategoryListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
