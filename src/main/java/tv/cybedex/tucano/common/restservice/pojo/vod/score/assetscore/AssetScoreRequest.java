/*
 * Builds the body of a score lookup request: the fields from BaseRequest, then a single identifier
 * (category or asset), then the numeric type code.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.score.assetscore;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class AssetScoreRequest extends BaseRequest{
    private long idAsset;
    /**
     * -1 means no category; getBodyMap then sends idAsset instead.
     */
    private long idCategory = -1;
    private int type;

    public AssetScoreRequest(long idAsset, long idCategory, int type) {
        this.idAsset = idAsset;
        this.idCategory = idCategory;
        this.type = type;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        String value;
        String key;
        // Only one id is sent, and a real category wins: (42, 7, 1) yields idCategory=7 and
        // type=1, while (42, -1, 1) yields idAsset=42 and type=1.
        if(this.idCategory != -1){
            value = String.valueOf(idCategory);
            key = "idCategory";
        }else{
            value = String.valueOf(idAsset);
            key = "idAsset";
        }
        map.put(key, value);
        map.put("type", String.valueOf(type));
        return map;
    }

    public long getIdAsset() {
        return idAsset;
    }

    public long getIdCategory() {
        return idCategory;
    }
}
