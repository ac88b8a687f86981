/*
 * Builds the form body for a channel stream request: the channel id always, and the programme id
 * only when one is given.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.channelStream;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Asks for a channel's stream; with a programme id the stream starts at that programme (start-over
 * or catch-up).
 */
public class ChannelStreamRequest extends BaseRequest {

    private final long idChannel;
    /**
     * Boxed so that null can mean no programme; the two-argument constructor passes null.
     */
    private final Long idEpg;

    public ChannelStreamRequest(String languageId, long idChannel) {
        this(languageId, idChannel, null);
    }

    public ChannelStreamRequest(String languageId, long idChannel, Long idEpg) {
        super(languageId);
        this.idChannel = idChannel;
        this.idEpg = idEpg;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        map.put("idChannel", String.valueOf(idChannel));
        // For channel 7 with no programme, the body gains only idChannel=7. With programme 1234,
        // it also gains idEpg=1234.
        if (idEpg != null) {
            map.put("idEpg", String.valueOf(idEpg));
        }
        return map;
    }
}
