package io.realm;

import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.OttConfiguration;

/** Generated Realm proxy interface implemented by ChannelRecord. */
public interface x0 {

    RealmList v0();
    void h(RealmList value);
    Boolean F0();
    void a(Boolean value);
    boolean G();
    void l(boolean value);
    boolean I0();
    void d(boolean value);
    Integer J0();
    void a(Integer value);
    boolean P();
    void e(boolean value);
    OttConfiguration U();
    void a(OttConfiguration value);
    boolean z0();
    void n(boolean value);
    void m(String value);
    boolean p1();
    void g(boolean value);
    String Y();
    String l0();
    void r(String value);
    void x(String value);
    long realmGet$idChannel();
    void f(long value);
    int realmGet$moralityLevel();
    String realmGet$name();
    String realmGet$synopsis();
    void realmSet$synopsis(String value);
    void realmSet$moralityLevel(int value);
    void realmSet$name(String value);
    String z();
    void o(String value);
    String Y0();
}
