/*
 * Models one subscription option that is parsed by Gson, stored through Realm and sent between
 * Android components as a Parcelable. Every field except isFta and recordRetention is read and
 * written through realmGet$ and realmSet$ accessors, which managed proxies override. writeToParcel
 * and the Parcel constructor share one field order, with a presence byte before each nullable
 * number, so they must be changed together. Helpers derive display values: a parsed price, an
 * image request for the option, and whether the option is still inside its validity window.
 */
package tv.cybedex.tucano.common.restservice.pojo.subscriptions.listoptions;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_subscriptions_listoptions_SubscriptionRealmProxyInterface;

import java.util.List;

import tv.cybedex.tucano.i.j.images.ImageUriBuilder;

public class Subscription extends RealmObject implements Parcelable, tv_cybedex_tucano_common_restservice_pojo_subscriptions_listoptions_SubscriptionRealmProxyInterface {

    public static final Creator<Subscription> CREATOR = new Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            return new Subscription(in);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };
    @SerializedName("priceWithVat")
    private String priceWithVat;
    @SerializedName("vatRate")
    private String vatRate;
    @SerializedName("priceType")
    private String priceType;
    @SerializedName("idOption")
    private Integer idOption;
    @SerializedName("synopsis")
    private String synopsis;
    @SerializedName("validFrom")
    private Integer validFrom;
    @SerializedName("type")
    private String type;
    @SerializedName("vatAmount")
    private int vatAmount;
    @SerializedName("objectIds")
    private ObjectId objectIds;
    /**
     * Declared as a list of Object and accessed directly rather than through a Realm accessor; it
     * is not part of the parcel.
     */
    @SerializedName("isFta")
    private RealmList<Object> isFta;
    @SerializedName("name")
    private String name;
    @SerializedName("adult")
    private boolean adult;
    /**
     * The JSON key record_retention differs from the field name; like isFta, this field is not
     * written to the parcel, so an unparcelled copy has it null.
     */
    @SerializedName("record_retention")
    private Object recordRetention;
    @SerializedName("priceWithoutVat")
    private Float priceWithoutVat;
    @SerializedName("validTo")
    private Integer validTo;

    /**
     * Sets idOption to -1, so getIdOption, which unboxes the Integer, returns -1 instead of
     * throwing when nothing else assigns an id.
     */
    public Subscription() {
        // Managed Realm proxies set up their object context here
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$idOption(-1);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; a presence byte of 0 means the
     * nullable value was null and nothing further follows for it.
     */
    protected Subscription(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // This -1 default is always replaced below, by null or by the parcelled int, depending on
        // the presence byte.
        realmSet$idOption(-1);
        realmSet$priceWithVat(in.readString());
        realmSet$vatRate(in.readString());
        realmSet$priceType(in.readString());
        if (in.readByte() == 0) {
            realmSet$idOption(null);
        } else {
            realmSet$idOption(in.readInt());
        }
        realmSet$synopsis(in.readString());
        if (in.readByte() == 0) {
            realmSet$validFrom(null);
        } else {
            realmSet$validFrom(in.readInt());
        }
        realmSet$type(in.readString());
        realmSet$vatAmount(in.readInt());
        realmSet$name(in.readString());
        // Read as a nested Parcelable with ObjectId's class loader, matching the writeParcelable
        // call; a null written there comes back as null.
        realmSet$objectIds((ObjectId) in.readParcelable(ObjectId.class.getClassLoader()));
        // adult travels as a single byte: 1 for true, 0 for false.
        realmSet$adult(in.readByte() != 0);
        if (in.readByte() == 0) {
            realmSet$priceWithoutVat(null);
        } else {
            realmSet$priceWithoutVat(in.readFloat());
        }
        if (in.readByte() == 0) {
            realmSet$validTo(null);
        } else {
            realmSet$validTo(in.readInt());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unboxes idOption, so it throws NullPointerException if the field holds null, for example
     * after reading a parcel whose presence byte for it was 0.
     */
    public int getIdOption() {
        return realmGet$idOption();
    }

    /**
     * Constant image type that getOptionsUrl uses for every option.
     */
    public int getImageType() {
        return 110;
    }

    public List<Object> getIsFta() {
        return isFta;
    }

    public String getName() {
        return realmGet$name();
    }

    public ObjectId getObjectIds() {
        return realmGet$objectIds();
    }

    /**
     * Returns a configured builder, not a finished URI. The object id is the option id as text, so
     * idOption 42 gives "42" and the default gives "-1". The type is the text "110" from
     * getImageType, with width 320, height 180 (a 16:9 shape) and ratio 169.
     */
    public ImageUriBuilder getOptionsUrl() {
        ImageUriBuilder builder = new ImageUriBuilder();
        builder.withObjectId(String.valueOf(getIdOption()));
        builder.withType(getImageType() + "");
        builder.withWidth(320);
        builder.withHeight(180);
        builder.withRatio(169);
        return builder;
    }

    public String getPriceType() {
        return realmGet$priceType();
    }

    /**
     * Parses the stored text on each call, so "12.50" gives 12.5f; a null or non-numeric value
     * makes Float.parseFloat throw.
     */
    public float getPriceWithVat() {
        return Float.parseFloat(realmGet$priceWithVat());
    }

    /**
     * Unboxes the Float, so a null priceWithoutVat, such as one missing from the JSON or parcelled
     * with presence byte 0, throws NullPointerException.
     */
    public float getPriceWithoutVat() {
        return realmGet$priceWithoutVat();
    }

    public Object getRecordRetention() {
        return recordRetention;
    }

    public String getSynopsis() {
        return realmGet$synopsis();
    }

    public String getType() {
        return realmGet$type();
    }

    public Integer getValidFrom() {
        return realmGet$validFrom();
    }

    public Integer getValidTo() {
        return realmGet$validTo();
    }

    public int getVatAmount() {
        return realmGet$vatAmount();
    }

    public String getVatRate() {
        return realmGet$vatRate();
    }

    public boolean isAdult() {
        return realmGet$adult();
    }

    /**
     * validFrom is only checked for presence and is never compared with the clock. When it is
     * present, a missing validTo means no end date; otherwise the option is current while now is
     * before validTo.
     */
    public boolean isUpToDate() {
        if (realmGet$validFrom() == null) {
            return false;
        } else {
            if (realmGet$validTo() == null) {
                return true;
            } else {
                // Joda-Time gives the current instant in epoch milliseconds. The 1000L below
                // forces long arithmetic, because validTo 1,700,000,000 times 1000 is
                // 1,700,000,000,000, far past the int maximum of 2,147,483,647.
                long now = new org.joda.time.DateTime().getMillis();
                // validTo is in seconds, now in milliseconds
                return now < (realmGet$validTo() * 1000L);
            }
        }
    }

    @Override
    public boolean realmGet$adult() {
        return this.adult;
    }

    @Override
    public Integer realmGet$idOption() {
        return this.idOption;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public ObjectId realmGet$objectIds() {
        return this.objectIds;
    }

    @Override
    public String realmGet$priceType() {
        return this.priceType;
    }

    @Override
    public String realmGet$priceWithVat() {
        return this.priceWithVat;
    }

    @Override
    public Float realmGet$priceWithoutVat() {
        return this.priceWithoutVat;
    }

    @Override
    public String realmGet$synopsis() {
        return this.synopsis;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public Integer realmGet$validFrom() {
        return this.validFrom;
    }

    @Override
    public Integer realmGet$validTo() {
        return this.validTo;
    }

    @Override
    public int realmGet$vatAmount() {
        return this.vatAmount;
    }

    @Override
    public String realmGet$vatRate() {
        return this.vatRate;
    }

    @Override
    public void realmSet$adult(boolean value) {
        this.adult = value;
    }

    /**
     * On a managed proxy, Realm's overriding setters replace these bodies; the bodies here update
     * only an unmanaged object's fields.
     */
    @Override
    public void realmSet$idOption(Integer value) {
        this.idOption = value;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public void realmSet$objectIds(ObjectId value) {
        this.objectIds = value;
    }

    @Override
    public void realmSet$priceType(String value) {
        this.priceType = value;
    }

    @Override
    public void realmSet$priceWithVat(String value) {
        this.priceWithVat = value;
    }

    @Override
    public void realmSet$priceWithoutVat(Float value) {
        this.priceWithoutVat = value;
    }

    @Override
    public void realmSet$synopsis(String value) {
        this.synopsis = value;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public void realmSet$validFrom(Integer value) {
        this.validFrom = value;
    }

    @Override
    public void realmSet$validTo(Integer value) {
        this.validTo = value;
    }

    @Override
    public void realmSet$vatAmount(int value) {
        this.vatAmount = value;
    }

    @Override
    public void realmSet$vatRate(String value) {
        this.vatRate = value;
    }

    public void setAdult(boolean adult) {
        realmSet$adult(adult);
    }

    public void setIdOption(int idOption) {
        realmSet$idOption(idOption);
    }

    public void setIsFta(RealmList<Object> isFta) {
        this.isFta = isFta;
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setObjectIds(ObjectId objectIds) {
        realmSet$objectIds(objectIds);
    }

    public void setPriceType(String priceType) {
        realmSet$priceType(priceType);
    }

    public void setPriceWithVat(String priceWithVat) {
        realmSet$priceWithVat(priceWithVat);
    }

    public void setPriceWithoutVat(float priceWithoutVat) {
        realmSet$priceWithoutVat(priceWithoutVat);
    }

    public void setRecordRetention(Object recordRetention) {
        this.recordRetention = recordRetention;
    }

    public void setSynopsis(String synopsis) {
        realmSet$synopsis(synopsis);
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public void setValidFrom(Integer validFrom) {
        realmSet$validFrom(validFrom);
    }

    public void setValidTo(Integer validTo) {
        realmSet$validTo(validTo);
    }

    public void setVatAmount(int vatAmount) {
        realmSet$vatAmount(vatAmount);
    }

    public void setVatRate(String vatRate) {
        realmSet$vatRate(vatRate);
    }

    /**
     * Prints isFta and recordRetention directly and every other field through its realmGet$
     * accessor.
     */
    @Override
    public String toString() {
        return
                "Subscription{" +
                        "priceWithVat = '" + realmGet$priceWithVat() + '\'' +
                        ",vatRate = '" + realmGet$vatRate() + '\'' +
                        ",priceType = '" + realmGet$priceType() + '\'' +
                        ",idOption = '" + realmGet$idOption() + '\'' +
                        ",synopsis = '" + realmGet$synopsis() + '\'' +
                        ",validFrom = '" + realmGet$validFrom() + '\'' +
                        ",type = '" + realmGet$type() + '\'' +
                        ",vatAmount = '" + realmGet$vatAmount() + '\'' +
                        ",objectIds = '" + realmGet$objectIds() + '\'' +
                        ",isFta = '" + isFta + '\'' +
                        ",name = '" + realmGet$name() + '\'' +
                        ",adult = '" + realmGet$adult() + '\'' +
                        ",record_retention = '" + recordRetention + '\'' +
                        ",priceWithoutVat = '" + realmGet$priceWithoutVat() + '\'' +
                        ",validTo = '" + realmGet$validTo() + '\'' +
                        "}";
    }

    /**
     * Each nullable Integer or Float is preceded by a byte: 0 for null with no value after it, or
     * 1 followed by the value. For example, a null validTo writes only 0, while validTo 1700000000
     * writes 1 and then that int.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$priceWithVat());
        dest.writeString(realmGet$vatRate());
        dest.writeString(realmGet$priceType());
        if (realmGet$idOption() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$idOption());
        }
        dest.writeString(realmGet$synopsis());
        if (realmGet$validFrom() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$validFrom());
        }
        dest.writeString(realmGet$type());
        dest.writeInt(realmGet$vatAmount());
        dest.writeString(realmGet$name());
        // writeParcelable writes the class name before the nested ObjectId, so the reader needs a
        // class loader that can find ObjectId.
        dest.writeParcelable(realmGet$objectIds(), flags);
        dest.writeByte((byte) (realmGet$adult() ? 1 : 0));
        if (realmGet$priceWithoutVat() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeFloat(realmGet$priceWithoutVat());
        }
        if (realmGet$validTo() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(realmGet$validTo());
        }
    }
}
