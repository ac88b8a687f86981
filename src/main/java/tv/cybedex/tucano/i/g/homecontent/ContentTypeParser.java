/*
 * Maps a numeric type string to one of the codes 1, 4, 5, 6, 7, 8, 10 or 11. Null, non-numeric
 * text or any other number gives -1, so callers switch over a closed set.
 */
package tv.cybedex.tucano.i.g.homecontent;

public class ContentTypeParser {

    public static int parseContentType(String idTypeValue) {

        int idType = -1;
        try {
            // Integer.valueOf throws on null or non-numeric text, and both cases are caught here.
            idType = Integer.valueOf(idTypeValue);
        } catch (Exception e) {
            // not a number: stays -1
        }

        switch (idType) {
            case 1:
                return 1;
            case 4:
                return 4;
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            case 10:
                return 10;
            case 11:
                return 11;
            default:
                return -1;
        }
    }
}
