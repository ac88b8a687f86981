/*
 * Adds no fields of its own; its body is whatever BaseRequest builds from the language id.
 */
package tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels;

import tv.cybedex.tucano.core.restservice.BaseRequest;

/**
 * Asks for the channel list in the given language.
 */
public class ListChannelRequest extends BaseRequest {

    public ListChannelRequest(String languageId) {
        super(languageId);
    }
}
