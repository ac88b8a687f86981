package tv.cybedex.tucano.common.model.sso;

import b.b.b.x.c_2;

import java.util.List;

/**
 * Wrapper for the ssoList JSON array, which may be null when the key is missing.
 */
public class SSOList {

    @c_2("ssoList")
    public List<SSOProvider> ssoList;
}
