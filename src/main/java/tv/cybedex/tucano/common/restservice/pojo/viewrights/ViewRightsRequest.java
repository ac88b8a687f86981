/*
 * Builds the form body for a view-rights call. The caller creates the request with a stream action
 * and may chain withAssetId or withChannelId. getBodyMap then adds these values to the entries
 * that BaseRequest supplies.
 */
package tv.cybedex.tucano.common.restservice.pojo.viewrights;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class ViewRightsRequest extends BaseRequest {
    private String streamRate;
    private Boolean isTimeshiftUsed;
    private String assetId;
    private String idChannel;
    private StreamAction streamAction;

    public ViewRightsRequest(StreamAction streamAction) {
        super(null);
        this.streamAction = streamAction;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> bodyMap = super.getBodyMap();

        // Optional values go into the body only when set, so an id that was never given is left
        // out.
        if (idChannel != null) bodyMap.put("idChannel", idChannel);
        if (assetId != null) bodyMap.put("idAsset", assetId);
        if (streamRate != null) bodyMap.put("streamRate", streamRate);
        if (isTimeshiftUsed != null) bodyMap.put("isTimeshiftUsed", String.valueOf(isTimeshiftUsed));

        // The device type is fixed.
        bodyMap.put("deviceType", "AndroidPhone");
        // The stream action is always sent. A request built with a null action throws
        // NullPointerException here.
        bodyMap.put("streamAction", streamAction.getAction());

        return bodyMap;
    }

    /**
     * The id is stored in decimal form, so 42 is sent as "42". Both builders return this so calls
     * can be chained.
     */
    public ViewRightsRequest withAssetId(long assetId) {
        this.assetId = String.valueOf(assetId);
        return this;
    }

    public ViewRightsRequest withChannelId(long idChannel) {
        this.idChannel = String.valueOf(idChannel);
        return this;
    }

    /**
     * Maps each constant to the upper-case value sent as streamAction.
     */
    public enum StreamAction {
        Play("PLAY"),
        Pause("PAUSE"),
        Stop("STOP");

        private String action;

        StreamAction(String action) {
            this.action = action;
        }

        public String getAction() {
            return action;
        }
    }
}
