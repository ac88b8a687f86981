package io.realm;

/** Generated Realm proxy interface implemented by AssetTrailer. */
public interface b3 {

    String realmGet$audio();
    void realmSet$audio(String value);
    String realmGet$idMedia();
    void realmSet$idMedia(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$sub();
    void realmSet$sub(String value);
}
