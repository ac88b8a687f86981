/*
 * Stores one device from the available-device list, as both a Gson-decoded object and a Realm
 * model. The public getters and setters go through realmGet$ and realmSet$ instead of touching the
 * fields. A Realm-managed proxy subclass can override those methods to read or write the database,
 * while an unmanaged instance just uses its own fields. The two static comparators order devices
 * by last login time.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casavailabledevice;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_user_casavailabledevice_DeviceItemRealmProxyInterface;

import java.util.Comparator;

/**
 * Implementing the generated proxy interface declares the realmGet$ and realmSet$ pairs overridden
 * below, so field names and types must stay in step with that interface.
 */
public class DeviceItem extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_user_casavailabledevice_DeviceItemRealmProxyInterface {

	@SerializedName("mac")
	private String mac;

	@SerializedName("uniqueDeviceId")
	private String uniqueDeviceId;

	@SerializedName("moralityLevel")
	private int moralityLevel;

	@SerializedName("name")
	private String name;

	@SerializedName("lastLoginDate")
	private long lastLoginDate;

	@SerializedName("type")
	private String type;

	/**
	 * Negating Long.compare reverses the order. For login times 200 and 100, DESC returns -1 for
	 * (200, 100), so the newer device sorts first, while ASC puts 100 first.
	 */
	public static final Comparator<DeviceItem> LAST_LOGIN_DATE_COMPARATOR_DESC = (lhs, rhs) -> -Long.compare(lhs.getLastLoginDate(), rhs.getLastLoginDate());
	public static final Comparator<DeviceItem> LAST_LOGIN_DATE_COMPARATOR_ASC = (lhs, rhs) -> Long.compare(lhs.getLastLoginDate(), rhs.getLastLoginDate());

	public DeviceItem() {
		// A managed Realm proxy needs its object context set up on creation.
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	public long getLastLoginDate() {
		return realmGet$lastLoginDate();
	}

	public String getMac() {
		return realmGet$mac();
	}

	public int getMoralityLevel() {
		return realmGet$moralityLevel();
	}

	public String getName() {
		return realmGet$name();
	}

	public String getType() {
		return realmGet$type();
	}

	public String getUniqueDeviceId() {
		return realmGet$uniqueDeviceId();
	}

	/**
	 * The setter takes an int and widens it to long, so only int-range values pass through here,
	 * while realmSet$lastLoginDate accepts any long.
	 */
	public void setLastLoginDate(int lastLoginDate) {
		this.realmSet$lastLoginDate(lastLoginDate);
	}

	public void setMac(String mac) {
		this.realmSet$mac(mac);
	}

	public void setMoralityLevel(int moralityLevel) {
		this.realmSet$moralityLevel(moralityLevel);
	}

	public void setName(String name) {
		this.realmSet$name(name);
	}

	public void setType(String type) {
		this.realmSet$type(type);
	}

	public void setUniqueDeviceId(String uniqueDeviceId) {
		this.realmSet$uniqueDeviceId(uniqueDeviceId);
	}

	/**
	 * Reads through the realmGet$ methods, so a managed proxy prints stored values. Numbers are
	 * quoted here too.
	 */
	@Override
	public String toString() {
		return "DeviceItem{" +
				"uniqueDeviceId = '" + realmGet$uniqueDeviceId() + '\'' +
				",moralityLevel = '" + realmGet$moralityLevel() + '\'' +
				",name = '" + realmGet$name() + '\'' +
				",lastLoginDate = '" + realmGet$lastLoginDate() + '\'' +
				",type = '" + realmGet$type() + '\'' +
				",mac = '" + realmGet$mac() + '\'' +
				"}";
	}

	/**
	 * These plain accessors are the unmanaged path; a managed proxy overrides each of them.
	 */
	@Override
	public long realmGet$lastLoginDate() {
		return lastLoginDate;
	}

	@Override
	public String realmGet$mac() {
		return mac;
	}

	@Override
	public int realmGet$moralityLevel() {
		return moralityLevel;
	}

	@Override
	public String realmGet$name() {
		return name;
	}

	@Override
	public String realmGet$type() {
		return type;
	}

	@Override
	public String realmGet$uniqueDeviceId() {
		return uniqueDeviceId;
	}

	@Override
	public void realmSet$lastLoginDate(long value) {
		lastLoginDate = value;
	}

	@Override
	public void realmSet$mac(String value) {
		mac = value;
	}

	@Override
	public void realmSet$moralityLevel(int value) {
		moralityLevel = value;
	}

	@Override
	public void realmSet$name(String value) {
		name = value;
	}

	@Override
	public void realmSet$type(String value) {
		type = value;
	}

	@Override
	public void realmSet$uniqueDeviceId(String value) {
		uniqueDeviceId = value;
	}
}
