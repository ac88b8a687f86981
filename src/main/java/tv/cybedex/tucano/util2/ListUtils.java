/*
 * Null-safe emptiness test for lists, where null counts as empty.
 */
package tv.cybedex.tucano.util2;

import java.util.List;

public class ListUtils {
    public static boolean isNullOrEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
