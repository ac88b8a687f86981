package tv.cybedex.tucano.common.model.sso;

import b.b.b.x.c_2;

import tv.cybedex.tucano.util2.StringUtils;

/**
 * A single-sign-on provider entry; the annotations bind each field to the JSON key of the same
 * name.
 */
public class SSOProvider {
    @c_2("id")
    int id = 0;
    @c_2("name")
    String name = null;
    /**
     * The -1 default marks a missing order, which isValid rejects.
     */
    @c_2("order")
    int order = -1;
    @c_2("providerId")
    String providerId;
    @c_2("tveAdapter")
    String tveAdapter;
    @c_2("tveParams")
    String tveParams;
    @c_2("internationalIdName")
    String internationalIdName = null;

    public int getId() {
        return id;
    }

    public String getInternationalIdName() {
        return internationalIdName;
    }

    public int getOrder() {
        return order;
    }

    public String getProviderId() {
        return providerId;
    }

    public String getTveAdapter() {
        return tveAdapter;
    }

    public String getTveParams() {
        return tveParams;
    }

    /**
     * Both name and tveParams may be absent; id must be positive, order non-negative and the three
     * strings non-empty.
     */
    public boolean isValid() {
        return id > 0 && order >= 0 && !StringUtils.isEmpty(internationalIdName) &&
                !StringUtils.isEmpty(providerId) && !StringUtils.isEmpty(tveAdapter);
    }

    @Override
    public String toString() {
        return id + " - " + name + "[" + order + "]";
    }
}
