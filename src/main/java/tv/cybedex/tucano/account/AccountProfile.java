/*
 * Holds a Realm-persisted snapshot of a user's account details, filled from the default result of
 * an account-details REST response. The converting constructor copies each field of that result
 * through the setters. It moves the response's addresses into a RealmList and derives the inactive
 * flag from the status string. The no-argument constructor leaves every field at its default,
 * which Realm needs in order to read rows back. The getters for the title and the ISP name turn
 * missing values into an empty string.
 */
package tv.cybedex.tucano.account;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AccountDetailsResponse;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AdditionalInformation;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AddressesItem;
import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.Result;

public class AccountProfile extends RealmObject {
    private AdditionalInformation additionalInformation;
    private RealmList<AddressesItem> addresses;
    private String customerReference;
    private boolean allowNews;
    private String email;
    private int createdOn;
    private Date dateofbirth;
    private String paymentCardNumber;
    private String languageId;
    /**
     * Boxed, unlike the int timestamps, so it can hold null when the response carries no mobile
     * value.
     */
    private Integer mobile;
    private String paymentExpirationDate;
    private int lastUsedOn;
    private String login;
    private String paymentHolder;
    private String firstName;
    private String lastName;
    private int modifiedOn;
    private String paymentType;
    private String phoneNumber;
    private boolean partner;
    private String middleName;
    private String smartCardId;
    private boolean inactive;
    private String title;

    public AccountProfile() {
    }

    /**
     * When the response has no default result, the constructor returns at once and the profile
     * keeps Java defaults: null strings, addresses and date, zero timestamps and false flags, so
     * isInactive() reports false.
     */
    public AccountProfile(AccountDetailsResponse data) {
        Result result = data.getDefaultResult();
        if (result == null)
            return;
        setLastUsedOn(result.getLastUsedOn());
        // The addresses go into a fresh RealmList, the type the stored field needs, rather than
        // reusing the result's own collection.
        setAddresses(new RealmList<AddressesItem>());
        getAddresses().addAll(result.getAddresses());
        setAllowNews(result.isAllowNews());
        setCreatedOn(result.getCreatedOn());
        setDateofbirth(result.getDateofbirth());
        setPaymentCardNumber(result.getPaymentCardNumber());
        setLanguageId(result.getLanguageId());
        setMobile(result.getMobile());
        setPaymentExpirationDate(result.getPaymentExpirationDate());
        setLogin(result.getLogin());
        setCreatedOn(result.getCreatedOn());
        setPaymentHolder(result.getPaymentHolder());
        setFirstName(result.getFirstName());
        setLastName(result.getLastName());
        setModifiedOn(result.getModifiedOn());
        setPaymentType(result.getPaymentType());
        setPhoneNumber(result.getPhoneNumber());
        setPartner(result.isPartner());
        setCustomerReference(result.getCustomerReference());
        setMiddleName(result.getMiddleName());
        setSmartCardId(result.getSmartCardId());
        setEmail(result.getEmail());
        setAdditionalInformation(result.getAdditionalInformation());
        setTitle(result.getTitle());
        // Inactive is true only when a status is present and differs from "ACTIVE". "SUSPENDED"
        // gives true, "ACTIVE" gives false, and a null status also gives false. The comparison is
        // case-sensitive, so "active" counts as inactive.
        setInactive(result.getStatus() != null && result.getStatus().equals("ACTIVE") == false);
    }

    public void setPartner(boolean partner) {
        this.partner = partner;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setSmartCardId(String smartCardId) {
        this.smartCardId = smartCardId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Date getDateofbirth() {
        return dateofbirth;
    }

    public void setDateofbirth(Date dateofbirth) {
        this.dateofbirth = dateofbirth;
    }

    public void setPaymentCardNumber(String paymentCardNumber) {
        this.paymentCardNumber = paymentCardNumber;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public void setMobile(Integer mobile) {
        this.mobile = mobile;
    }

    public void setPaymentExpirationDate(String paymentExpirationDate) {
        this.paymentExpirationDate = paymentExpirationDate;
    }

    public void setLastUsedOn(int lastUsedOn) {
        this.lastUsedOn = lastUsedOn;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public void setPaymentHolder(String paymentHolder) {
        this.paymentHolder = paymentHolder;
    }

    public void setModifiedOn(int modifiedOn) {
        this.modifiedOn = modifiedOn;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Returns the stored RealmList itself, typed as a List. It is null when the profile was built
     * with the empty constructor or from a response without a default result.
     */
    public List<AddressesItem> getAddresses() {
        return addresses;
    }

    public void setAddresses(RealmList<AddressesItem> addresses) {
        this.addresses = addresses;
    }

    public boolean isAllowNews() {
        return allowNews;
    }

    public void setAllowNews(boolean allowNews) {
        this.allowNews = allowNews;
    }

    public void setCreatedOn(int createdOn) {
        this.createdOn = createdOn;
    }

    public AdditionalInformation getAdditionalInformation() {
        return additionalInformation;
    }

    public void setAdditionalInformation(AdditionalInformation additionalInformation) {
        this.additionalInformation = additionalInformation;
    }

    public void setCustomerReference(String customerReference) {
        this.customerReference = customerReference;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isInactive() {
        return inactive;
    }

    /**
     * The argument is stored as the inactive flag exactly as given, so passing true marks the
     * account inactive.
     */
    public void setInactive(boolean isActive) {
        this.inactive = isActive;
    }

    public String getTitle() {
        // Never returns null: a missing title becomes an empty string.
        return (title != null) ? title : "";
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIspName() {
        // Returns an empty string only when no additional information is attached. Otherwise it
        // passes on whatever getIsp() returns, unchecked.
        return (getAdditionalInformation() == null)? "" : getAdditionalInformation().getIsp();
    }
}
