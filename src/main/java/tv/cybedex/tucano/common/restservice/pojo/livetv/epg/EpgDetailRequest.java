/*
 * Builds the form body for one programme's details: the base fields from the language id, plus
 * idEpg.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.epg;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Asks for the details of one programme.
 */
public class EpgDetailRequest extends BaseRequest {

    private final long idEpg;

    public EpgDetailRequest(String languageId, long idEpg) {
        super(languageId);
        this.idEpg = idEpg;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // The id is sent as its decimal string, so 1234 becomes "1234".
        map.put("idEpg", String.valueOf(idEpg));
        return map;
    }
}
