/*
 * Builds CategoryListViewModel instances from an account manager and a VOD repository, and rejects
 * any other requested class.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist;

import androidx.lifecycle.ViewModel;

import tv.cybedex.tucano.viewmodel.BaseViewModelFactory;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.vod.vodcategorylist.viewmodel.CategoryListViewModel;

public class CategoryListViewModelFactory extends BaseViewModelFactory {

	private AccountManager repository;
	private VodRepositoryImpl dataSource;

	public CategoryListViewModelFactory(AccountManager repository, VodRepositoryImpl dataSource) {
		this.repository = repository;
		this.dataSource = dataSource;
	}

	@Override
	public <T extends ViewModel> T create(Class<T> modelClass) {
		// Passes for CategoryListViewModel and for any supertype of it, such as ViewModel, because
		// isAssignableFrom is called on the requested class.
		if (modelClass.isAssignableFrom(CategoryListViewModel.class)) {
			// The field named repository holds the account manager and goes first, matching the
			// view model's parameter order.
			return (T) new CategoryListViewModel(repository, dataSource);
		}
		throw new IllegalArgumentException("Unknown ViewModel class");
	}
}
