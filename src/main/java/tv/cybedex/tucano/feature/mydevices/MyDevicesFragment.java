/*
 * Shows the account's devices as a vertical list headed by a count summary and lets the user
 * remove one. onAttach records the host callbacks, and inflateView builds the layout and toolbar.
 * onViewCreated then sets up the list, subscribes to the view model and asks it for devices. Every
 * device list that arrives is rebuilt with a summary row in front. Picking a device opens a
 * confirmation dialog, or for a kid profile a parental-code dialog whose result comes back through
 * the activity-scoped ProfilesViewModel; a finished action sends the user to login.
 */
package tv.cybedex.tucano.feature.mydevices;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.fastadapter.IItem;
import com.mikepenz.fastadapter.commons.adapters.FastItemAdapter;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import tv.cybedex.tucano.MainActivity;
import tv.cybedex.tucano.viewmodel.FragmentScopedFragment;
import tv.cybedex.tucano.common.view.FlagCallback;
import tv.cybedex.tucano.common.view.ToggleCallback;
import tv.cybedex.tucano.databinding.MyDevicesBinding2;
import tv.cybedex.tucano.feature.login.LoginActivity;
import tv.cybedex.tucano.feature.mydevices.adapter.SpacingItemDecoration;
import tv.cybedex.tucano.feature.mydevices.itemcontent.MyDevicesItemContent;
import tv.cybedex.tucano.feature.mydevices.itemcontent.SumUpDevicesItemContent;
import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModel;
import tv.cybedex.tucano.feature.mydevices.viewmodel.MyDevicesViewModelFactory;
import tv.cybedex.tucano.feature.myprofiles.viewmodel.ProfilesViewModel;
import tv.cybedex.tucano.feature.navigation.NavigationItem;
import tv.cybedex.tucano.feature.parentalcontrol.ParentalControlDialogFragment;
import tv.cybedex.tucano.util2.ListUtils;
import tv.cybedex.tucano.ui.home.HasSubtitle;
import tv.cybedex.tucano.ui.home.TitleProvider;
import tv.cybedex.tucano.util3.ActionBarStyler;
import tv.cybedex.tucano.util3.ScreenUtils;

public class MyDevicesFragment extends FragmentScopedFragment<MyDevicesViewModel, MyDevicesViewModelFactory> implements TitleProvider,HasSubtitle {

    /**
     * Filled by MyDevicesFragmentMembersInjector and handed out by getViewModelFactory, so it has
     * to be injected before the view model is requested.
     */
    @Inject
    MyDevicesViewModelFactory presenter;

    private MyDevicesBinding2 binding;

    /**
     * The attaching context cast in onAttach; it receives loading flags, and loadingEvent values
     * too when no ToggleCallback exists.
     */
    private FlagCallback host;

    /**
     * Stays null unless the host implements ToggleCallback; when set, it takes loadingEvent values
     * instead of host.
     */
    private ToggleCallback callback;

    /**
     * Created with the fragment and kept; every refresh replaces its whole content through set.
     */
    private FastItemAdapter<IItem> adapter = new FastItemAdapter<>();

    /**
     * True only when attached to MyDevicesSingleActivity; it hides this layout's toolbar and is
     * copied into the view model's isAddingNewDevice.
     */
    private boolean singleActivity = false;
    /**
     * Activity-scoped and obtained in initViewModel, so it must exist before observeViewModel and
     * showDeleteDialog use it; it is also passed to ParentalControlDialogFragment.
     */
    private ProfilesViewModel sharedViewModel = null;

    /**
     * Puts a SumUpDevicesItemContent first, then every given item, so device rows sit one position
     * after their index in items; null or empty input yields only the summary with a count of 0.
     * Example: 3 devices and a max of 5 give [summary(3,5), d1, d2, d3].
     */
    private List<IItem> buildItems(List<IItem> items) {

        int size = 0;
        if (items != null) size = items.size();
        // The extra slot is for the summary row.
        size = size + 1;


        List<IItem> list = new ArrayList<>(size);

        int nbdevices = 0;

        if(!ListUtils.isNullOrEmpty(items))   nbdevices = items.size();

        // The max stays 0 unless the view model and its devicesData exist, in which case the
        // current maxDevicesEvent value is read.
        int maxdevices = 0;
        if (viewModel!=null){
            if (viewModel.devicesData!=null){
                maxdevices = viewModel.maxDevicesEvent.getValue();
            }
        }

        list.add(new SumUpDevicesItemContent(nbdevices,  maxdevices));

        if (!ListUtils.isNullOrEmpty(items)) list.addAll(items);

        return list;
    }

    /**
     * Runs when maxDevicesEvent emits; it rebuilds from the current devicesData value, and
     * buildItems reads the new max itself.
     */
    private void refreshItems(Integer integer) {
        if (adapter == null) return;


        adapter.set(buildItems(viewModel.devicesData.getValue()));
    }

    /**
     * A null selection is ignored.
     */
    private void showDeleteDialog(final MyDevicesItemContent content) {
        if (content == null) return;

        // a kid profile has to enter the parental code before deleting a device
        if ( sharedViewModel.getActiveProfile().getValue()!=null && sharedViewModel.getActiveProfile().getValue().isKidProfile())
        {
            // Index 3 marks a pending delete; onDeleteVerified acts only while the index still
            // holds 3.
            sharedViewModel.setSelectedAvatarIndex(3);
            ParentalControlDialogFragment.show(this, sharedViewModel, true);

        } else {


            // Non-kid profiles, or no active profile, get a plain confirmation dialog.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogStyle)
                    .setTitle(R.string.delete_device);


            // Only when the row is the device running the app does the dialog get an extra
            // message; otherwise it shows the title alone.
            if (ScreenUtils.isCurrentDevice(content.getDeviceItem().getUniqueDeviceId())) {
                builder.setMessage(R.string.delete_my_device_content);
            }

            // Cancel does nothing. Delete removes the device the view model already holds as
            // selected, so no item is passed.
            builder.setNegativeButton(R.string.cancel, null).setPositiveButton(R.string.delete,
                    (dialogInterface, i) -> {
                        viewModel.removeSelectedDevice();
                    });

            builder.show();
        }

    }

    /**
     * Runs on every parental-code result, and deletes only for a valid code while the index is
     * still 3. The index is reset to -1 first, so a later result cannot remove a second time.
     */
    private void onDeleteVerified(boolean verified){
        if (!verified) return;
        if (sharedViewModel.getSelectedAvatarIndex().getValue()!=3) return;

        sharedViewModel.setSelectedAvatarIndex(-1);
        viewModel.removeSelectedDevice();

    }

    /**
     * Any emission opens login and finishes the host, whatever its value; nothing happens once the
     * fragment has no activity.
     */
    private void navigateToLogin(Boolean booleen) {
        Activity activity = getActivity();
        if (activity == null) return;

        LoginActivity.start(activity, false, true);
        activity.finish();
    }

    /**
     * Called once from onViewCreated, with the fragment as lifecycle owner for every observer.
     */
    private void observeViewModel() {


        // Each list replaces the adapter content and restyles the action bar.
        viewModel.devicesData.observe(this, list -> {
            adapter.set( buildItems(list) );
            updateActionBar();
        });
        viewModel.errorMessageEvent.observe(this, s -> Toast.makeText(getContext(), s, Toast.LENGTH_SHORT).show());
        viewModel.maxDevicesEvent.observe(this, MyDevicesFragment.this::refreshItems);


        // getLoading always goes to host, while loadingEvent goes to callback when one exists and
        // to host otherwise.
        viewModel.getLoading().observe(this, host::onFlagChanged);
        viewModel.loadingEvent.observe(this,loading -> {
            if(callback!=null)
                callback.onToggle(loading);
            else
                host.onFlagChanged(loading);
        });

        // After a device is added, the main screen is launched.
        viewModel.deviceAddedEvent.observe(this, loading -> MainActivity.launch(getActivity()));

        viewModel.getSelectedDevice().observe(this, content -> {
            showDeleteDialog(content);
        });

        // Device list or delete flow ends at login once the view model reports the action
        // finished.
        viewModel.getActionFinished().observe(this, this::navigateToLogin);

        sharedViewModel.getParentalCodeValid().observe(this, this::onDeleteVerified);
    }

    public static MyDevicesFragment newInstance() {
        return new MyDevicesFragment();
    }

    /**
     * A vertical list with the same spacing on all four sides. Setting the animator to null stops
     * full-list replacements from animating.
     */
    private void setupRecyclerView() {
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.VERTICAL, false);
        binding.recyclerView.setLayoutManager(myLayoutManager);

        Resources resources = getResources();
        int paddingHorizontal = (int) resources.getDimension(R.dimen.cell_device_margin_left_n_right);
        int paddingVertical = (int) resources.getDimension(R.dimen.dp_6);
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(getActivity(), paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical));

        binding.recyclerView.setItemAnimator(null);
    }

    /**
     * The host must be an AppCompatActivity for this cast. The subtitle is always empty.
     */
    private void updateActionBar() {

        FragmentActivity activity = getActivity();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        ActionBarStyler.setStyledTitle(activity, actionBar, getTitle(activity));
        ActionBarStyler.setStyledSubtitle(activity, actionBar, getSubtitle(activity));
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The binding is kept in a field because onViewCreated and setupRecyclerView use it after
        // inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_devices,
                container, false);


        // In the main screen the section brings its toolbar; MyDevicesSingleActivity has its own.
        if (singleActivity) {
            binding.toolbar.setVisibility(View.GONE);
        } else {
            ActionBarStyler.setupToolbar((AppCompatActivity) getActivity(), binding.toolbar, true);
        }

        return binding.getRoot();
    }

    @Override
    public String getSubtitle(Context context) {
        return "";
    }

    @Override
    public NavigationItem getNavigationItem() {
        return NavigationItem.MY_DEVICES;
    }

    @Override
    public String getTitle(Context context) {
        return  context.getString(R.string.fragment_my_devices_title);
    }

    /**
     * ProfilesViewModel is scoped to the activity, so the parental dialog shares this instance and
     * its LiveData with this fragment.
     */
    @Override
    protected void initViewModel() {
        super.initViewModel();
        sharedViewModel = ViewModelProviders.of(getActivity())
                        .get(ProfilesViewModel.class);
    }

    @Override
    public MyDevicesViewModelFactory getViewModelFactory() {
        return presenter;
    }

    @Override
    public Class<MyDevicesViewModel> getViewModelClass() {
        return MyDevicesViewModel.class;
    }

    /**
     * The context must implement FlagCallback, or the cast throws ClassCastException.
     * ToggleCallback is optional. The single-activity flag is set here, before inflateView reads
     * it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        host = (FlagCallback) context;



        if (context instanceof ToggleCallback) {
            callback = (ToggleCallback) context;
        }

        if (context instanceof MyDevicesSingleActivity) {
            singleActivity = true;
        }
    }

    /**
     * Order matters here: the recycler gets its adapter before observers can deliver data, and
     * fetchDevices runs only after every observer is subscribed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.setViewModel(viewModel);

        setupRecyclerView();

        observeViewModel();

        viewModel.fetchDevices();

        // This is the flag captured in onAttach.
        viewModel.isAddingNewDevice = singleActivity;
    }
}
