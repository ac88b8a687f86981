/*
 * Holds a DRM response's licence parameters and url; the unannotated fields are matched to JSON
 * keys by their names.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.drm;

import tv.cybedex.tucano.core.restservice.BaseResult;

public class Result extends BaseResult {

    String licParam;
    String url;
    Object content;

    public String getLicParams() {
        return licParam;
    }

    public String getUrl() {
        return url;
    }
}
