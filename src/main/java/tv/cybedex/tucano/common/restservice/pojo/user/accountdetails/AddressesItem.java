/*
 * Models one postal address of an account, filled by Gson from JSON and persistable by Realm.
 * Every public getter and setter routes through the matching realmGet$ or realmSet$ method, which
 * here read or write the plain fields declared at the bottom; a Realm proxy subclass can override
 * those to use stored data instead. Eight string getters turn null into an empty string, while the
 * remaining getters and toString pass null through.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.accountdetails;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_user_accountdetails_AddressesItemRealmProxyInterface;

public class AddressesItem extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_user_accountdetails_AddressesItemRealmProxyInterface {

    public AddressesItem() {
        // Only a Realm proxy subclass matches this check; its context is injected here, so it is
        // in place before any accessor is called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Returns null when no box was set, unlike the city and street getters, so callers formatting
     * an address must check it.
     */
    public String getAddressBox() {
        return realmGet$addressBox();
    }

    /**
     * Null becomes an empty string, so joining address lines never produces the text null. A
     * stored null city gives "" here but addressCity = 'null' in toString. The accessor is called
     * twice when a value is present.
     */
    public String getAddressCity() {
        return realmGet$addressCity() != null ? realmGet$addressCity() : "";
    }

    /**
     * Returns null if unset; like email, the name parts and title, this getter has no empty-string
     * fallback.
     */
    public String getAddressCo() {
        return realmGet$addressCo();
    }

    public String getAddressCountry() {
        return realmGet$addressCountry() != null ? realmGet$addressCountry() : "";
    }

    public String getAddressEmail() {
        return realmGet$addressEmail();
    }

    /**
     * First, middle and last names return null when absent, so joining them needs null checks;
     * otherwise a missing middle name would insert the word null.
     */
    public String getAddressFirstName() {
        return realmGet$addressFirstName();
    }

    /**
     * An id key absent from the JSON leaves 0, the int default, so 0 cannot be told apart from a
     * real id of 0.
     */
    public int getAddressId() {
        return realmGet$addressId();
    }

    public String getAddressLastName() {
        return realmGet$addressLastName();
    }

    public String getAddressMiddleName() {
        return realmGet$addressMiddleName();
    }

    /**
     * Kept as a string, so values with leading zeros or letters survive parsing unchanged; null
     * becomes "".
     */
    public String getAddressNumber() {
        return realmGet$addressNumber() == null ? "" : realmGet$addressNumber();
    }

    /**
     * Second and third street lines default to "", so an address without them yields two empty
     * strings here rather than null.
     */
    public String getAddressSecondStreet() {
        return realmGet$addressSecondStreet() == null ? "" : realmGet$addressSecondStreet();
    }

    public String getAddressState() {
        return realmGet$addressState() == null ? "" : realmGet$addressState();
    }

    public String getAddressStreet() {
        return realmGet$addressStreet() == null ? "" : realmGet$addressStreet();
    }

    public String getAddressThirdStreet() {
        return realmGet$addressThirdStreet() == null ? "" : realmGet$addressThirdStreet();
    }

    public String getAddressTitle() {
        return realmGet$addressTitle();
    }

    /**
     * Int code read from addressType; this class gives its values no meaning, and a missing key
     * yields 0.
     */
    public int getAddressType() {
        return realmGet$addressType();
    }

    /**
     * Follows the same null-to-empty rule as city, e.g. no zip in the JSON gives "" here.
     */
    public String getAddressZip() {
        return realmGet$addressZip() == null ? "" : realmGet$addressZip();
    }

    /**
     * Reads the plain field directly. The getters call this method rather than the field, so a
     * subclass overriding it changes every read in one place.
     */
    @Override
    public String realmGet$addressBox() {
        return addressBox;
    }

    @Override
    public String realmGet$addressCity() {
        return addressCity;
    }

    @Override
    public String realmGet$addressCo() {
        return addressCo;
    }

    @Override
    public String realmGet$addressCountry() {
        return addressCountry;
    }

    @Override
    public String realmGet$addressEmail() {
        return addressEmail;
    }

    @Override
    public String realmGet$addressFirstName() {
        return addressFirstName;
    }

    @Override
    public int realmGet$addressId() {
        return addressId;
    }

    @Override
    public String realmGet$addressLastName() {
        return addressLastName;
    }

    @Override
    public String realmGet$addressMiddleName() {
        return addressMiddleName;
    }

    @Override
    public String realmGet$addressNumber() {
        return addressNumber;
    }

    @Override
    public String realmGet$addressSecondStreet() {
        return addressSecondStreet;
    }

    @Override
    public String realmGet$addressState() {
        return addressState;
    }

    @Override
    public String realmGet$addressStreet() {
        return addressStreet;
    }

    @Override
    public String realmGet$addressThirdStreet() {
        return addressThirdStreet;
    }

    @Override
    public String realmGet$addressTitle() {
        return addressTitle;
    }

    @Override
    public int realmGet$addressType() {
        return addressType;
    }

    @Override
    public String realmGet$addressZip() {
        return addressZip;
    }

    /**
     * Writes the plain field. The public setters route through these methods, mirroring the
     * getters, so an override changes every write.
     */
    @Override
    public void realmSet$addressBox(String value) {
        addressBox = value;
    }

    @Override
    public void realmSet$addressCity(String value) {
        addressCity = value;
    }

    @Override
    public void realmSet$addressCo(String value) {
        addressCo = value;
    }

    @Override
    public void realmSet$addressCountry(String value) {
        addressCountry = value;
    }

    @Override
    public void realmSet$addressEmail(String value) {
        addressEmail = value;
    }

    @Override
    public void realmSet$addressFirstName(String value) {
        addressFirstName = value;
    }

    @Override
    public void realmSet$addressId(int value) {
        addressId = value;
    }

    @Override
    public void realmSet$addressLastName(String value) {
        addressLastName = value;
    }

    @Override
    public void realmSet$addressMiddleName(String value) {
        addressMiddleName = value;
    }

    @Override
    public void realmSet$addressNumber(String value) {
        addressNumber = value;
    }

    @Override
    public void realmSet$addressSecondStreet(String value) {
        addressSecondStreet = value;
    }

    @Override
    public void realmSet$addressState(String value) {
        addressState = value;
    }

    @Override
    public void realmSet$addressStreet(String value) {
        addressStreet = value;
    }

    @Override
    public void realmSet$addressThirdStreet(String value) {
        addressThirdStreet = value;
    }

    @Override
    public void realmSet$addressTitle(String value) {
        addressTitle = value;
    }

    @Override
    public void realmSet$addressType(int value) {
        addressType = value;
    }

    @Override
    public void realmSet$addressZip(String value) {
        addressZip = value;
    }

    /**
     * Stores the value as given, null included; no trimming or validation happens on the way in.
     */
    public void setAddressBox(String addressBox) {
        realmSet$addressBox(addressBox);
    }

    public void setAddressCity(String addressCity) {
        realmSet$addressCity(addressCity);
    }

    public void setAddressCo(String addressCo) {
        realmSet$addressCo(addressCo);
    }

    public void setAddressCountry(String addressCountry) {
        realmSet$addressCountry(addressCountry);
    }

    public void setAddressEmail(String addressEmail) {
        realmSet$addressEmail(addressEmail);
    }

    public void setAddressFirstName(String addressFirstName) {
        realmSet$addressFirstName(addressFirstName);
    }

    /**
     * Any int is accepted, including 0 and negatives.
     */
    public void setAddressId(int addressId) {
        realmSet$addressId(addressId);
    }

    public void setAddressLastName(String addressLastName) {
        realmSet$addressLastName(addressLastName);
    }

    public void setAddressMiddleName(String addressMiddleName) {
        realmSet$addressMiddleName(addressMiddleName);
    }

    public void setAddressNumber(String addressNumber) {
        realmSet$addressNumber(addressNumber);
    }

    public void setAddressSecondStreet(String addressSecondStreet) {
        realmSet$addressSecondStreet(addressSecondStreet);
    }

    public void setAddressState(String addressState) {
        realmSet$addressState(addressState);
    }

    public void setAddressStreet(String addressStreet) {
        realmSet$addressStreet(addressStreet);
    }

    public void setAddressThirdStreet(String addressThirdStreet) {
        realmSet$addressThirdStreet(addressThirdStreet);
    }

    public void setAddressTitle(String addressTitle) {
        realmSet$addressTitle(addressTitle);
    }

    public void setAddressType(int addressType) {
        realmSet$addressType(addressType);
    }

    public void setAddressZip(String addressZip) {
        realmSet$addressZip(addressZip);
    }

    /**
     * Reads through realmGet$ instead of the public getters, so null values print as 'null' rather
     * than ''. Fields are listed in a different order from the getters, and each value is quoted.
     */
    @Override
    public String toString() {
        return
                "AddressesItem{" +
                        "addressCo = '" + realmGet$addressCo() + '\'' +
                        ",addressCountry = '" + realmGet$addressCountry() + '\'' +
                        ",addressZip = '" + realmGet$addressZip() + '\'' +
                        ",addressFirstName = '" + realmGet$addressFirstName() + '\'' +
                        ",addressTitle = '" + realmGet$addressTitle() + '\'' +
                        ",addressType = '" + realmGet$addressType() + '\'' +
                        ",addressEmail = '" + realmGet$addressEmail() + '\'' +
                        ",addressThirdStreet = '" + realmGet$addressThirdStreet() + '\'' +
                        ",addressState = '" + realmGet$addressState() + '\'' +
                        ",addressMiddleName = '" + realmGet$addressMiddleName() + '\'' +
                        ",addressId = '" + realmGet$addressId() + '\'' +
                        ",addressSecondStreet = '" + realmGet$addressSecondStreet() + '\'' +
                        ",addressLastName = '" + realmGet$addressLastName() + '\'' +
                        ",addressStreet = '" + realmGet$addressStreet() + '\'' +
                        ",addressNumber = '" + realmGet$addressNumber() + '\'' +
                        ",addressBox = '" + realmGet$addressBox() + '\'' +
                        ",addressCity = '" + realmGet$addressCity() + '\'' +
                        "}";
    }

    /**
     * Gson fills these from the annotated names, which match the field names. The accessors above
     * refer to them even though they are declared last, which Java allows.
     */
    @SerializedName("addressCo")
    private String addressCo;

    @SerializedName("addressCountry")
    private String addressCountry;

    @SerializedName("addressZip")
    private String addressZip;

    @SerializedName("addressFirstName")
    private String addressFirstName;

    @SerializedName("addressTitle")
    private String addressTitle;

    @SerializedName("addressType")
    private int addressType;

    @SerializedName("addressEmail")
    private String addressEmail;

    @SerializedName("addressThirdStreet")
    private String addressThirdStreet;

    @SerializedName("addressState")
    private String addressState;

    @SerializedName("addressMiddleName")
    private String addressMiddleName;

    @SerializedName("addressId")
    private int addressId;

    @SerializedName("addressSecondStreet")
    private String addressSecondStreet;

    @SerializedName("addressLastName")
    private String addressLastName;

    @SerializedName("addressStreet")
    private String addressStreet;

    @SerializedName("addressNumber")
    private String addressNumber;

    @SerializedName("addressBox")
    private String addressBox;

    @SerializedName("addressCity")
    private String addressCity;
}
