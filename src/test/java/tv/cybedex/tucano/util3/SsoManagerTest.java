/*
 * Checks SsoManager.parseItems on hand-built JSON: providers come back sorted by ascending order,
 * and an id of 0 makes parsing throw with "id missing" in its message.
 */
package tv.cybedex.tucano.util3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import tv.cybedex.tucano.common.model.sso.SSOProvider;

public class SsoManagerTest {

    /**
     * Only id and order vary; the other string fields are fixed placeholders.
     */
    private static String provider(int id, int order) {
        return "{\"id\":" + id + ",\"order\":" + order
                + ",\"providerId\":\"p\",\"tveAdapter\":\"a\",\"internationalIdName\":\"n\"}";
    }

    @Test
    public void parsedProvidersAreSortedByOrderAndAProviderWithoutIdIsRefused() throws Exception {
        // Id 2 with order 5 comes first in the input, so id 1 (order 0) at index 0 shows that
        // sorting by order took place.
        List<SSOProvider> items = SsoManager.parseItems(
                "{\"ssoList\":[" + provider(2, 5) + "," + provider(1, 0) + "]}");
        assertEquals(1, items.get(0).getId());
        assertEquals(2, items.get(1).getId());

        // fail() throws an AssertionError, which is not an Exception, so this catch cannot hide a
        // parse that wrongly succeeds.
        try {
            SsoManager.parseItems("{\"ssoList\":[" + provider(0, 0) + "]}");
            fail();
        } catch (Exception e) {
            assertTrue(e.getMessage().contains("id missing"));
        }
    }
}
