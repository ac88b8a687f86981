/*
 * Stand-in for the app's backend, written for this project: what the handler groups share.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Base of a handler group: registers its paths and resolves the caller (session, account, active profile).
 */
abstract class Endpoints {
    final BackendStub stub;
    final Store st;

    Endpoints(BackendStub stub) {
        this.stub = stub;
        this.st = stub.store;
    }

    abstract void register();

    void route(String path, BackendStub.Handler h) {
        stub.routes.put(path, h);
    }

    /** The caller's session; -1 when the customer token is missing, expired or unknown. */
    Store.Tok session(BackendStub.Req r) {
        Store.Tok t = st.session(r.header(BackendStub.CUSTOMER));
        if (t == null)
            throw new BackendStub.Fail(-1, "invalid or expired customer token");
        return t;
    }

    /** The caller's account; -1 without a valid session. */
    JsonObject need(BackendStub.Req r) {
        return st.accounts.get(session(r).account);
    }

    /** The caller's account, null for an anonymous caller; -1 for a token that is sent but not valid. */
    JsonObject opt(BackendStub.Req r) {
        return r.header(BackendStub.CUSTOMER) == null ? null : need(r);
    }

    /** The caller's account, or null (anonymous or a bad token). */
    JsonObject anon(BackendStub.Req r) {
        Store.Tok t = st.session(r.header(BackendStub.CUSTOMER));
        return t == null ? null : st.accounts.get(t.account);
    }

    /** The active profile: the one of a valid profile token of this account, else the default profile. */
    Integer profile(BackendStub.Req r, JsonObject acct) {
        if (acct == null)
            return null;
        String h = r.header(BackendStub.PROFILE);
        Store.Tok t = h == null ? null : st.profileTokens.get(h);
        if (t != null && t.account == Store.i(acct, "id"))
            return t.profile;
        for (JsonElement e : acct.getAsJsonArray("profiles"))
            if (Store.b(e.getAsJsonObject(), "default"))
                return Store.i(e.getAsJsonObject(), "id");
        return null;
    }

    JsonObject asset(BackendStub.Req r) {
        JsonObject a = st.assets.get(r.i("idAsset", -1));
        if (a == null)
            throw new BackendStub.Fail(-2, "unknown asset " + r.s("idAsset"));
        return a;
    }
}
