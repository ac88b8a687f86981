package io.realm;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;

/** Generated Realm proxy interface implemented by ContentEntry. */
public interface z0 {

    void a(String value);
    void a(VodContent value);
    void c(String value);
    void c(VodItem value);
    void d(int value);
    String d0();
    void e(long value);
    void g(int value);
    String h();
    VodItem i();
    void i(String value);
    int i1();
    int j0();
    void o(int value);
    int q();
    int M();
    void s(int value);
    VodContent S0();
    void s(String value);
    long w();
    String y0();
    String r1();
    ChannelRecord realmGet$channelItem();
    void realmSet$channelItem(ChannelRecord value);
    String realmGet$title();
    void realmSet$title(String value);
    String realmGet$type();
    void realmSet$type(String value);
}
