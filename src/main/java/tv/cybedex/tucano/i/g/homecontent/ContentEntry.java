package tv.cybedex.tucano.i.g.homecontent;

import android.content.Context;
import android.text.TextUtils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.realm.RealmObject;
import io.realm.z0;

import java.net.URI;

import tv.cybedex.tucano.common.restservice.pojo.homecontent.Content;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.ContentItem;
import tv.cybedex.tucano.common.restservice.pojo.homecontent.HomeContentItem;
import tv.cybedex.tucano.i.j.images.ImageUriBuilder;
import tv.cybedex.tucano.guide.ChannelRecord;
import tv.cybedex.tucano.guide.VodContent;
import tv.cybedex.tucano.content.category.VodItem;
import tv.cybedex.tucano.util2.StringUtils;
import tv.cybedex.tucano.util2.TextUtils2;

/**
 * One tile of a home row, built from the first content item of a HomeContentItem.
 */
public class ContentEntry extends RealmObject implements z0 {

    private String key;

    private int rowIndex;
    private ChannelRecord channelItem;
    private VodContent section;
    private VodItem itemDetails;
    private String title;
    private String imageId;
    private long itemId;
    private String label;
    private String imageType;
    private int width;
    private int height;
    private String type;
    private int priority;

    public ContentEntry() {
        e(-1L);
        realmSet$channelItem(null);
        c((VodItem) null);
        realmSet$title("");
        i(null);
        d(-1);
    }

    /**
     * The order matters. resolveType must run before bindContent, which switches on the type. The
     * item id must be set before initKey, which reads it.
     */
    public ContentEntry(HomeContentItem item, int baseId) {
        e(-1L);
        realmSet$channelItem(null);
        c((VodItem) null);
        realmSet$title("");
        i(null);
        d(-1);

        ContentItem content = item.getContent().get(0);
        applyDesignMode(item);

        i(content.getImageId());
        // With no image id the content's image type is used, otherwise "image". If that is still
        // empty, the numeric id type is used as text.
        s(TextUtils.isEmpty(y0()) ? content.getImageType() : "image");
        if (TextUtils.isEmpty(r1()))
            s("" + content.getIdType());

        resolveType(content);
        bindContent(item);

        o(item.getWidth());
        s(item.getHeight());
        e(content.getIdItem());
        // The baseId is stored as the row index, and getImageId uses it in its fallback.
        g(baseId);
        initKey(item);
    }

    private void resolveType(ContentItem content) {
        String typeStr = "";
        Content contentDetails = content.getContent();
        if (contentDetails != null)
            typeStr = contentDetails.getURL();

        if (TextUtils2.isWebLink(typeStr))
            realmSet$type("10");
        else if (typeStr.contains("beemix://"))
            realmSet$type("11");
        else
            realmSet$type("" + content.getIdType());
    }

    /**
     * Sets the priority from the design mode. If the mode is unknown (-1), line 1 gets 1 and every
     * other line gets 3.
     */
    private void applyDesignMode(HomeContentItem item) {
        d(DesignModeParser.parseDesignMode(item.getContent().get(0).getDesignMode()));
        if (q() != -1)
            return;

        d(item.getLine() != 1 ?
                3 :
                1);
    }

    /**
     * Attaches the object for this content type. Types 10 and 11 store their URL as the label. Any
     * other type gets an empty label.
     */
    private void bindContent(HomeContentItem item) {
        Content content = item.getContent().get(0).getContent();
        switch (getContentType())  {
            case 1:
                realmSet$channelItem(new ChannelRecord(item));
            break;
            case 4:
                a(new VodContent(item));
            break;
            case 8:
                realmSet$title(content != null ? content.getName() : "");
                c(new VodItem(item.getContent().get(0)));
            break;
            case 10:
            case 11:
                a(content != null ? content.getURL() : "");
            break;
            default:
                a("");
        }
    }

    public ImageUriBuilder createImageRequest()  {
        ImageUriBuilder request = new ImageUriBuilder();
        request.setImageId(getImageId());
        request.setImageType(getImageType());
        request.setRequestType(23);
        return request;
    }

    /**
     * Returns an empty string for types without a name source, and for type 4 when the section,
     * metadata or title is missing.
     */
    public String getName()  {
        String name = "";
        switch (getContentType())  {
            case 1:
                name = getChannelItem().getName();
                break;
            case 4:
                String baseName = S0() != null && S0().getDirectMetadata() != null ?
                        S0().getDirectMetadata().getTitle() :
                        "";

                name = baseName != null ? baseName : name;
            break;
            case 8:
                name = getTitle();
            break;
        }

        return name;
    }

    /**
     * Only live channels (type 1) have a thumbnail here; all other types return null.
     */
    public URI getThumbnailUri(Context context) {

        int size = (int) context.getResources().getDimension(R.dimen.dp_56);
        if (getContentType() == 1)
            return getChannelItem().createPosterRequest(size, false).build();

        return null;

    }

    public int getPriority() {
        return q();
    }

    public int getContentType()  {
        return ContentTypeParser.parseContentType(getType());
    }

    public long getItemId() {
        return w();
    }

    /**
     * Falls back to row index, underscore, absolute item id. With row index 0 and item id -42 this
     * gives "0_42".
     */
    public String getImageId() {
        return !StringUtils.isNullOrEmpty(y0()) ? y0() :  (i1() + "_" + Math.abs(getItemId()));
    }

    @Override
    public void a(String l) {
        label = l;
    }

    public void initKey(HomeContentItem item) {
        // The key is line, column and item id, e.g. "2_3_1234". Two items share a key only when
        // all three match.
        c(item.getLine() + "_" + item.getColumn() + "_" + w());
    }

    @Override
    public void a(VodContent s) {
        section = s;
    }

    @Override
    public void c(String k) {
        key = k;
    }

    @Override
    public void c(VodItem itemDetails) {
        this.itemDetails = itemDetails;
    }

    @Override
    public void d(int prior) {
        this.priority = prior;
    }

    @Override
    public String d0() {
        return key;
    }

    @Override
    public void e(long id) {
        itemId = id;
    }

    @Override
    public void g(int index) {
        rowIndex = index;
    }

    @Override
    public String h() {
        return label;
    }

    @Override
    public VodItem i() {
        return itemDetails;
    }

    @Override
    public void i(String s) {
        imageId = s;
    }

    @Override
    public int i1() {
        return rowIndex;
    }

    @Override
    public int j0() {
        return width;
    }

    @Override
    public void o(int prior) {
        width = prior;
    }

    @Override
    public int q() {
        return priority;
    }

    @Override
    public int M() {
        return height;
    }

    @Override
    public void s(int h) {
        this.height = h;
    }

    @Override
    public VodContent S0() {
        return section;
    }

    @Override
    public void s(String it) {
        imageType = it;
    }

    @Override
    public long w() {
        return itemId;
    }

    @Override
    public String y0() {
        return imageId;
    }

    public VodContent getSection() {
        return S0();
    }

    public String getImageType() {
        return r1();
    }

    public String getLabel() {
        return h();
    }

    /**
     * Only type 4 with section metadata has a duration; otherwise returns -1.
     */
    public int getDuration()  {
        if (getContentType() == 4 && S0() != null && S0().getDirectMetadata() != null)
            return S0().getDirectMetadata().getDuration();

        return -1;
    }

    public String getTitle() {
        return realmGet$title();
    }

    public VodItem getItemDetails() {
        return i();
    }

    public ChannelRecord getChannelItem() {
        return realmGet$channelItem();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Returns -1 when the entry is not a live channel.
     */
    public long getChannelId() {

        if (getContentType() == 1)
            return getChannelItem().getIdChannel();
                  return -1;
    }

    /**
     * Defaults to 0 when the channel or section is absent.
     */
    public int getMoralityLevel()  {

        int level = 0;
        if (getContentType() == 1)
            level = getChannelItem() != null ? getChannelItem().getMoralityLevel() : level;
        else
            level = S0() != null ? S0().getMoralityLevel() : level;

        return level;
    }

    @Override
    public String r1() {
        return imageType;
    }

    @Override
    public ChannelRecord realmGet$channelItem() {
        return channelItem;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$channelItem(ChannelRecord channelRecord) {
        this.channelItem = channelRecord;
    }

    @Override
    public void realmSet$title(String s) {
        title = s;
    }

    @Override
    public void realmSet$type(String s) {
        type = s;
    }

}
