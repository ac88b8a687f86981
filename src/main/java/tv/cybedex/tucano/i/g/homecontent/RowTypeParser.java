/*
 * Maps the text content type of a home row to a row kind, leaving the parse to ContentTypeParser
 * and holding no state, so the result depends only on its input.
 */
package tv.cybedex.tucano.i.g.homecontent;

public class RowTypeParser {

    /**
     * Turns a row's content type (the id type of its first entry, as text) into the kind of row:
     * 1 for a row of live channels, 4 for a row of on-demand entries (assets 4, 5 and categories
     * 8). Null, non-numeric and other types give -1.
     */
    public static int parseRowType(String contentType) {
        switch (ContentTypeParser.parseContentType(contentType)) {
            case 1:
                return 1;
            case 4:
            case 5:
            case 8:
                return 4;
            default:
                return -1;
        }
    }
}
