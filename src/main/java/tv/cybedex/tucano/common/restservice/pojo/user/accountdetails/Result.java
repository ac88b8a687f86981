/*
 * Holds a user's account details as Gson decodes them from a JSON object. Each field is filled
 * from the key named in its SerializedName annotation, not from the field name. Callers read
 * values through the getters, the setters let code build or adjust an instance by hand, and
 * toString renders every declared field. Shared response state comes from BaseResult and is not
 * repeated here.
 */
package tv.cybedex.tucano.common.restservice.pojo.user.accountdetails;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.core.restservice.BaseResult;

/**
 * Gson fills the private fields by reflection. Renaming a field is harmless, but changing an
 * annotation string changes which JSON key is read. The simple name Result is shared with the
 * device-list response in another package, so code that uses both must qualify one of them.
 */
public class Result extends BaseResult {

    /**
     * When the key is missing or null, this list stays null rather than empty, so callers must
     * check it before iterating.
     */
    @SerializedName("addresses")
    private List<AddressesItem> addresses;

    @SerializedName("customerReference")
    private String customerReference;

    @SerializedName("smartCardId")
    private String smartCardId;

    /**
     * partner and allowNews are primitive booleans, so a missing key leaves false and an absent
     * value cannot be told apart from a real false.
     */
    @SerializedName("partner")
    private boolean partner;

    /**
     * createdOn, modifiedOn and lastUsedOn are 32-bit ints that stay 0 when their key is missing.
     * A JSON number with a fraction or outside int range makes Gson throw during parsing instead
     * of truncating it.
     */
    @SerializedName("createdOn")
    private int createdOn;

    @SerializedName("modifiedOn")
    private int modifiedOn;

    @SerializedName("status")
    private String status;

    @SerializedName("paymentType")
    private String paymentType;

    @SerializedName("allowNews")
    private boolean allowNews;

    /**
     * This field has a getter but no setter, so within this class only deserialization fills it.
     */
    @SerializedName("additionalInformation")
    private AdditionalInformation additionalInformation;

    @SerializedName("languageId")
    private String languageId;

    /**
     * Decoded by the Date handling of the Gson instance in use; with Gson's default adapter, a
     * string it cannot parse fails the whole decode.
     */
    @SerializedName("dateofbirth")
    private Date dateofbirth;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("paymentExpirationDate")
    private String paymentExpirationDate;

    @SerializedName("paymentHolder")
    private String paymentHolder;

    @SerializedName("email")
    private String email;

    /**
     * mobile is boxed, unlike the int fields, so a missing key gives null, and unboxing
     * getMobile() into an int would then throw NullPointerException.
     */
    @SerializedName("mobile")
    private Integer mobile;

    @SerializedName("title")
    private String title;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("phoneNumber")
    private String phoneNumber;

    /**
     * Like createdOn, this reads 0 when the key is absent.
     */
    @SerializedName("lastUsedOn")
    private int lastUsedOn;

    @SerializedName("middleName")
    private String middleName;

    @SerializedName("login")
    private String login;

    @SerializedName("paymentCardNumber")
    private String paymentCardNumber;

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by every later
     * reader of this object.
     */
    public List<AddressesItem> getAddresses() {
        return addresses;
    }

    public String getCustomerReference() {
        return customerReference;
    }

    public String getSmartCardId() {
        return smartCardId;
    }

    public boolean isPartner() {
        return partner;
    }

    public int getCreatedOn() {
        return createdOn;
    }

    public int getModifiedOn() {
        return modifiedOn;
    }

    public String getStatus() {
        return status;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isAllowNews() {
        return allowNews;
    }

    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public String getLanguageId() {
        return languageId;
    }

    public Date getDateofbirth() {
        return dateofbirth;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPaymentExpirationDate() {
        return paymentExpirationDate;
    }

    public String getPaymentHolder() {
        return paymentHolder;
    }

    public String getEmail() {
        return email;
    }

    public Integer getMobile() {
        return mobile;
    }

    public String getTitle() {
        return title;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public int getLastUsedOn() {
        return lastUsedOn;
    }

    public String getMiddleName() {
        return middleName;
    }

    public String getLogin() {
        return login;
    }

    public String getPaymentCardNumber() {
        return paymentCardNumber;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show
     * through getAddresses.
     */
    public void setAddresses(List<AddressesItem> addresses) {
        this.addresses = addresses;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }

    public void setPartner(boolean partner) {
        this.partner = partner;
    }

    public void setCreatedOn(int createdOn) {
        this.createdOn = createdOn;
    }

    public void setModifiedOn(int modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setAllowNews(boolean allowNews) {
        this.allowNews = allowNews;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setDateofbirth(Date dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPaymentExpirationDate(String paymentExpirationDate) {
        this.paymentExpirationDate = paymentExpirationDate;
    }

    public void setPaymentHolder(String paymentHolder) {
        this.paymentHolder = paymentHolder;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setMobile(Integer mobile) {
        this.mobile = mobile;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setLastUsedOn(int lastUsedOn) {
        this.lastUsedOn = lastUsedOn;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPaymentCardNumber(String paymentCardNumber) {
        this.paymentCardNumber = paymentCardNumber;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes, while numbers, booleans, the date, the list and
        // the nested object print bare through their own toString. A null field prints as null,
        // and nothing from BaseResult is included.
        return "Result{" +
                "lastName='" + lastName + '\'' +
                ", lastUsedOn=" + lastUsedOn +
                ", additionalInformation=" + additionalInformation +
                ", dateofbirth=" + dateofbirth +
                ", addresses=" + addresses +
                ", paymentCardNumber='" + paymentCardNumber + '\'' +
                ", languageId='" + languageId + '\'' +
                ", mobile=" + mobile +
                ", paymentExpirationDate='" + paymentExpirationDate + '\'' +
                ", title='" + title + '\'' +
                ", login='" + login + '\'' +
                ", createdOn=" + createdOn +
                ", paymentHolder='" + paymentHolder + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", firstName='" + firstName + '\'' +
                ", modifiedOn=" + modifiedOn +
                ", phoneNumber='" + phoneNumber + '\'' +
                ", partner=" + partner +
                ", allowNews=" + allowNews +
                ", customerReference='" + customerReference + '\'' +
                ", middleName='" + middleName + '\'' +
                ", smartCardId='" + smartCardId + '\'' +
                ", email='" + email + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
