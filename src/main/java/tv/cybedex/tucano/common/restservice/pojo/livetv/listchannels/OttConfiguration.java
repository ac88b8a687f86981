/*
 * Stores a channel's OTT settings as a Realm object that Gson can also fill from the
 * ottConfiguration JSON key. Each public getter and setter goes through a realmGet$ or realmSet$
 * accessor instead of touching the field directly. Realm's managed proxy subclasses override those
 * accessors to read and write the database, while on an unmanaged instance they simply use the
 * fields. toString uses the same accessors, so a managed copy prints its stored values.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_livetv_listchannels_OttConfigurationRealmProxyInterface;

public class OttConfiguration extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_livetv_listchannels_OttConfigurationRealmProxyInterface {

    @SerializedName("startOver")
    private boolean startOver;

    @SerializedName("timeshift")
    private int timeshift;

    @SerializedName("catchup")
    private int catchup;

    @SerializedName("networkRestricted")
    private boolean networkRestricted;

    @SerializedName("npvr")
    private int npvr;

    /**
     * Realm requires a public no-argument constructor; when the instance is a managed proxy, it
     * injects the Realm context before any accessor is used.
     */
    public OttConfiguration() {
        // Managed Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Routed through realmGet$catchup so that a managed proxy reads the stored value rather than
     * this object's own field.
     */
    public int getCatchup() {
        return realmGet$catchup();
    }

    public int getNpvr() {
        return realmGet$npvr();
    }

    public int getTimeshift() {
        return realmGet$timeshift();
    }

    public boolean isNetworkRestricted() {
        return realmGet$networkRestricted();
    }

    public boolean isStartOver() {
        return realmGet$startOver();
    }

    public void setCatchup(int catchup) {
        realmSet$catchup(catchup);
    }

    public void setNetworkRestricted(boolean networkRestricted) {
        realmSet$networkRestricted(networkRestricted);
    }

    public void setNpvr(int npvr) {
        realmSet$npvr(npvr);
    }

    public void setStartOver(boolean startOver) {
        realmSet$startOver(startOver);
    }

    public void setTimeshift(int timeshift) {
        realmSet$timeshift(timeshift);
    }

    /**
     * Managed proxies override this; the body here serves only unmanaged instances.
     */
    @Override
    public int realmGet$catchup() {
        return this.catchup;
    }

    @Override
    public boolean realmGet$networkRestricted() {
        return this.networkRestricted;
    }

    @Override
    public int realmGet$npvr() {
        return this.npvr;
    }

    @Override
    public boolean realmGet$startOver() {
        return this.startOver;
    }

    @Override
    public int realmGet$timeshift() {
        return this.timeshift;
    }

    /**
     * On a managed proxy the overriding setter writes to the database, which Realm allows only
     * inside a write transaction.
     */
    @Override
    public void realmSet$catchup(int value) {
        this.catchup = value;
    }

    @Override
    public void realmSet$networkRestricted(boolean value) {
        this.networkRestricted = value;
    }

    @Override
    public void realmSet$npvr(int value) {
        this.npvr = value;
    }

    @Override
    public void realmSet$startOver(boolean value) {
        this.startOver = value;
    }

    @Override
    public void realmSet$timeshift(int value) {
        this.timeshift = value;
    }

    @Override
    public String toString() {
        return
                "OttConfiguration{" +
                        "startOver = '" + realmGet$startOver() + '\'' +
                        ",timeshift = '" + realmGet$timeshift() + '\'' +
                        ",catchup = '" + realmGet$catchup() + '\'' +
                        ",networkRestricted = '" + realmGet$networkRestricted() + '\'' +
                        ",npvr = '" + realmGet$npvr() + '\'' +
                        "}";
    }
}
