/*
 * A trailer media entry that can be stored by Realm and passed between Android components as a
 * Parcelable. Instances are built either from loosely typed maps through parse or from a parcel
 * through CREATOR. Every read and write of the four string fields goes through the realmGet$ and
 * realmSet$ accessors, which a Realm proxy subclass can override. The parcel constructor and
 * writeToParcel must keep the same field order: idMedia, name, audio, sub. An entry without an
 * idMedia is rejected during parsing.
 */
package tv.cybedex.tucano.common.restservice.pojo.vod.base;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_common_restservice_pojo_vod_base_AssetTrailerRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.cybedex.tucano.util2.MapValues;

public class AssetTrailer extends RealmObject implements Parcelable, tv_cybedex_tucano_common_restservice_pojo_vod_base_AssetTrailerRealmProxyInterface {
    /**
     * Android needs this static creator to rebuild trailers, and arrays of them, from a parcel.
     */
    public static final Creator<AssetTrailer> CREATOR = new Creator<AssetTrailer>() {
        @Override
        public AssetTrailer createFromParcel(Parcel in) {
            return new AssetTrailer(in);
        }

        @Override
        public AssetTrailer[] newArray(int size) {
            return new AssetTrailer[size];
        }
    };
    /**
     * Map keys that parse looks up in each trailer entry.
     */
    static String KEY_ID_MEDIA = "idMedia";
    static String KEY_NAME = "name";
    static String KEY_AUDIO = "audio";
    static String KEY_SUB = "sub";

    private String idMedia;
    private String name;
    private String audio;
    private String sub;

    /**
     * Only a Realm-generated proxy gets its object context injected. A plain instance skips this
     * step.
     */
    public AssetTrailer() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads the strings in the same order writeToParcel writes them. A mismatch would swap field
     * values.
     */
    protected AssetTrailer(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$idMedia(in.readString());
        realmSet$name(in.readString());
        realmSet$audio(in.readString());
        realmSet$sub(in.readString());
    }

    /**
     * Drops entries that parse rejects. Given three maps where one lacks idMedia, the result holds
     * two trailers. A null list throws NullPointerException at the loop.
     */
    public static List<AssetTrailer> parse(List<Map<String, Object>> trailersMap) {
        List<AssetTrailer> trailers = new ArrayList<>();

        for (Map<String, Object> trailerMap : trailersMap) {
            AssetTrailer trailer = AssetTrailer.parse(trailerMap);
            if (trailer != null) {
                trailers.add(trailer);
            }
        }

        return trailers;
    }

    /**
     * idMedia is read first. When that lookup yields null, the method returns null without reading
     * the other keys.
     */
    public static AssetTrailer parse(Map<String, Object> mediaMap) {
        AssetTrailer assetTrailer = new AssetTrailer();
        assetTrailer.realmSet$idMedia(MapValues.getString(mediaMap, KEY_ID_MEDIA, null));
        if (assetTrailer.realmGet$idMedia() == null) {
            return null;
        }
        // The other three fields may stay null. Only idMedia is required.
        assetTrailer.realmSet$sub(MapValues.getString(mediaMap, KEY_SUB, null));
        assetTrailer.realmSet$name(MapValues.getString(mediaMap, KEY_NAME, null));
        assetTrailer.realmSet$audio(MapValues.getString(mediaMap, KEY_AUDIO, null));

        return assetTrailer;
    }

    @Override
    public int describeContents() {
        // The parcel carries only strings, so no special contents are flagged.
        return 0;
    }

    /**
     * The public getters and setters delegate to the realm accessors, so a proxy's overrides of
     * them are used.
     */
    public String getAudio() {
        return realmGet$audio();
    }

    public String getIdMedia() {
        return realmGet$idMedia();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSub() {
        return realmGet$sub();
    }

    /**
     * These accessors read and write the plain fields directly. A proxy subclass can override
     * them.
     */
    @Override
    public String realmGet$audio() {
        return audio;
    }

    @Override
    public String realmGet$idMedia() {
        return idMedia;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$sub() {
        return sub;
    }

    @Override
    public void realmSet$audio(String audio) {
        this.audio = audio;
    }

    @Override
    public void realmSet$idMedia(String idMedia) {
        this.idMedia = idMedia;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$sub(String sub) {
        this.sub = sub;
    }

    public void setAudio(String audio) {
        realmSet$audio(audio);
    }

    public void setIdMedia(String idMedia) {
        realmSet$idMedia(idMedia);
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public void setSub(String sub) {
        realmSet$sub(sub);
    }

    /**
     * Write order must match the parcel constructor: idMedia, name, audio, then sub.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(realmGet$idMedia());
        dest.writeString(realmGet$name());
        dest.writeString(realmGet$audio());
        dest.writeString(realmGet$sub());
    }
}
