package io.realm;

/** Generated Realm proxy interface implemented by LanguageItem. */
public interface f3 {

    String realmGet$audio();
    void realmSet$audio(String value);
    String realmGet$name();
    void realmSet$name(String value);
    String realmGet$sub();
    void realmSet$sub(String value);
}
