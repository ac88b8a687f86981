/*
 * Builds the body of a VOD license request from an asset id and audio and subtitle language ids;
 * asUrl starts true and has no setter, so it is always sent as "1".
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.drm;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class VodLicenseRequest extends BaseRequest {

    private long idAsset;
    private boolean asUrl = true;
    private String idSubtitleLang;
    private String idAudioLang;

    public VodLicenseRequest(long idAsset, String idAudioLang, String idSubtitleLang) {
        this.idAsset = idAsset;
        this.idAudioLang = idAudioLang;
        this.idSubtitleLang = idSubtitleLang;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Concatenating with an empty string turns the long into its decimal text, so 42 becomes
        // "42".
        map.put("idAsset", idAsset + "");
        map.put("idSubtitleLang", idSubtitleLang);
        map.put("idAudioLang", idAudioLang);
        map.put("asUrl", asUrl ? "1" : "0");
        return map;
    }
}
