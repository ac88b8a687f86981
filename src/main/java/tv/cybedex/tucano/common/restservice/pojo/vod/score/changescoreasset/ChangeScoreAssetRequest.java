/*
 * Builds the body of a request that sets a score: the fields from BaseRequest, one identifier
 * (category or asset) and the score as text.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.score.changescoreasset;

import java.util.Map;

import tv.cybedex.tucano.core.restservice.BaseRequest;

public class ChangeScoreAssetRequest extends BaseRequest{
    private long idAsset;
    private long idCategory = -1;
    private float score;

    public ChangeScoreAssetRequest(long idAsset, long idCategory, float score) {
        this.idAsset = idAsset;
        this.idCategory = idCategory;
        this.score = score;
    }

    @Override
    public Map<String, String> getBodyMap() {
        Map<String, String> map = super.getBodyMap();
        String value;
        String key;
        // A category id other than -1 replaces the asset id in the body; for example (42, -1,
        // 3.5f) sends idAsset=42 and score=3.5, while (42, 9, 3.5f) sends idCategory=9 and
        // score=3.5.
        if(idCategory != -1){
            value = String.valueOf(idCategory);
            key = "idCategory";
        }else{
            value = String.valueOf(idAsset);
            key = "idAsset";
        }
        map.put(key, value);
        // String.valueOf on a float always keeps a decimal part, so a score of 4 is sent as "4.0".
        map.put("score", String.valueOf(score));
        return map;
    }

    public long getIdAsset() {
        return idAsset;
    }

    public long getIdCategory() {
        return idCategory;
    }

    public float getScore() {
        return score;
    }
}
