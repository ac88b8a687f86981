/*
 * Stores one user profile in Realm, keyed by profileId, with its session token and an optional
 * linked AccountProfile. The account-derived getters fall back to an empty string when no account
 * is attached. getSubscribedFlag, required by ChannelInfo, reports the account's ISP name through
 * that same fallback. setAdditionalInformation creates an empty account on demand before storing
 * the information on it.
 */
package tv.cybedex.tucano.account;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import tv.cybedex.tucano.common.restservice.pojo.user.accountdetails.AdditionalInformation;

public class UserProfile extends RealmObject implements tv.cybedex.tucano.app.data.channel.ChannelInfo {
    /**
     * Profile IDs must be unique among stored profiles, as Realm enforces for primary keys.
     */
    @PrimaryKey
    private int profileId;
    private AccountProfile account;
    private boolean active;
    private String nickname;
    private String userName;
    private String token;

    public UserProfile() {
    }

    public UserProfile(int profileId, boolean active, String nickname, String userName, String token) {
        setId(profileId);
        setActive(active);
        setNickname(nickname);
        setUserName(userName);
        setToken(token);
    }

    public AccountProfile getAccount() {
        return account;
    }

    public void setAccount(AccountProfile account) {
        this.account = account;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setId(int id) {
        this.profileId = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String name) {
        this.nickname = name;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String parameter) {
        this.userName = parameter;
    }

    /**
     * The fallback covers only a missing account; an attached account with no first name still
     * yields null.
     */
    public String getAccountFirstName() {
        return (account == null) ? "" : account.getFirstName();
    }

    public String getAccountLastName() {
        return (account == null) ? "" : account.getLastName();
    }

    public String getAccountIspName() {
        return (account == null) ? "" : account.getIspName();
    }

    @Override
    public String getSubscribedFlag() {
        return getAccountIspName();
    }

    /**
     * If no account exists yet, an empty AccountProfile is attached first. Only its additional
     * information is then set, and every other account field stays at its default.
     */
    public void setAdditionalInformation(AdditionalInformation information) {
        if (getAccount() == null) {
            setAccount(new AccountProfile());
        }
        getAccount().setAdditionalInformation(information);
    }
}
