/*
 * Builds the settings list for the screen. Once setHost supplies a Context source, loadSettings
 * publishes a one-item list holding the app version label and the version name. The toast and
 * license streams are exposed for the fragment to observe but are not posted to here.
 */
package tv.cybedex.tucano.settings.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import java.util.ArrayList;

import tv.cybedex.tucano.livedata.SingleEventLiveData;
import tv.cybedex.tucano.viewmodel.BaseViewModel;
import tv.cybedex.tucano.account2.AccountManager;
import tv.cybedex.tucano.util2.AppInfo;
import tv.cybedex.tucano.feature.mysetting.itemcontent.DeviceInfo;
import tv.cybedex.tucano.feature.mysetting.itemcontent.MySettingsContent;

public class SettingsViewModel extends BaseViewModel{

    private ContextProvider host;

    public MutableLiveData<ArrayList<MySettingsContent>> settingsItems = new MutableLiveData<>();

    public SingleEventLiveData<String> toastMessage = new SingleEventLiveData<>();

    public SingleEventLiveData<String> licenseEvent = new SingleEventLiveData<>();

    public SettingsViewModel(AccountManager accountManager){
        registerErrorHandlers();
    }

    public void setHost(ContextProvider host){
        this.host = host;
    }

    /**
     * Fails if setHost has not been called, since host is dereferenced for both resources and the
     * version name; each call replaces the published list with a new one.
     */
    public void loadSettings(){
        ArrayList<MySettingsContent> items = new ArrayList<>();
        MySettingsContent deviceItem = new MySettingsContent();
        deviceItem.setDeviceInfo(new DeviceInfo(host.getContext().getResources().getString(R.string.app_version), AppInfo.getVersionName(host.getContext())));
        items.add(deviceItem);
        settingsItems.setValue(items);
    }

    public interface ContextProvider {
        Context getContext();
    }
}
