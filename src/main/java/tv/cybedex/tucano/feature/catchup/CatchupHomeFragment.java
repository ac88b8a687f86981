/*
 * Shows the catch-up home screen for one catalog. The fragment inflates a data-bound layout with a
 * tabbed pager, subscribes to the view model's live data, then asks it to load the schedule for
 * the catalog id in its arguments. Programme lists fill the pager, section lists are rebuilt as
 * stacked secondary views, and the playbackTime value drives the header image. Item, category and
 * content emissions each open another activity. getViewModelFactory returns whatever the injector
 * stored, so injection has to happen before the view model is requested.
 */
package tv.cybedex.tucano.feature.catchup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.List;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.image.ImageLoader;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.util2.DimensionUtils;
import tv.cybedex.tucano.databinding.FragmentCatchupHomeBinding;
import tv.cybedex.tucano.feature.catchup.view.CatchupItem;
import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModel;
import tv.cybedex.tucano.feature.catchup.viewmodel.CatchupViewModelFactory;
import tv.cybedex.tucano.feature.vod.model.VodTrack;
import tv.cybedex.tucano.feature.vod.player.VodPlayerBase;
import tv.cybedex.tucano.feature.vod.voddetails.VodDetailsActivity;
import tv.cybedex.tucano.feature.vod.vodhome.secondary.VodSecondaryView;

public class CatchupHomeFragment extends FragmentScopedFragment<CatchupViewModel, CatchupViewModelFactory> {

    /**
     * Package-private so CatchupHomeFragmentInjector can assign it; it stays null until that
     * happens.
     */
    CatchupViewModelFactory viewModelFactory;

    private FragmentCatchupHomeBinding binding;
    private CatchupHomePagerAdapter adapter = null;

    /**
     * Stores the catalog id under KEY_CATALOG_ID, which onViewCreated reads back. A fragment built
     * with the bare constructor has no arguments and never requests a schedule.
     */
    public static CatchupHomeFragment newInstance(long catalogPT) {
        CatchupHomeFragment result = new CatchupHomeFragment();
        Bundle args = new Bundle();
        args.putLong("KEY_CATALOG_ID", catalogPT);
        result.setArguments(args);
        return result;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because showChannels and loadCatalogImage reach views
        // through it later. attachToParent is false because the root is returned to the caller
        // instead.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catchup_home, container, false);

        View result = binding.getRoot();
        // The adapter is created here, before onViewCreated subscribes, so it already exists when
        // showCategories first runs.
        setupPager(result);

        return result;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Subscriptions come first. Without arguments the fragment still observes, but it never
        // requests a schedule.
        observeViewModel();

        Bundle args = getArguments();
        if (args == null) {
            return;
        }

        // A missing id falls back to -1, which is passed to loadSchedule unchanged.
        this.viewModel.loadSchedule(args.getLong("KEY_CATALOG_ID", -1L));
    }

    @Override
    public Class<CatchupViewModel> getViewModelClass() {
        return CatchupViewModel.class;
    }

    @Override
    public CatchupViewModelFactory getViewModelFactory() {
        return viewModelFactory;
    }

    private void observeViewModel() {
        // Every observer is tied to this fragment's view as owner, so none is left attached after the
        // view goes away.
        viewModel.getLoading().observe(getViewLifecycleOwner(), this::handleLoading);
        viewModel.programmes.observe(getViewLifecycleOwner(), this::showCategories);
        viewModel.sections.observe(getViewLifecycleOwner(), this::showChannels);
        viewModel.playbackTime.observe(getViewLifecycleOwner(), this::loadCatalogImage);
        viewModel.vodItem.observe(getViewLifecycleOwner(), this::openVodDetails);
        viewModel.hdSchedules.observe(getViewLifecycleOwner(), this::openMovieList);
        viewModel.sdSchedules.observe(getViewLifecycleOwner(), this::openCategoryList);
        // Content on this stream goes straight to the player rather than to a details screen.
        viewModel.vodRoute.observe(getViewLifecycleOwner(), content -> VodPlayerBase.start(getActivity(), content));
    }

    // The loading state is not shown on this screen.
    private void handleLoading(boolean isLoading) {
    }

    /**
     * The adapter is created in inflateView, so this relies on programmes only arriving once the
     * view exists.
     */
    private void showCategories(List<VodContent> programmes) {
        adapter.setItems(programmes);
        adapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the secondary area on every emission. Old children are removed, an 8dp spacer goes
     * first, then one VodSecondaryView per section in list order. An empty list leaves only the
     * spacer.
     */
    private void showChannels(List<CatchupItem> sections) {
        binding.secondaryContent.removeAllViews();

        final View padding = new View(getContext());
        padding.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(8)));
        binding.secondaryContent.addView(padding);

        for (CatchupItem item : sections) {
            final VodSecondaryView view = new VodSecondaryView(getContext());
            view.setItems(item.getItems());
            view.bindSection(item);
            binding.secondaryContent.addView(view);
        }
    }

    /**
     * The emitted value serves as the image object id. Width and height come from dimension
     * resources truncated to int. The cache key joins the same type string with the same value, so
     * request and key stay in step.
     */
    private void loadCatalogImage(long catalogPT) {
        FragmentActivity activity = getActivity();
        ImageView imageView = binding.channelImage;

        ImageUriBuilder builder = new ImageUriBuilder();
        builder.withObjectId(String.valueOf(catalogPT));
        builder.withType("540");
        builder.withWidth((int)getResources().getDimension(R.dimen.catchup_channel_width));
        builder.withHeight((int)getResources().getDimension(R.dimen.catchup_channel_height));
        builder.withRatio(169);

        ImageLoader.loadImageCentered(activity, imageView, builder.build(), ImageUriBuilder.joinKey("540", catalogPT), 0, null, null);
    }

    private void setupPager(View view) {
        adapter = new CatchupHomePagerAdapter(getActivity(), getChildFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // autoRefresh is true, so the tabs rebuild whenever the adapter signals a change, as
        // showCategories does.
        binding.viewPagerTabs.setupWithViewPager(binding.viewPager, true);
    }

    private void openVodDetails(VodTrack track) {
        VodDetailsActivity.start(getActivity(), track);
    }

    private void openMovieList(VodItem category) {
        // Reads the latest playbackTime value at click time and passes it with the category's
        // catalog id and title.
        CatchupMovieListActivity.start(getActivity(), viewModel.playbackTime.getValue(), category.getCatalogIdValue(),category.getTitle());
    }

    private void openCategoryList(VodItem category) {
        // Unlike openMovieList, no time value is passed here.
        CatchupCategoryListActivity.start(getActivity(), category.getCatalogIdValue(),category.getTitle());
    }
}
