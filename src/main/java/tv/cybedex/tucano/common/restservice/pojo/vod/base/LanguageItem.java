/*
 * Holds one language entry as three text values, sub, name and audio. Gson fills it from the same
 * keys, or parse fills it from a map. The list form of parse calls the single-map form for each
 * entry and keeps the results in input order. The single-map form always returns an object, so
 * every input map yields one item.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.base;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_vod_base_LanguageItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.util2.MapValues;

public class LanguageItem extends RealmObject implements tv_cybedex_tucano_common_restservice_pojo_vod_base_LanguageItemRealmProxyInterface {

    @SerializedName("sub")
    private String sub;

    @SerializedName("name")
    private String name;

    @SerializedName("audio")
    private String audio;

    /**
     * Injects the Realm object context only when this instance is a proxy subclass.
     */
    public LanguageItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The null check never skips anything, because parse(Map) always returns an item. An empty
     * list gives an empty result. listMap must not be null, since the loop iterates it directly.
     */
    public static List<LanguageItem> parse(List<Map<String, Object>> listMap) {
        List<LanguageItem> resultList = new ArrayList<>();
        for (Map<String, Object> map : listMap) {
            LanguageItem lang = parse(map);
            if (lang != null) {
                resultList.add(lang);
            }
        }
        return resultList;
    }

    /**
     * Each key is read as text with null as the default, so an item is created even when the map
     * holds none of them.
     */
    public static LanguageItem parse(Map<String, Object> langMap) {
        LanguageItem languageItem = new LanguageItem();
        languageItem.realmSet$sub(MapValues.getString(langMap, "sub", null));
        languageItem.realmSet$name(MapValues.getString(langMap, "name", null));
        languageItem.realmSet$audio(MapValues.getString(langMap, "audio", null));
        return languageItem;
    }

    public String getAudio() {
        return realmGet$audio();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSub() {
        return realmGet$sub();
    }

    public void setAudio(String audio) {
        realmSet$audio(audio);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSub(String sub) {
        realmSet$sub(sub);
    }

    @Override
    public String toString() {
        return "LanguageItem{" +
                "sub = '" + realmGet$sub() + '\'' +
                ",name = '" + realmGet$name() + '\'' +
                ",audio = '" + realmGet$audio() + '\'' +
                "}";
    }

    /**
     * Plain field accessors. The getters, setters and toString go through them, so a proxy
     * override applies.
     */
    @Override
    public String realmGet$audio() {
        return this.audio;
    }

    @Override
    public String realmGet$name() {
        return this.name;
    }

    @Override
    public String realmGet$sub() {
        return this.sub;
    }

    @Override
    public void realmSet$audio(String audio) {
        this.audio = audio;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sub(String sub) {
        this.sub = sub;
    }
}
