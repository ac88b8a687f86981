package io.realm;

import tv.cybedex.tucano.content.page.MediaSelection;

/** Generated Realm proxy interface implemented by HomeRow. */
public interface b1 {

    RealmList B0();
    int R0();
    MediaSelection W();
    void a(String value);
    void b(MediaSelection value);
    String h();
    int q();
    void d(int value);
    String realmGet$description();
    void realmSet$description(String value);
    String n0();
    void h(int value);
    void l(RealmList value);
    void p(String value);
}
