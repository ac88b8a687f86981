/*
 * Shows subscriptions as a grid and opens a detail screen for the one selected. inflateView
 * creates the binding and toolbar, then onViewCreated wires the RecyclerView, subscribes to the
 * view model's items, messages, loading flag and selected item, and only then calls refresh, so no
 * result arrives before an observer exists. Loading changes go to the host through FlagCallback,
 * and a selection becomes an intent carrying the chosen Subscription.
 */
package tv.cybedex.tucano.feature.mysubscriptions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.databinding.MySubscriptionsFragmentBinding;
import tv.cybedex.tucano.feature.mysubscriptions.contentitem.MySubscriptionsContentItem;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModel;
import tv.cybedex.tucano.feature.mysubscriptions.viewmodel.MySubscriptionsViewModelFactory;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util.recycler.decoration.GridItemDecoration;

public class MySubscriptionsFragment
        extends FragmentScopedFragment<MySubscriptionsViewModel, MySubscriptionsViewModelFactory>
        implements TitleProvider, HasSubtitle {

    MySubscriptionsViewModelFactory component;

    /**
     * Created once per fragment instance and attached again to each new RecyclerView by
     * setupRecyclerView.
     */
    private FastItemAdapter adapter = new FastItemAdapter();

    private MySubscriptionsFragmentBinding binding;

    private GridItemDecoration spacingDecoration;

    private FlagCallback listener;

    public static MySubscriptionsFragment newInstance() {
        return new MySubscriptionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host context must implement FlagCallback, or this cast throws ClassCastException
        // when the fragment attaches.
        listener = (FlagCallback) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.setViewModel(viewModel);

        setupRecyclerView();

        viewModel.items.observe(this, items -> {
            // Row info is updated before the adapter gets the new list, so the decoration already
            // has the current count when the rows are laid out.
            spacingDecoration.updateRowInfo(
                    items.size(), (int) getResources().getDimension(R.dimen.dp_16)
            );
            adapter.set(items);
        });

        viewModel.messages.observe(this, message -> {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        });

        // listener was set in onAttach, which runs before the view is created.
        viewModel.getLoading().observe(this, listener::onFlagChanged);

        viewModel.getSelectedItem().observe(this, this::openSubscriptionDetail);

        viewModel.refresh();
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_my_subscriptions, container, false
        );

        ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);

        return binding.getRoot();
    }

    private void setupRecyclerView() {
        binding.recyclerView.setAdapter(adapter);

        int columns = getResources().getInteger(R.integer.subscription_grid_column);
        binding.recyclerView.setLayoutManager(
                new GridLayoutManager(getActivity(), columns)
        );

        int spacing = (int) getResources().getDimension(R.dimen.dp_16);

        // The same 16dp value is passed for all three spacing arguments, with the column count
        // read from resources.
        spacingDecoration = new GridItemDecoration(spacing, spacing, spacing, columns);

        binding.recyclerView.addItemDecoration(spacingDecoration);
    }

    @Override
    public MySubscriptionsViewModelFactory getViewModelFactory() {
        return component;
    }

    @Override
    public Class<MySubscriptionsViewModel> getViewModelClass() {
        return MySubscriptionsViewModel.class;
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.fragment_my_subscriptions_title);
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.MY_SUBSCRIPTIONS;
    }

    @Override
    public String getSubtitle(Context context) {
        return null;
    }

    private void openSubscriptionDetail(MySubscriptionsContentItem item) {
        if (item == null) return;

        // Clearing the selection stops the observer from opening the detail again when it next
        // receives the stored value; the null it then delivers is caught by the guard above.
        viewModel.selectItem(null);

        Intent intent = new Intent(getActivity(), MySubscriptionDetailActivity.class);

        // Must use the same key that MySubscriptionDetailActivity reads.
        intent.putExtra("com.vianeos.mobile.aramedia.ooredoo_algerie.EXTRA_SUBSCRIPTION", item.getSubscription());

        // getActivity() is null once the fragment is detached, in which case this line throws.
        getActivity().startActivity(intent);
    }
}
