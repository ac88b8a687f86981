package tv.cybedex.tucano.guide;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.x0;

import java.util.Comparator;
import java.util.Objects;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.Content;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ChannelsItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.OttConfiguration;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;

/**
 * Channel model stored by Realm and passed between components as a Parcelable; when Realm
 * generates a proxy subclass, field access goes through the overridden accessors rather than the
 * fields.
 */
public class ChannelRecord extends RealmObject implements Parcelable, x0 {

    public static final Parcelable.Creator<ChannelRecord> CREATOR = new Parcelable.Creator<ChannelRecord>() {
        @Override
        public ChannelRecord createFromParcel(Parcel source) {
            return new ChannelRecord(source);
        }

        @Override
        public ChannelRecord[] newArray(int size) {
            return new ChannelRecord[size];
        }
    };
    private long idChannel;
    private String name;
    private String type;
    private boolean allowRecording;
    private boolean allowTimeshift;
    private boolean fta;
    private Integer localizeNumber;
    private OttConfiguration ottConfiguration;
    private int moralityLevel;
    private boolean radio;
    private Boolean subscribed;
    private boolean parentalControl;
    private RealmList<String> tags;
    private String synopsis;
    private String link;
    private String logoUrl;
    private String lcn;

    public ChannelRecord() {
        // Realm proxies set up their state before any field is written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every constructor starts lcn as an empty string, so getLcnNumber returns -1 unless a
        // source overwrites it.
        o("");
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field here without matching it there corrupts every later value.
     */
    protected ChannelRecord(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        o("");
        this.idChannel = in.readLong();
        this.name = in.readString();
        this.type = in.readString();
        this.allowRecording = in.readByte() != 0;
        this.allowTimeshift = in.readByte() != 0;
        this.fta = in.readByte() != 0;
        // A leading 0 byte marks a null localizeNumber, and no int follows it.
        this.localizeNumber = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.moralityLevel = in.readInt();
        this.link = in.readString();
        this.parentalControl = in.readByte() != 0;
        this.logoUrl = in.readString();
        this.synopsis = in.readString();
        this.radio = in.readByte() != 0;
        // The subscribed flag is a three-state byte: 2 means null, 1 true, 0 false.
        Byte subscribedConversion = in.readByte();
        this.subscribed = subscribedConversion == 2 ? null : subscribedConversion != 0;
        this.lcn = in.readString();
    }

    /**
     * Assumes the item has at least one content entry; an empty list throws. Only the first entry
     * is used, and fields outside it keep their defaults.
     */
    public ChannelRecord(HomeContentItem item) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        o("");
        Content c = item.getContent().get(0).getContent();
        this.idChannel = c.getIdChannel();
        this.name = c.getName();
        this.type = c.getType();
        this.allowRecording = c.isAllowRecording();
        this.allowTimeshift = c.isAllowTimeshift();
        this.fta = c.isIsFta();
    }

    public ChannelRecord(ChannelsItem ci) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        o("");
        this.idChannel = ci.getIdChannel();
        this.name = ci.getName();
        this.type = ci.getType();
        this.allowRecording = ci.isAllowRecording();
        this.allowTimeshift = ci.isAllowTimeshift();
        this.fta = ci.isIsFta();
        this.localizeNumber = ci.getLocalizeNumber();
        this.ottConfiguration = ci.getOttConfiguration();
        this.moralityLevel = ci.getMoralityLevel();
        this.radio = ci.isIsRadio();
        // isSubscribed holds the end of the entitlement in epoch seconds; a missing one means not
        // subscribed.
        this.subscribed = ci.getIsSubscribed() != null && VodAccessUtils.isFutureTimestampString(ci.getIsSubscribed());
        this.synopsis = ci.getSynopsis();
        // tags stays null when the source has none; equals and hashCode then compare null.
        if (ci.getTags() != null) {
            this.tags = new RealmList<>();
            this.tags.addAll(ci.getTags());
        }
        this.link = ci.getLink();
        this.parentalControl = ci.isParentalControl();
        this.lcn = ci.getLcn();
    }

    public ChannelRecord(VodItem vodItem) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        o("");
        this.idChannel = vodItem.getId();
        this.name = vodItem.getName();
        // Stores the order as text, e.g. order 7 becomes "7", so LCN sorting can place VOD items.
        this.lcn = "" + vodItem.getOrder();
    }

    public static String getRadioChannelKey() {
        return "channel_radio";
    }

    @Override
    public RealmList v0() {
        return tags;
    }

    @Override
    public void h(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public Boolean F0() {
        return subscribed;
    }

    @Override
    public void a(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public boolean G() {
        return parentalControl;
    }

    @Override
    public void l(boolean parentalControl) {
        this.parentalControl = parentalControl;
    }

    @Override
    public boolean I0() {
        return allowTimeshift;
    }

    @Override
    public void d(boolean allowTimeshift) {
        this.allowTimeshift = allowTimeshift;
    }

    @Override
    public Integer J0() {
        return localizeNumber;
    }

    @Override
    public void a(Integer localizeNumber) {
        this.localizeNumber = localizeNumber;
    }

    @Override
    public boolean P() {
        return allowRecording;
    }

    @Override
    public void e(boolean allowRecording) {
        this.allowRecording = allowRecording;
    }

    @Override
    public OttConfiguration U() {
        return ottConfiguration;
    }

    @Override
    public void a(OttConfiguration ottConfiguration) {
        this.ottConfiguration = ottConfiguration;
    }

    @Override
    public boolean z0() {
        return fta;
    }

    @Override
    public void n(boolean fta) {
        this.fta = fta;
    }

    @Override
    public void m(String type) {
        this.type = type;
    }

    @Override
    public boolean p1() {
        return radio;
    }

    @Override
    public void g(boolean radio) {
        this.radio = radio;
    }

    @Override
    public String Y() {
        return type;
    }

    /**
     * Identity is id, radio flag, name, synopsis, tags and subscribed; other fields such as lcn or
     * logo do not affect equality. hashCode uses the same fields and must stay in step.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelRecord)) return false;

        ChannelRecord that = (ChannelRecord) o;

        return realmGet$idChannel() == that.realmGet$idChannel() && p1() == that.p1() &&
                Objects.equals(realmGet$name(), that.realmGet$name()) &&
                Objects.equals(realmGet$synopsis(), that.realmGet$synopsis()) &&
                Objects.equals(v0(), that.v0()) && Objects.equals(F0(), that.F0());
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmGet$idChannel(), realmGet$name(), realmGet$synopsis(), p1(), v0(),
                F0());
    }

    @Override
    public String l0() {
        return link;
    }

    @Override
    public void r(String link) {
        this.link = link;
    }

    @Override
    public void x(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public ImageUriBuilder createPosterRequest(int size, boolean isLive) {
        ImageUriBuilder builder = new ImageUriBuilder();
        builder.withObjectId(String.valueOf(getIdChannel()));
        builder.withType("" + getPosterSize(isLive));
        builder.withWidth(size);
        builder.withHeight(size);
        // The ratio is passed as digits without a separator, 169 here and 43 for the small poster.
        builder.withRatio(169);
        return builder;
    }

    public ImageUriBuilder createSmallPosterRequest() {
        ImageUriBuilder builder = new ImageUriBuilder();
        builder.withObjectId(String.valueOf(getIdChannel()));
        builder.withType("" + getPosterSize(false));
        builder.withWidth(120);
        builder.withHeight(120);
        builder.withRatio(43);
        return builder;
    }

    public long getIdChannel() {
        return realmGet$idChannel();
    }

    public int getMoralityLevel() {
        return realmGet$moralityLevel();
    }

    public String getName() {
        return realmGet$name();
    }

    public String getSynopsis() {
        return realmGet$synopsis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Live content uses type 540, everything else 100.
     */
    public int getPosterSize(boolean liveContent) {
        return liveContent ? 540 : 100;
    }

    @Override
    public String toString() {
        return realmGet$name();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.realmGet$idChannel());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.Y());
        dest.writeByte(this.P() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.I0() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.z0() ? (byte) 1 : (byte) 0);
        // Marker byte 1 followed by the int when present, matching the reader.
        if (this.J0() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.J0());
        }

        dest.writeInt(this.realmGet$moralityLevel());
        dest.writeString(this.l0());
        dest.writeByte(this.G() ? (byte) 1 : (byte) 0);
        dest.writeString(this.Y0());
        dest.writeString(this.realmGet$synopsis());
        dest.writeByte(this.p1() ? (byte) 1 : (byte) 0);
        // Matches the three-state decoding in the parcel constructor.
        dest.writeByte(this.F0() == null ? (byte) 2 : (this.F0() ? (byte) 1 : (byte) 0));
        dest.writeString(this.z());
    }

    @Override
    public long realmGet$idChannel() {
        return idChannel;
    }

    @Override
    public void f(long value) {
        this.idChannel = value;
    }

    @Override
    public int realmGet$moralityLevel() {
        return moralityLevel;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$synopsis() {
        return synopsis;
    }

    @Override
    public void realmSet$synopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    @Override
    public void realmSet$moralityLevel(int moralityLevel) {
        this.moralityLevel = moralityLevel;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    public OttConfiguration getOttConfiguration() {
        return U();
    }

    public Boolean getSubscribedFlag() {
        return F0();
    }

    public boolean isRadioChannel() {
        return p1();
    }

    public boolean isFtaChannel() {
        return z0();
    }

    @Override
    public String z() {
        return lcn;
    }

    @Override
    public void o(String lcn) {
        this.lcn = lcn;
    }

    /**
     * Returns -1 for a null, empty or non-numeric lcn, so such channels sort before every numbered
     * one under LCN_COMPARATOR.
     */
    public int getLcnNumber() {
        if (z() == null || z().length() == 0)
            return -1;
        try {
            return Integer.parseInt(z());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String Y0() {
        return logoUrl;
    }

    /**
     * Ascending by parsed lcn; channels that all lack a number compare equal and keep their
     * relative order under a stable sort.
     */
    public static final Comparator<ChannelRecord> LCN_COMPARATOR = (o1, o2) -> {
        int c1 = o1.getLcnNumber();
        int c2 = o2.getLcnNumber();
        return Integer.compare(c1, c2);
    };
}
