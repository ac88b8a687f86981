/*
 * Stand-in for the app's backend, written for this project: the user/* endpoints (api.md §4.1).
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.regex.Pattern;

import static stubs.backend.Store.b;
import static stubs.backend.Store.find;
import static stubs.backend.Store.i;
import static stubs.backend.Store.now;
import static stubs.backend.Store.obj;
import static stubs.backend.Store.s;

/**
 * Accounts, devices, sessions, profiles, parental code, subscriptions, FAQ and TVE login.
 */
final class UserEndpoints extends Endpoints {
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final String[] ACCOUNT = {"login", "email", "firstName", "middleName", "lastName", "title", "status",
        "languageId", "phoneNumber", "mobile", "createdOn", "modifiedOn", "lastUsedOn", "customerReference", "smartCardId",
        "partner", "allowNews", "paymentType", "paymentHolder", "paymentCardNumber", "paymentExpirationDate", "addresses"};
    private static final String[] ADDRESS = {"addressFirstName", "addressLastName", "addressStreet", "addressZip",
        "addressCity", "addressCountry", "addressNumber", "addressSecondStreet", "addressThirdStreet", "addressState"};

    UserEndpoints(BackendStub stub) {
        super(stub);
    }

    @Override
    void register() {
        route("user/loginWithDevice", r -> deviceLogin(credentials(r), r.s("uniqueDeviceId")));
        route("user/login", r -> obj("newAuthToken", st.newSession(i(credentials(r), "id"), null)));
        route("user/casAuth", this::casAuth);
        route("user/loginDevice", this::loginDevice);
        route("user/logout", this::logout);
        route("user/getAccountDetails", this::accountDetails);
        route("user/changeDetails", this::changeDetails);
        route("user/changeAddress", this::changeAddress);
        route("user/listCountries", r -> obj("country", byLang(st.countries, r)));
        route("user/askResetPassword", this::askResetPassword);
        route("user/updatePassword", this::updatePassword);
        route("user/validateAdultCode", this::validateAdultCode);
        route("user/setAdultCode", this::setAdultCode);
        route("user/fetchProfile", r -> obj("profiles", need(r).get("profiles")));
        route("user/createProfile", this::createProfile);
        route("user/updateProfile/", this::updateProfile);
        route("user/updateProfile", this::updateProfile);
        route("user/deleteProfile/", this::deleteProfile);
        route("user/deleteProfile", this::deleteProfile);
        route("user/setActiveProfile", this::setActiveProfile);
        route("user/listOptions", this::listOptions);
        route("user/listAvailableOffers", this::listAvailableOffers);
        route("user/getCasAvailableDevices", r -> obj("device", need(r).get("devices")));
        route("user/getCasDeviceCount", r -> {
            JsonObject a = need(r);
            return obj("numberOfDevices", a.getAsJsonArray("devices").size(), "maxNumberOfDevices", i(a, "maxDevices"));
        });
        route("user/addCasDevice", this::addCasDevice);
        route("user/removeCasDevice", this::removeCasDevice);
        route("user/getFaqData", r -> obj("faq", byLang(st.faq, r), "dynamic", false));
        route("user/loginFromTve", this::loginFromTve);
        route("user/createAccountFromTve", this::createAccountFromTve);
    }

    private JsonElement byLang(JsonObject texts, BackendStub.Req r) {
        return texts.has(r.s("languageId")) ? texts.get(r.s("languageId")) : texts.get("fra");
    }

    // ---- login and sessions

    private JsonObject credentials(BackendStub.Req r) {
        JsonObject a = st.byLogin(r.s("login"));
        if (a == null || !Store.checkPassword(a, r.s("password")))
            throw new BackendStub.Fail(-1, "wrong login or password");
        a.addProperty("lastUsedOn", now());
        return a;
    }

    /** Registers or touches the device (-11 for a new one at the device limit) and opens a session bound to it. */
    private JsonObject deviceLogin(JsonObject a, String deviceId) {
        if (deviceId.isEmpty())
            throw new BackendStub.Fail(-2, "device id required");
        JsonArray devices = a.getAsJsonArray("devices");
        JsonObject d = find(a, "devices", "uniqueDeviceId", deviceId);
        if (d == null) {
            if (devices.size() >= i(a, "maxDevices"))
                throw new BackendStub.Fail(-11, "maximum number of devices reached");
            d = obj("uniqueDeviceId", deviceId, "name", "", "type", "", "mac", "", "moralityLevel", 18, "lastLoginDate", 0);
            devices.add(d);
        }
        d.addProperty("lastLoginDate", now());
        int id = i(a, "id");
        return obj("newAuthToken", st.newSession(id, deviceId), "deviceAuthToken", st.newDeviceToken(id, deviceId));
    }

    private JsonObject casAuth(BackendStub.Req r) {
        JsonObject a = need(r);
        Store.Tok dt = st.deviceTokens.get(String.valueOf(r.header(BackendStub.DEVICE)));
        if (dt == null || dt.account != i(a, "id"))
            throw new BackendStub.Fail(-2, "unknown device token");
        JsonObject d = find(a, "devices", "uniqueDeviceId", r.s("casDeviceId").isEmpty() ? dt.device : r.s("casDeviceId"));
        if (d == null)
            throw new BackendStub.Fail(-2, "unknown device");
        if (!r.s("name").isEmpty())
            d.addProperty("name", r.s("name"));
        if (!r.s("type").isEmpty())
            d.addProperty("type", r.s("type"));
        return new JsonObject();
    }

    /** The refresh: a valid device token gets a fresh session token, anything else -1. */
    private JsonObject loginDevice(BackendStub.Req r) {
        Store.Tok dt = st.deviceTokens.get(String.valueOf(r.header(BackendStub.DEVICE)));
        JsonObject a = dt == null ? null : st.accounts.get(dt.account);
        JsonObject d = a == null ? null : find(a, "devices", "uniqueDeviceId", dt.device);
        if (d == null)
            throw new BackendStub.Fail(-1, "invalid device token");
        d.addProperty("lastLoginDate", now());
        a.addProperty("lastUsedOn", now());
        return obj("newAuthToken", st.newSession(dt.account, dt.device));
    }

    private JsonObject logout(BackendStub.Req r) {
        String t = r.header(BackendStub.CUSTOMER);
        if (t != null)
            st.sessions.remove(t);
        return new JsonObject();
    }

    private JsonObject loginFromTve(BackendStub.Req r) {
        for (JsonObject a : st.accounts.values())
            for (JsonElement e : a.getAsJsonArray("tve"))
                if (s(e.getAsJsonObject(), "providerId").equals(r.s("providerId"))
                        && s(e.getAsJsonObject(), "tveParams").equals(r.s("tveParams"))) {
                    if (!"ACTIVE".equals(s(a, "status")))
                        throw new BackendStub.Fail(-2001, "not entitled on this device");
                    a.addProperty("lastUsedOn", now());
                    return deviceLogin(a, r.s("userId"));
                }
        throw new BackendStub.Fail(-1, "unknown provider user");
    }

    private JsonObject createAccountFromTve(BackendStub.Req r) {
        String email = r.s("username").trim();
        if (!"1".equals(r.s("acceptTerms")))
            throw new BackendStub.Fail(-21, "terms not accepted");
        if (!EMAIL.matcher(email).matches())
            throw new BackendStub.Fail(-30, "invalid e-mail");
        if (st.byLogin(email) != null)
            throw new BackendStub.Fail(-1000, "e-mail already in use");
        JsonArray tve = new JsonArray();
        tve.add(obj("providerId", r.s("providerId"), "tveParams", r.s("tveParams")));
        JsonArray profiles = new JsonArray();
        int id = st.nextId++;
        profiles.add(obj("id", st.nextId++, "name", email.substring(0, email.indexOf('@')), "language", "fra",
                "picture", "beemix://avatar_1", "maximumMoralityLevel", 18, "kidProfile", false, "password", false, "default", true));
        long now = now();
        JsonObject a = obj("id", id, "login", email, "email", email, "passwordHash", Store.hash(Store.token()), "status", "ACTIVE",
                "title", "", "firstName", "", "middleName", "", "lastName", "", "languageId", "fra", "phoneNumber", "",
                "mobile", null, "customerReference", "TVE-" + id, "smartCardId", "", "partner", false, "allowNews", false,
                "paymentType", "", "paymentHolder", "", "paymentCardNumber", "", "paymentExpirationDate", "",
                "additionalInformation", obj("wecare_reference", "", "isp", r.s("providerId")), "adultCode", "0000",
                "maxDevices", 3, "maxProfiles", 5, "createdOn", now, "modifiedOn", now, "lastUsedOn", now,
                "addresses", new JsonArray(), "subscriptions", new JsonArray(), "rentals", new JsonArray(),
                "devices", new JsonArray(), "profiles", profiles, "tve", tve);
        st.accounts.put(id, a);
        return new JsonObject();
    }

    // ---- account

    private JsonObject accountDetails(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonObject o = new JsonObject();
        for (String k : ACCOUNT)
            o.add(k, a.get(k));
        o.add("dateofbirth", null);
        JsonObject info = a.getAsJsonObject("additionalInformation").deepCopy();
        info.addProperty("wecareReference", s(info, "wecare_reference"));
        o.add("additionalInformation", info);
        return o;
    }

    private JsonObject changeDetails(BackendStub.Req r) {
        JsonObject a = need(r);
        String email = r.s("email").trim();
        if (r.s("firstName").trim().isEmpty())
            throw new BackendStub.Fail(-40, "first name required");
        if (r.s("lastName").trim().isEmpty())
            throw new BackendStub.Fail(-41, "last name required");
        if (!EMAIL.matcher(email).matches())
            throw new BackendStub.Fail(-30, "invalid e-mail");
        JsonObject other = st.byLogin(email);
        if (other != null && other != a)
            throw new BackendStub.Fail(-1000, "e-mail already in use");
        if (s(a, "login").equalsIgnoreCase(s(a, "email")))
            a.addProperty("login", email);
        a.addProperty("email", email);
        for (String k : new String[] {"firstName", "lastName", "phoneNumber", "title", "dateofbirth"})
            a.addProperty(k, r.s(k));
        if (!r.s("languageId").isEmpty())
            a.addProperty("languageId", r.s("languageId"));
        a.addProperty("modifiedOn", now());
        return new JsonObject();
    }

    /** Upserts the billing address, which addresses[0] then returns. */
    private JsonObject changeAddress(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonArray list = a.getAsJsonArray("addresses");
        if (list.size() == 0)
            list.add(obj("addressId", st.nextId++, "addressType", 1, "addressTitle", s(a, "title"), "addressMiddleName", "",
                    "addressCo", "", "addressBox", "", "addressEmail", s(a, "email")));
        JsonObject ad = list.get(0).getAsJsonObject();
        for (String k : ADDRESS)
            ad.addProperty(k, r.s(k));
        a.addProperty("modifiedOn", now());
        return new JsonObject();
    }

    private JsonObject askResetPassword(BackendStub.Req r) {
        JsonObject a = st.byLogin(r.s("email"));
        if (a == null)
            throw new BackendStub.Fail(-30, "unknown e-mail");
        st.resets.add(obj("email", s(a, "email"), "account", i(a, "id"), "time", now(), "token", Store.token()));
        return new JsonObject();
    }

    private JsonObject updatePassword(BackendStub.Req r) {
        JsonObject a = need(r);
        String pw = r.s("newPassword");
        if (!Store.checkPassword(a, r.s("currentPassword")))
            throw new BackendStub.Fail(-13, "wrong current password");
        if (pw.length() < 6)
            throw new BackendStub.Fail(-10, "password too short");
        if (!pw.equals(r.s("confirmPassword")))
            throw new BackendStub.Fail(-11, "passwords differ");
        if (!pw.matches("[\\x20-\\x7e]+"))
            throw new BackendStub.Fail(-12, "invalid characters");
        a.addProperty("passwordHash", Store.hash(pw));
        a.addProperty("modifiedOn", now());
        return new JsonObject();
    }

    private JsonObject validateAdultCode(BackendStub.Req r) {
        if (!r.s("adultCode").equals(s(need(r), "adultCode")))
            throw new BackendStub.Fail(-2320, "wrong parental code");
        return new JsonObject();
    }

    private JsonObject setAdultCode(BackendStub.Req r) {
        JsonObject a = need(r);
        if (!r.s("adultCode").matches("\\d{4}"))
            throw new BackendStub.Fail(-12, "the code must have 4 digits");
        a.addProperty("adultCode", r.s("adultCode"));
        return new JsonObject();
    }

    // ---- profiles

    private JsonObject createProfile(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonArray list = a.getAsJsonArray("profiles");
        if (list.size() >= i(a, "maxProfiles"))
            throw new BackendStub.Fail(-3054, "too many profiles", 403);
        if (r.s("name").trim().isEmpty())
            throw new BackendStub.Fail(-2, "name required");
        JsonObject p = obj("id", st.nextId++, "name", "", "language", "fra", "picture", "beemix://avatar_1",
                "maximumMoralityLevel", 18, "kidProfile", false, "password", false, "default", false);
        list.add(p);
        apply(a, p, r);
        return obj("profiles", list);
    }

    private JsonObject updateProfile(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonObject p = ownProfile(a, r);
        apply(a, p, r);
        return obj("profile", p);
    }

    /** Copies the sent parts into the profile; a picture file becomes …/images/profile/ID.png. */
    private void apply(JsonObject a, JsonObject p, BackendStub.Req r) {
        for (String k : new String[] {"name", "language"})
            if (!r.s(k).isEmpty())
                p.addProperty(k, r.s(k));
        if (!r.s("maximumMoralityLevel").isEmpty())
            p.addProperty("maximumMoralityLevel", r.i("maximumMoralityLevel", 18));
        if (!r.s("kidProfile").isEmpty())
            p.addProperty("kidProfile", "true".equals(r.s("kidProfile")));
        if ("true".equals(r.s("default")))
            for (JsonElement e : a.getAsJsonArray("profiles"))
                e.getAsJsonObject().addProperty("default", e == p);
        byte[] pic = r.files.get("picture");
        if (pic != null) {
            st.pictures.put(i(p, "id"), pic);
            p.addProperty("picture", st.base + "images/profile/" + i(p, "id") + ".png");
        }
    }

    private JsonObject ownProfile(JsonObject a, BackendStub.Req r) {
        JsonObject p = find(a, "profiles", "id", r.arg != null ? r.arg : r.s("profileId"));
        if (p == null)
            throw new BackendStub.Fail(-2, "unknown profile");
        return p;
    }

    /** Refuses the default or last profile; drops the profile's favourites, positions, scores and tokens. */
    private JsonObject deleteProfile(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonObject p = ownProfile(a, r);
        JsonArray list = a.getAsJsonArray("profiles");
        if (b(p, "default") || list.size() == 1)
            throw new BackendStub.Fail(-2, "the default or last profile cannot be deleted");
        int id = i(p, "id");
        list.remove(p);
        st.favorites.remove(id);
        st.positions.remove(id);
        st.scores.values().forEach(m -> m.remove(id));
        st.pictures.remove(id);
        st.profileTokens.values().removeIf(t -> t.profile == id);
        return new JsonObject();
    }

    private JsonObject setActiveProfile(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonObject p = ownProfile(a, r);
        String t = Store.token();
        st.profileTokens.put(t, new Store.Tok(i(a, "id"), null, i(p, "id"), Long.MAX_VALUE));
        return obj("profileToken", t);
    }

    // ---- subscriptions

    private JsonObject option(JsonObject o, JsonObject sub) {
        return obj("idOption", i(o, "idOption"), "name", s(o, "name"), "synopsis", s(o, "synopsis"), "type", s(o, "type"),
                "priceType", s(o, "priceType"), "priceWithVat", s(o, "priceWithVat"), "priceWithoutVat", o.get("priceWithoutVat"),
                "vatRate", s(o, "vatRate"), "vatAmount", i(o, "vatAmount"),
                "validFrom", sub == null ? null : sub.get("validFrom"), "validTo", sub == null ? null : sub.get("validTo"),
                "adult", b(o, "adult"), "objectIds", obj("package", o.get("packages"), "channel", o.get("channels")),
                "isFta", new JsonArray(), "record_retention", o.get("record_retention"));
    }

    /** The account's subscriptions, active or not, with their real validity. */
    private JsonObject listOptions(BackendStub.Req r) {
        JsonArray res = new JsonArray();
        for (JsonElement e : need(r).getAsJsonArray("subscriptions"))
            res.add(option(st.options.get(i(e.getAsJsonObject(), "idOption")), e.getAsJsonObject()));
        return obj("options", res);
    }

    private JsonObject listAvailableOffers(BackendStub.Req r) {
        JsonArray res = new JsonArray();
        for (JsonObject o : st.options.values())
            res.add(option(o, null));
        return obj("options", res);
    }

    // ---- devices

    private JsonObject addCasDevice(BackendStub.Req r) {
        Store.Tok t = session(r);
        JsonObject a = st.accounts.get(t.account);
        String id = r.s("casDeviceId");
        if (id.isEmpty())
            throw new BackendStub.Fail(-2, "device id required");
        if (find(a, "devices", "uniqueDeviceId", id) == null) {
            if (a.getAsJsonArray("devices").size() >= i(a, "maxDevices"))
                throw new BackendStub.Fail(-11, "maximum number of devices reached");
            a.getAsJsonArray("devices").add(obj("uniqueDeviceId", id, "name", "Device - " + id, "type", "Android", "mac", "",
                    "moralityLevel", 18, "lastLoginDate", now()));
        }
        t.device = id;
        return obj("deviceAuthToken", st.newDeviceToken(t.account, id));
    }

    /** Deletes the device and revokes its device token, sessions and streams. */
    private JsonObject removeCasDevice(BackendStub.Req r) {
        JsonObject a = need(r);
        JsonObject d = find(a, "devices", "uniqueDeviceId", r.s("casDeviceId"));
        if (d == null)
            throw new BackendStub.Fail(-2, "unknown device");
        a.getAsJsonArray("devices").remove(d);
        st.revokeDevice(i(a, "id"), r.s("casDeviceId"));
        return new JsonObject();
    }
}
