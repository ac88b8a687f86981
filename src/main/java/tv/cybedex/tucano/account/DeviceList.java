/*
 * Persists through Realm the devices listed in an available-devices response. It also reports the
 * age limit set for the device whose ID matches the application tag.
 */
package tv.cybedex.tucano.account;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.AvailableDeviceResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice.DeviceItem;
import tv.cybedex.tucano.util2.KeyboardUtils;

public class DeviceList extends RealmObject {
    private RealmList<DeviceItem> devices;
    private int count;
    private int limit;
    /**
     * Both constructors set this key to -1, so every instance built here shares one primary key
     * and Realm keeps at most one such row.
     */
    @PrimaryKey
    private int position;

    public DeviceList() {
        setPosition(-1);
    }

    /**
     * Only the device list is copied from the response; count and limit stay 0.
     */
    public DeviceList(AvailableDeviceResponse response) {
        setPosition(-1);
        RealmList<DeviceItem> devices = new RealmList<>();
        devices.addAll(response.getDefaultResult().getDevice());
        setDevices(devices);
    }

    /**
     * Starts at 18 and replaces it with the absolute morality level of the first device whose
     * unique ID equals KeyboardUtils.getApplicationTag(). A level of -12 yields 12, and with no
     * matching device 18 is returned.
     */
    public int getAgeRestriction() {
        int age = 18;
        for(DeviceItem item : getDevices()) {
            if(item.getUniqueDeviceId().equals(KeyboardUtils.getApplicationTag())) {
                age = Math.abs(item.getMoralityLevel());
                break;
            }
        }
        return age;
    }

    /**
     * Returns detached copies made with copyFromRealm, which expects managed objects, so call this
     * on an instance read from Realm. The Realm instance is closed in finally even if the copy
     * throws.
     */
    public List<DeviceItem> getDeviceList() {
        Realm realm = Realm.getDefaultInstance();
        try {
            return realm.copyFromRealm(getDevices());
        } finally {
            realm.close();
        }
    }

    public RealmList<DeviceItem> getDevices() {
        return devices;
    }

    public void setDevices(RealmList<DeviceItem> devices) {
        this.devices = devices;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setPosition(int index) {
        this.position = index;
    }
}
