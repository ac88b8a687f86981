/*
 * Extracts a numeric id from a list of path segments, taken as the text after the first slash of
 * the first segment.
 */
package tv.cybedex.tucano.util2;

import java.util.List;

import tv.cybedex.tucano.guide.VodContent;

public final class PathUtils {

    public static long idFromPathSegments(List<String> pathSegments) {
        long result = -1L;
        if (!ListUtils.isNullOrEmpty(pathSegments)) {
            String temp = pathSegments.get(0);
            String[] strings = temp.split("/");
            if (strings.length >= 2) {
                // Example: first segment vod/42 splits into [vod, 42], giving 42. A null or empty
                // list, or a segment with no slash, gives -1, and non-numeric text throws
                // NumberFormatException.
                result = Long.parseLong(strings[1]);
            }
        }
        return result;
    }

    public static long idFromResponse(VodContent content) {
        return idFromPathSegments(content.getPaths());
    }
}
