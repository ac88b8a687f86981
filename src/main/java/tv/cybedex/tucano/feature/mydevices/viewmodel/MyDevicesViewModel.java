/*
 * Holds the state of a devices screen. It subscribes to the account manager's profile changes and
 * turns each device list into sorted list items, publishing them together with the device count. A
 * delete click on an item stores that item as the selected device. The view then calls
 * removeSelectedDevice, which removes the device remotely and then either registers this device
 * (when isAddingNewDevice is true) or logs out if the removed device is the current one.
 * fetchDevices only drives the loading flag and error handling, and ignores the value it receives.
 */
package tv.cybedex.tucano.feature.mydevices.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.mikepenz.fastadapter.IItem;
import timber.log.Timber;

import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.account.DeviceList;
import tv.cybedex.tucano.i.j.errors.handlers.ErrorCodeHandler;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.feature.mydevices.itemcontent.MyDevicesItemContent;
import tv.cybedex.tucano.util3.ScreenUtils;

public class MyDevicesViewModel extends BaseViewModel {

    /**
     * Receives deviceList.getCount() each time a device list arrives, before the items are built.
     */
    public SingleEventLiveData<Integer> maxDevicesEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<String> errorMessageEvent = new SingleEventLiveData<>();
    public SingleEventLiveData<Boolean> deviceAddedEvent = new SingleEventLiveData<>();

    /**
     * Chooses what follows a successful removal: true (the default) calls addDevice, false checks
     * whether the removed device was this one and logs out if so.
     */
    public boolean isAddingNewDevice = true;

    /**
     * Holds the item whose delete button was last clicked; removeSelectedDevice reads it and then
     * resets it to null.
     */
    private MutableLiveData<MyDevicesItemContent> selectedDeviceData = new MutableLiveData<>();
    /**
     * Set to true only after the current device was removed and the logout attempt ended, whether
     * logout succeeded or failed.
     */
    private MutableLiveData<Boolean> actionFinishedData = new MutableLiveData<>();
    public MutableLiveData<ArrayList<IItem>> devicesData = new MutableLiveData<>();
    private AccountManager deviceRepository;

    /**
     * One listener is shared by every item built in onDevicesLoaded; only delete clicks change
     * state, by recording the clicked item.
     */
    private MyDevicesItemContent.Listener contentListener = new MyDevicesItemContent.Listener() {
        @Override
        public void onItemClick(MyDevicesItemContent item) {

        }

        @Override
        public void onDeleteClick(MyDevicesItemContent item) {
            selectedDeviceData.setValue(item);
        }
    };

    public MyDevicesViewModel(AccountManager deviceRepository) {
        this.deviceRepository = deviceRepository;
        registerErrorHandlers();
        // The subscription is kept in disposables alongside the request subscriptions below; every
        // emitted DeviceList rebuilds the whole item list.
        disposables.add(deviceRepository.getProfileChanges().subscribe(this::onDevicesLoaded));
    }

    private void onDevicesLoaded(DeviceList deviceList) {
        maxDevicesEvent.setValue(deviceList.getCount());
        ArrayList<IItem> contents = new ArrayList<>();
        List<DeviceItem> deviceItems = deviceList.getDeviceList();
        // Items are built in the order set by DeviceItem.LAST_LOGIN_DATE_COMPARATOR_DESC, which
        // sorts the list returned by getDeviceList in place.
        Collections.sort(deviceItems,DeviceItem.LAST_LOGIN_DATE_COMPARATOR_DESC);
        for (DeviceItem deviceItem : deviceItems) {
            MyDevicesItemContent itemContent = new MyDevicesItemContent();
            itemContent.setDeviceItem(deviceItem);
            itemContent.setListener(contentListener);
            contents.add(itemContent);
        }
        // A new list is published on every emission, including an empty one when there are no
        // devices.
        devicesData.setValue(contents);
    }

    @Override
    protected void registerErrorHandlers() {
        super.registerErrorHandlers();

        // Adds a handler that shows error_login_max_devices_for_now through messageRes, tied to
        // the code -11; it is passed position 0 in the handler list.
        errorHandlers.addHandler(0, new ErrorCodeHandler(() -> messageRes.setValue(R.string.error_login_max_devices_for_now), -11));

    }

    public void removeSelectedDevice() {

        MyDevicesItemContent itemContent = selectedDeviceData.getValue();
        // Returns without a request when no delete click has been recorded.
        if (itemContent == null) {
            return;
        }
        // The selection is cleared before the request starts, so a second call while it is pending
        // finds null and returns at once.
        selectedDeviceData.setValue((MyDevicesItemContent) null);

        // Every path below, success or error and in each branch, sets loadingEvent back to false.
        loadingEvent.setValue(true);

        disposables.add(deviceRepository.removeDevice(itemContent.getDeviceItem()).subscribe(defaultResponse -> {

            // The removal succeeded. Without the add-device mode, the only follow-up is a logout
            // when the removed device id matches this device.
            if (!isAddingNewDevice) {
                // if we deleting current device we should make logout
                if (ScreenUtils.isCurrentDevice(itemContent.getDeviceItem().getUniqueDeviceId())) {

                    // Whether logout succeeds or fails, the same two values are set, so the view
                    // always receives the finished signal.
                    disposables.add(deviceRepository.logout().subscribe(logoutSuccess -> {
                        loadingEvent.setValue(false);
                        actionFinishedData.setValue(true);
                    }, error -> {
                        Timber.e(error);

                        loadingEvent.setValue(false);
                        actionFinishedData.setValue(true);
                    }));
                } else {
                    loadingEvent.setValue(false);
                }
            } else {
                // In add-device mode this device is registered after the removal; a failure goes
                // to errorHandlers, which includes the -11 handler registered above.
                disposables.add(deviceRepository.addDevice().subscribe(response -> {
                    loadingEvent.setValue(false);
                    deviceAddedEvent.setValue(true);
                }, error -> {
                    loadingEvent.setValue(false);
                    errorHandlers.handle(error);
                }));
            }
        }, error -> {
            loadingEvent.setValue(false);
            // A failed removal skips both follow-up branches and is passed to errorHandlers.
            errorHandlers.handle(error);
        }));

    }

    public LiveData<MyDevicesItemContent> getSelectedDevice() {
        return this.selectedDeviceData;
    }

    public LiveData<Boolean> getActionFinished() {
        return this.actionFinishedData;
    }

    /**
     * Uses the loading field rather than loadingEvent; the value emitted by getUserDetails is not
     * used here.
     */
    public void fetchDevices() {
        loading.setValue(true);
        disposables.add(deviceRepository.getUserDetails().subscribe(deviceList -> {
            loading.setValue(false);
        }, throwable -> {
            errorHandlers.handle(throwable);
            loading.setValue(false);
        }));
    }
}
