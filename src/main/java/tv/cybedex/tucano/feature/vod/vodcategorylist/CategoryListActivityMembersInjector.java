/*
 * Sets a CategoryListActivity's view model factory field from outside the class.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist;

public final class CategoryListActivityMembersInjector {
  public static void injectViewModelFactory(CategoryListActivity instance, CategoryListViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
