/*
 * Groups the channel and package ids attached to a subscription option. The object is stored in
 * Realm, filled by Gson and passed between Android components as a Parcelable. Both lists are
 * written to the parcel as channel then packages, and the Parcel constructor reads them back in
 * that same order, so those two methods must change together.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_subscriptions_listoptions_ObjectIdRealmProxyInterface;

public class ObjectId extends RealmObject implements Parcelable, tv_cybedex_tucano_common_restservice_pojo_subscriptions_listoptions_ObjectIdRealmProxyInterface {

    public static final Creator<ObjectId> CREATOR = new Creator<ObjectId>() {
        @Override
        public ObjectId createFromParcel(Parcel in) {
            return new ObjectId(in);
        }

        @Override
        public ObjectId[] newArray(int size) {
            return new ObjectId[size];
        }
    };
    RealmList<Integer> channel;
    /**
     * The JSON key package is a reserved word in Java, so the field takes another name and the
     * annotation maps it back.
     */
    @SerializedName("package")
    private RealmList<Integer> packages;

    public ObjectId() {
        // Managed Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$channel(new RealmList<>());
        realmSet$packages(new RealmList<>());
    }

    protected ObjectId(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$channel(new RealmList<>());
        in.readList(realmGet$channel(), null);
        realmSet$packages(new RealmList<>());
        in.readList(realmGet$packages(), null);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public RealmList<Integer> getPackages() {
        return realmGet$packages();
    }

    @Override
    public RealmList realmGet$channel() {
        return this.channel;
    }

    @Override
    public RealmList realmGet$packages() {
        return this.packages;
    }

    @Override
    public void realmSet$channel(RealmList value) {
        this.channel = value;
    }

    @Override
    public void realmSet$packages(RealmList value) {
        this.packages = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // An empty list is written in place of null, so the reader's readList always finds a list
        // to read.
        dest.writeList(realmGet$channel() == null ? new RealmList<Integer>() : realmGet$channel());
        dest.writeList(realmGet$packages() == null ? new RealmList<Integer>() : realmGet$packages());
    }
}
