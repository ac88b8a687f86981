/*
 * Loads one VOD catalog, turns it into a list of sections, and turns clicks inside those sections
 * into navigation events for the screen. loadCatalog fetches the catalog and keeps the loading
 * flag raised until the fetch ends. onCatalogLoaded then builds one VodCategoryItem per category,
 * fills each with content items and wires each to the shared secondaryListener. That listener
 * decides what a click means and posts it to one of the public LiveData fields that the activity
 * observes. The user profile from the session stream is kept only to choose the poster
 * placeholder.
 */
package tv.cybedex.tucano.feature.vod.vodcategorylist.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.mikepenz.fastadapter.IItem;


import java.util.ArrayList;

import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.account.UserProfile;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.placeholder.PlaceholderImages;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.account2.VodRepositoryImpl;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.vodcategorylist.VodCategoryItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.ContinueWatchingItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryContentItem;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryModel;

public class CategoryListViewModel extends BaseViewModel {

	private VodRepositoryImpl repository;
	public SingleEventLiveData<VodItem> seriesEvent = new SingleEventLiveData<>();
	public SingleEventLiveData<VodItem> movieEvent = new SingleEventLiveData<>();
	public MutableLiveData<VodContent> contentSelected = new MutableLiveData<>();
	public MutableLiveData<VodTrack> movieSelected = new MutableLiveData<>();

	public MutableLiveData<ArrayList<VodSecondaryModel>> sections = new MutableLiveData<>();
	public SingleEventLiveData<tv.cybedex.tucano.feature.vod.model.VodItem> categorySelected = new SingleEventLiveData<>();

	private UserProfile selectedCatalog = null;

	public CategoryListViewModel(AccountManager accountManager, VodRepositoryImpl repository) {

		this.repository = repository;
		registerErrorHandlers();
		// Until this stream first emits, selectedCatalog stays null, and that null is what the
		// placeholder lookup receives.
		disposables.add(accountManager.getSessionChanges().subscribe(userProfile -> setSelectedCatalog(userProfile)));
	}

	private void setSelectedCatalog(UserProfile userProfile) {

		selectedCatalog = userProfile;
	}

	private void onCatalogLoaded(MediaSelection tracks){

		// A null result or null item list leaves sections untouched, so the screen keeps whatever
		// it showed before.
		if(tracks == null || tracks.getItems() == null) return;

		ArrayList<VodSecondaryModel> sectionListValue = new ArrayList<>();

		int placeHolder = PlaceholderImages.getPosterPlaceholder(selectedCatalog);

		// The category's own titles come first, as a section of the category itself; its
		// sub-categories follow, one section each.
		ArrayList<VodItem> categories = new ArrayList<>(tracks.getTracks());
		// The wrapper reuses the catalog's id and is added only when there are direct titles, so a
		// catalog without any starts directly with its sub-categories.
		if(!tracks.getItems().isEmpty()){
			VodItem own = new VodItem(tracks.getId());
			own.getAssetList().addAll(tracks.getItems());
			categories.add(0, own);
		}

		for(VodItem category : categories){
			ArrayList<IItem> items = new ArrayList<>();
			VodCategoryItem secondaryModel = new VodCategoryItem(category, true);
			secondaryModel.setCallback(secondaryListener);

			// Assets take priority over sub-categories: a category with both shows only its
			// assets, and one with neither still gives an empty section. For example, two direct
			// titles plus sub-categories A (3 assets) and B (no assets, 2 sub-categories) give
			// three sections of 2, 3 and 2 items.
			if(!category.getAssetList().isEmpty()){
				for (VodContent selected : category.getAssetList()){
					if(selected == null) continue;

					VodSecondaryContentItem content = new VodSecondaryContentItem();
					content.setSeriesAndContent(category, selected);
					content.setSection(secondaryModel);
					content.setPlaceholderRes(placeHolder);
					items.add(content);
				}
			}else if(!category.getCategoryList().isEmpty()){
				for (VodItem selected : category.getCategoryList()){
					if(selected == null) continue;

					VodSecondaryContentItem content = new VodSecondaryContentItem();
					content.setSeriesAndCategory(category, selected);
					content.setSection(secondaryModel);
					content.setPlaceholderRes(placeHolder);
					items.add(content);
				}
			}

			secondaryModel.setItems(items);
			sectionListValue.add(secondaryModel);
		}

		sections.setValue(sectionListValue);
	}

	public void loadCatalog(long serieId){
		loading.setValue(true);
		// loading is cleared on both success and error, and the error itself is not used further.
		// setValue must run on the main thread, so the returned stream has to deliver there.
		disposables.add(repository.fetchCategoryContent(serieId, 0, 10)
				.subscribe(medias -> {
					loading.setValue(false);
					onCatalogLoaded(medias);
				}, throwable -> {
					loading.setValue(false);
				}));
	}

	private VodSecondaryModel.VodSecondaryModelListener secondaryListener = new VodSecondaryModel.VodSecondaryModelListener() {
		@Override
		public void onContentClick(VodSecondaryContentItem childItem, long itemId) {
			tv.cybedex.tucano.content.VodItem content = childItem.getContent();
			// Type 0 is posted as a VodContent for the details screen. Type 1 becomes a VodTrack
			// built from the parent series and the content, with the synopsis as its label. Any
			// other type is ignored.
			if(content.getType() == 0){
				contentSelected.setValue((VodContent) content);
			}else if(content.getType() == 1){
				VodTrack track = new VodTrack(childItem.getSeries().getId(), content.getId(), childItem.getSeries().getName());
				track.setLabel(content.getSynopsis());
				movieSelected.setValue(track);
			}
		}

		@Override
		public void onContinueWatchingClick(ContinueWatchingItem item, long itemId) {
			categorySelected.setValue(tv.cybedex.tucano.feature.vod.model.VodItem.fromContent(item.getVideo()));
		}

		@Override
		public void onSeeAllClick(VodSecondaryModel item) {
			VodItem category = item.getSeries();

			// Emits seriesEvent as soon as one sub-category is not a series, and movieEvent
			// otherwise, including when there are no sub-categories. For example, [series, series]
			// gives movieEvent, while [series, non-series] gives seriesEvent.
			boolean hasNonSerie = false;
			for(VodItem sub : category.getCategoryList()){
				if(sub.isSerie()) continue;
				hasNonSerie = true;
				break;
			}
			if(hasNonSerie){
				seriesEvent.setValue(category);
			}else {
				movieEvent.setValue(category);
			}
		}

		@Override
		public void onContinueWatchingLongClick(ContinueWatchingItem item, long itemId) {
			// Long clicks are only logged, and a null item is skipped.
			if(item == null) return;

			timber.log.Timber.d(item.toString());
		}
	};

}
