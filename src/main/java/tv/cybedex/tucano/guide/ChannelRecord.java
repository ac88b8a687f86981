/*
 * Holds one TV or radio channel as a Realm-stored object that can also be passed between Android
 * components as a Parcelable. Each constructor fills the fields from a different source: a parcel,
 * a home-content item, a channel-list item or a VOD item. Every constructor first lets a Realm
 * proxy inject its context and then sets lcn to the empty string. The realmGet$/realmSet$ pairs
 * are the accessors a Realm proxy overrides, so the public getters, equals, hashCode and
 * writeToParcel read through them rather than through the fields. The channel number string lcn
 * drives ordering through getLcnNumber and LCN_COMPARATOR.
 */
package tv.cybedex.tucano.guide;

import android.os.Parcel;
import android.os.Parcelable;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.tv_cybedex_tucano_guide_ChannelRecordRealmProxyInterface;

import java.util.Comparator;
import java.util.Objects;

import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.Content;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.ChannelsItem;
import tv.cybedex.tucano.common.restservice.pojo.livetv.listchannels.OttConfiguration;
import tv.cybedex.tucano.feature.vod.VodAccessUtils;

public class ChannelRecord extends RealmObject implements Parcelable, tv_cybedex_tucano_guide_ChannelRecordRealmProxyInterface {

    /**
     * Unparcelling goes through the protected Parcel constructor; newArray only allocates an empty
     * array of the requested size.
     */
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
    /**
     * May be null; the parcel format marks null with a zero flag byte and then writes no int.
     */
    private Integer localizeNumber;
    private OttConfiguration ottConfiguration;
    private int moralityLevel;
    private boolean radio;
    /**
     * Three states: null, true or false. Only the channel-list constructor or a parcel sets it, so
     * it stays null for records built from home-content or VOD items.
     */
    private Boolean subscribed;
    private boolean parentalControl;
    /**
     * Stays null unless the channel-list constructor received a non-null tag list.
     */
    private RealmList<String> tags;
    private String synopsis;
    private String link;
    private String logoUrl;
    /**
     * Channel number kept as text; it may hold non-numeric text, which getLcnNumber turns into -1.
     */
    private String lcn;

    public ChannelRecord() {
        // Realm proxies set up their state before any field is written
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Gives lcn a non-null start value, so getLcnNumber returns -1 until a real number is
        // stored.
        realmSet$lcn("");
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side alone
     * misaligns every later value. Tags and ottConfiguration are not in the parcel, so a record
     * rebuilt here has them null.
     */
    protected ChannelRecord(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lcn("");
        this.idChannel = in.readLong();
        this.name = in.readString();
        this.type = in.readString();
        this.allowRecording = in.readByte() != 0;
        this.allowTimeshift = in.readByte() != 0;
        this.fta = in.readByte() != 0;
        // A zero flag byte means localizeNumber was null and no int follows, so the int is read
        // only after a non-zero flag.
        this.localizeNumber = in.readByte() == 0 ? null : Integer.valueOf(in.readInt());
        this.moralityLevel = in.readInt();
        this.link = in.readString();
        this.parentalControl = in.readByte() != 0;
        this.logoUrl = in.readString();
        this.synopsis = in.readString();
        this.radio = in.readByte() != 0;
        Byte subscribedConversion = in.readByte();
        // Decodes the tri-state byte: 2 gives null, 0 gives false, and any other value gives true.
        this.subscribed = subscribedConversion == 2 ? null : subscribedConversion != 0;
        this.lcn = in.readString();
    }

    /**
     * Copies only the identity and permission fields from the first entry of the item's content
     * list; an empty list makes get(0) throw. Fields not set here keep their defaults, so
     * subscribed and localizeNumber stay null and lcn stays empty.
     */
    public ChannelRecord(HomeContentItem item) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lcn("");
        Content c = item.getContent().get(0).getContent();
        this.idChannel = c.getIdChannel();
        this.name = c.getName();
        this.type = c.getType();
        this.allowRecording = c.isAllowRecording();
        this.allowTimeshift = c.isAllowTimeshift();
        this.fta = c.isIsFta();
    }

    /**
     * Copies the full channel-list entry, including OTT configuration, tags and lcn, so only
     * records built here or from a parcel carry a real channel number from the channel list.
     */
    public ChannelRecord(ChannelsItem ci) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lcn("");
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
        // The tags are copied into a fresh RealmList rather than kept as the source list; with no
        // source tags the field stays null, not empty.
        if (ci.getTags() != null) {
            this.tags = new RealmList<>();
            this.tags.addAll(ci.getTags());
        }
        this.link = ci.getLink();
        this.parentalControl = ci.isParentalControl();
        this.lcn = ci.getLcn();
    }

    /**
     * Builds a minimal record from a VOD item: its id becomes idChannel and its order becomes lcn
     * as text. For example, order 7 gives "7", so these records sort by that order under
     * LCN_COMPARATOR.
     */
    public ChannelRecord(VodItem vodItem) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$lcn("");
        this.idChannel = vodItem.getId();
        this.name = vodItem.getName();
        this.lcn = "" + vodItem.getOrder();
    }

    public static String getRadioChannelKey() {
        return "channel_radio";
    }

    @Override
    public RealmList realmGet$tags() {
        return tags;
    }

    @Override
    public void realmSet$tags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public Boolean realmGet$subscribed() {
        return subscribed;
    }

    @Override
    public void realmSet$subscribed(Boolean subscribed) {
        this.subscribed = subscribed;
    }

    @Override
    public boolean realmGet$parentalControl() {
        return parentalControl;
    }

    @Override
    public void realmSet$parentalControl(boolean parentalControl) {
        this.parentalControl = parentalControl;
    }

    @Override
    public boolean realmGet$allowTimeshift() {
        return allowTimeshift;
    }

    @Override
    public void realmSet$allowTimeshift(boolean allowTimeshift) {
        this.allowTimeshift = allowTimeshift;
    }

    @Override
    public Integer realmGet$localizeNumber() {
        return localizeNumber;
    }

    @Override
    public void realmSet$localizeNumber(Integer localizeNumber) {
        this.localizeNumber = localizeNumber;
    }

    @Override
    public boolean realmGet$allowRecording() {
        return allowRecording;
    }

    @Override
    public void realmSet$allowRecording(boolean allowRecording) {
        this.allowRecording = allowRecording;
    }

    @Override
    public OttConfiguration realmGet$ottConfiguration() {
        return ottConfiguration;
    }

    @Override
    public void realmSet$ottConfiguration(OttConfiguration ottConfiguration) {
        this.ottConfiguration = ottConfiguration;
    }

    @Override
    public boolean realmGet$fta() {
        return fta;
    }

    @Override
    public void realmSet$fta(boolean fta) {
        this.fta = fta;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public boolean realmGet$radio() {
        return radio;
    }

    @Override
    public void realmSet$radio(boolean radio) {
        this.radio = radio;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    /**
     * Equality uses only the id, the radio flag, the name, the synopsis, the tags and the
     * subscribed flag. Type, lcn, permissions, link and logo do not count, so two records that
     * differ only in channel number are equal. hashCode hashes the same six values, so any change
     * to this set must be made in both methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChannelRecord)) return false;

        ChannelRecord that = (ChannelRecord) o;

        return realmGet$idChannel() == that.realmGet$idChannel() && realmGet$radio() == that.realmGet$radio() &&
                Objects.equals(realmGet$name(), that.realmGet$name()) &&
                Objects.equals(realmGet$synopsis(), that.realmGet$synopsis()) &&
                Objects.equals(realmGet$tags(), that.realmGet$tags()) && Objects.equals(realmGet$subscribed(), that.realmGet$subscribed());
    }

    @Override
    public int hashCode() {
        return Objects.hash(realmGet$idChannel(), realmGet$name(), realmGet$synopsis(), realmGet$radio(), realmGet$tags(),
                realmGet$subscribed());
    }

    @Override
    public String realmGet$link() {
        return link;
    }

    @Override
    public void realmSet$link(String link) {
        this.link = link;
    }

    @Override
    public void realmSet$logoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * Builds an image request keyed by the channel id, with a square size-by-size box and ratio
     * 169. Live requests use poster type 540 and others use 100; for example, size 300 with isLive
     * true gives type 540 at 300x300.
     */
    public ImageUriBuilder createPosterRequest(int size, boolean isLive) {
        ImageUriBuilder builder = new ImageUriBuilder();
        builder.withObjectId(String.valueOf(getIdChannel()));
        builder.withType("" + getPosterSize(isLive));
        builder.withWidth(size);
        builder.withHeight(size);
        builder.withRatio(169);
        return builder;
    }

    /**
     * Same request shape as createPosterRequest, but with the non-live poster type 100, a fixed
     * 120 by 120 box and ratio 43.
     */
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

    public int getPosterSize(boolean liveContent) {
        return liveContent ? 540 : 100;
    }

    /**
     * Returns only the name, which is null for a record made with the no-argument constructor and
     * never named.
     */
    @Override
    public String toString() {
        return realmGet$name();
    }

    /**
     * Writes booleans as single bytes and localizeNumber as a presence byte followed by an int. It
     * encodes subscribed as 2, 1 or 0 for null, true or false. The Parcel constructor must read
     * every value back in this order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.realmGet$idChannel());
        dest.writeString(this.realmGet$name());
        dest.writeString(this.realmGet$type());
        dest.writeByte(this.realmGet$allowRecording() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$allowTimeshift() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$fta() ? (byte) 1 : (byte) 0);
        if (this.realmGet$localizeNumber() == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.realmGet$localizeNumber());
        }

        dest.writeInt(this.realmGet$moralityLevel());
        dest.writeString(this.realmGet$link());
        dest.writeByte(this.realmGet$parentalControl() ? (byte) 1 : (byte) 0);
        dest.writeString(this.realmGet$logoUrl());
        dest.writeString(this.realmGet$synopsis());
        dest.writeByte(this.realmGet$radio() ? (byte) 1 : (byte) 0);
        dest.writeByte(this.realmGet$subscribed() == null ? (byte) 2 : (this.realmGet$subscribed() ? (byte) 1 : (byte) 0));
        dest.writeString(this.realmGet$lcn());
    }

    @Override
    public long realmGet$idChannel() {
        return idChannel;
    }

    @Override
    public void realmSet$idChannel(long value) {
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
        return realmGet$ottConfiguration();
    }

    public Boolean getSubscribedFlag() {
        return realmGet$subscribed();
    }

    public boolean isRadioChannel() {
        return realmGet$radio();
    }

    public boolean isFtaChannel() {
        return realmGet$fta();
    }

    @Override
    public String realmGet$lcn() {
        return lcn;
    }

    @Override
    public void realmSet$lcn(String lcn) {
        this.lcn = lcn;
    }

    /**
     * Returns -1 when lcn is null, empty or not an integer; for example, "12" gives 12 while "12a"
     * and "" give -1.
     */
    public int getLcnNumber() {
        if (realmGet$lcn() == null || realmGet$lcn().length() == 0)
            return -1;
        try {
            return Integer.parseInt(realmGet$lcn());
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    public String realmGet$logoUrl() {
        return logoUrl;
    }

    /**
     * Sorts ascending by getLcnNumber, so records without a usable number (-1) come before every
     * record numbered 0 or higher.
     */
    public static final Comparator<ChannelRecord> LCN_COMPARATOR = (o1, o2) -> {
        int c1 = o1.getLcnNumber();
        int c2 = o2.getLcnNumber();
        return Integer.compare(c1, c2);
    };
}
