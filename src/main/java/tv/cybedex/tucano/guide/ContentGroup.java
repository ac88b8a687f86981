/*
 * Groups a titled list of VOD contents, filled only through package-visible fields.
 */
package tv.cybedex.tucano.guide;

import java.util.List;

public class ContentGroup {

    String title;
    List<VodContent> items;

    public List<VodContent> getItems() {
        return items;
    }

    public String getTitle() {
        return title;
    }
}
