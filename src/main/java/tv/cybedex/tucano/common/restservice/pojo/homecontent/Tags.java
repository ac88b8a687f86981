/*
 * Display hints for a ContentItem, filled by Gson using the field names.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import java.util.ArrayList;
import java.util.List;

public class Tags {
    String imageType;
    String imageId = null;
    List<String> designMode = new ArrayList<>();
}
