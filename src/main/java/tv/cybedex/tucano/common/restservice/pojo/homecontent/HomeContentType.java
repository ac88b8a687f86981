/*
 * Home content categories, each carrying the numeric id sent in HomeContentRequest.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

public enum HomeContentType {
    MAIN(1),
    VOD(2),
    CATCHUP(3);

    private int id;

    HomeContentType(final int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
