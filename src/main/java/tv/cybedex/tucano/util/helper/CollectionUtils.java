/*
 * Treats a null list the same as an empty one.
 */
package tv.cybedex.tucano.util.helper;

import java.util.List;

public class CollectionUtils {

    public static boolean isEmpty(List<String> list) {
        return list == null || list.isEmpty();
    }
}
