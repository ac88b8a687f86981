/*
 * Sends one media id, held as a string, in the body key idMedia on top of the base request's
 * fields.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.readTrailer;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Body of vod/readTrailer: the trailer's media id.
 */
public class ReadTrailerRequest extends BaseRequest {

    private final String idMedia;

    public ReadTrailerRequest(String idMedia) {
        this.idMedia = idMedia;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // A null id is left out, and the body then carries only the base fields.
        if (idMedia != null) map.put("idMedia", idMedia);
        return map;
    }
}
