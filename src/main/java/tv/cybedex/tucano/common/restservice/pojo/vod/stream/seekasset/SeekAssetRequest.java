/*
 * Adds the playback position to the single-asset body; getSeek exposes the same value, and
 * getBodyMap writes idAsset through the parent before seek.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.stream.seekasset;

import java.util.Map;

import tv.cybedex.tucano.common.restservice.pojo.vod.stream.BaseAssetRequest;

/**
 * Body of vod/seekAsset: the asset and the position reached, in seconds.
 */
public class SeekAssetRequest extends BaseAssetRequest {

    private final int seek;

    public SeekAssetRequest(long idAsset, int seek) {
        super(idAsset);
        this.seek = seek;
    }

    public int getSeek() {
        return seek;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        // Always sent, even when 0; a position of 95 goes out as "95".
        map.put("seek", String.valueOf(seek));
        return map;
    }
}
