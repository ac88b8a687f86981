/*
 * Builds the body that registers this device, adding casDeviceId, name and type to BaseRequest's
 * map.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.casauth;

import com.jaredrummler.android.device.DeviceName;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;
import tv.cybedex.tucano.util2.KeyboardUtils;

public class CasAuthRequest extends BaseRequest {

	/**
	 * Takes all three values from the running device: the id from KeyboardUtils.getApplicationTag,
	 * the name from DeviceName, and the type fixed to "Android".
	 */
	public CasAuthRequest() {
		super(null);
		casDeviceId = KeyboardUtils.getApplicationTag();
		name = "Device - " + DeviceName.getDeviceName();
		type = "Android";
	}

	public CasAuthRequest(String casDeviceId, String deviceName, String type) {
		super(null);
		this.casDeviceId = casDeviceId;
		// This constructor puts no spaces around the dash: "X1" gives "Device-X1" here but "Device
		// - X1" from the default constructor.
		this.name = "Device-" + deviceName;
		this.type = type;
	}

	private String casDeviceId;
	private String name;
	private String type;

	@Override
	public Map<String, String> getBodyMap() {
		Map<String, String> bodyMap = super.getBodyMap();
		bodyMap.put("casDeviceId", casDeviceId);
		bodyMap.put("name", name);
		bodyMap.put("type", type);
		return bodyMap;
	}
}
