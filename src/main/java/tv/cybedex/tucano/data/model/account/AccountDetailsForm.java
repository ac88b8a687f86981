/*
 * A mutable holder with public fields and no logic: every field stays null until the form code
 * sets it, and nothing checks any format.
 */
package tv.cybedex.tucano.data.model.account;

import java.util.Date;

/**
 * What the account details form holds: the holder's details and the billing address.
 */
public class AccountDetailsForm {

    public String nickname;
    public String title;
    public String firstName;
    public String lastName;
    /**
     * Kept as java.util.Date, so it carries a time of day as well as the day.
     */
    public Date birthDate;
    public String phoneNumber;
    public String languageId;

    public String streetNumber;
    public String street;
    public String secondStreet;
    public String thirdStreet;
    public String zipCode;
    public String city;
    public String state;
    public String country;
}
