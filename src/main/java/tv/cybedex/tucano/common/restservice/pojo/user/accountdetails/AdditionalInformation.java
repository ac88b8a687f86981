/*
 * Stores two string details of an account, read by Gson from JSON and persistable by Realm. Public
 * getters read through the realmGet$ methods so a Realm proxy subclass can supply stored values.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.accountdetails;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_user_accountdetails_AdditionalInformationRealmProxyInterface;

public class AdditionalInformation extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_user_accountdetails_AdditionalInformationRealmProxyInterface {
    /**
     * Read from the JSON key wecare_reference; isp has no annotation, so Gson matches it by its
     * field name.
     */
    @SerializedName("wecare_reference")
    String wecareReference;
    String isp;

    public AdditionalInformation() {
        // Only a Realm proxy subclass passes this check; it gets its object context during
        // construction, before any accessor runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getIsp() {
        return realmGet$isp();
    }

    public String getWecareReference() {
        return realmGet$wecareReference();
    }

    @Override
    public String realmGet$isp() {
        return isp;
    }

    @Override
    public String realmGet$wecareReference() {
        return wecareReference;
    }

    @Override
    public void realmSet$isp(String value) {
        isp = value;
    }

    @Override
    public void realmSet$wecareReference(String value) {
        wecareReference = value;
    }
}
