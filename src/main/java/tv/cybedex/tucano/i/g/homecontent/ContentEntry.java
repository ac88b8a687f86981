/*
 * Flattens one home-screen grid item from the REST response into a Realm object that the home rows
 * hold. The second constructor reads only the first ContentItem of the HomeContentItem. It first
 * derives a priority from the design mode, then an image id and image type, and then a string type
 * code. Depending on that code it attaches a channel, a section, a VOD item or a link label, and
 * finally sets size, ids and key. getContentType re-parses the stored type string on every call,
 * so getName, getDuration, getChannelId, getMoralityLevel and getThumbnailUri branch on the same
 * codes bindContent used.
 */
package tv.cybedex.tucano.i.g.homecontent;

import android.content.Context;
import android.text.TextUtils;

import com.vianeos.mobile.aramedia.ooredoo_algerie.R;

import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_i_g_homecontent_ContentEntryRealmProxyInterface;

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

public class ContentEntry extends RealmObject implements tv_cybedex_tucano_i_g_homecontent_ContentEntryRealmProxyInterface {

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

    /**
     * Sets the same defaults the second constructor starts from: itemId -1 and priority -1, the
     * value applyDesignMode treats as unspecified.
     */
    public ContentEntry() {
        realmSet$itemId(-1L);
        realmSet$channelItem(null);
        realmSet$itemDetails((VodItem) null);
        realmSet$title("");
        realmSet$imageId(null);
        realmSet$priority(-1);
    }

    /**
     * Requires item.getContent() to have at least one element, and only index 0 is read; baseId
     * becomes rowIndex, which getImageId uses when the server sent no image id.
     */
    public ContentEntry(HomeContentItem item, int baseId) {
        realmSet$itemId(-1L);
        realmSet$channelItem(null);
        realmSet$itemDetails((VodItem) null);
        realmSet$title("");
        realmSet$imageId(null);
        realmSet$priority(-1);

        ContentItem content = item.getContent().get(0);
        applyDesignMode(item);

        realmSet$imageId(content.getImageId());
        // When an image id is present the type is forced to "image". Otherwise the item's own
        // image type is kept, and if that is empty too, the numeric id type as text is used, e.g.
        // idType 8 gives "8".
        realmSet$imageType(TextUtils.isEmpty(realmGet$imageId()) ? content.getImageType() : "image");
        if (TextUtils.isEmpty(realmGet$imageType()))
            realmSet$imageType("" + content.getIdType());

        // Must run before bindContent, which switches on getContentType() and therefore on the
        // type set here.
        resolveType(content);
        bindContent(item);

        realmSet$width(item.getWidth());
        realmSet$height(item.getHeight());
        // itemId is set here, after bindContent; initKey reads it, so initKey must stay after this
        // line.
        realmSet$itemId(content.getIdItem());
        realmSet$rowIndex(baseId);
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

    private void applyDesignMode(HomeContentItem item) {
        realmSet$priority(DesignModeParser.parseDesignMode(item.getContent().get(0).getDesignMode()));
        if (realmGet$priority() != -1)
            return;

        realmSet$priority(item.getLine() != 1 ?
                3 :
                1);
    }

    /**
     * Fills at most one of channelItem, section, itemDetails or label per type, and a null content
     * gives an empty title or label. Types 5, 6, 7 and unparseable ones get an empty label. Type 8
     * also takes its title from the content name, which getName later returns.
     */
    private void bindContent(HomeContentItem item) {
        Content content = item.getContent().get(0).getContent();
        switch (getContentType())  {
            case 1:
                realmSet$channelItem(new ChannelRecord(item));
            break;
            case 4:
                realmSet$section(new VodContent(item));
            break;
            case 8:
                realmSet$title(content != null ? content.getName() : "");
                realmSet$itemDetails(new VodItem(item.getContent().get(0)));
            break;
            case 10:
            case 11:
                realmSet$label(content != null ? content.getURL() : "");
            break;
            default:
                realmSet$label("");
        }
    }

    /**
     * Uses getImageId, so an entry without a server image id still yields the rowIndex_itemId
     * fallback id.
     */
    public ImageUriBuilder createImageRequest()  {
        ImageUriBuilder request = new ImageUriBuilder();
        request.setImageId(getImageId());
        request.setImageType(getImageType());
        request.setRequestType(23);
        return request;
    }

    /**
     * Returns "" for any type other than 1, 4 and 8. For type 4, a missing section, missing
     * metadata or null title also gives "".
     */
    public String getName()  {
        String name = "";
        switch (getContentType())  {
            case 1:
                name = getChannelItem().getName();
                break;
            case 4:
                String baseName = realmGet$section() != null && realmGet$section().getDirectMetadata() != null ?
                        realmGet$section().getDirectMetadata().getTitle() :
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
     * Only channel entries (type 1) get a thumbnail: a poster request sized to the dp_56 dimension
     * in pixels. Every other type returns null.
     */
    public URI getThumbnailUri(Context context) {

        int size = (int) context.getResources().getDimension(R.dimen.dp_56);
        if (getContentType() == 1)
            return getChannelItem().createPosterRequest(size, false).build();

        return null;

    }

    public int getPriority() {
        return realmGet$priority();
    }

    /**
     * Parsed on each call; an unknown or non-numeric type string gives -1.
     */
    public int getContentType()  {
        return ContentTypeParser.parseContentType(getType());
    }

    public long getItemId() {
        return realmGet$itemId();
    }

    public String getImageId() {
        // Falls back to rowIndex, an underscore and the absolute itemId. For example, rowIndex 5
        // with the unset itemId -1 gives "5_1".
        return !StringUtils.isNullOrEmpty(realmGet$imageId()) ? realmGet$imageId() :  (realmGet$rowIndex() + "_" + Math.abs(getItemId()));
    }

    @Override
    public void realmSet$label(String l) {
        label = l;
    }

    public void initKey(HomeContentItem item) {
        realmSet$key(item.getLine() + "_" + item.getColumn() + "_" + realmGet$itemId());
    }

    @Override
    public void realmSet$section(VodContent s) {
        section = s;
    }

    @Override
    public void realmSet$key(String k) {
        key = k;
    }

    @Override
    public void realmSet$itemDetails(VodItem itemDetails) {
        this.itemDetails = itemDetails;
    }

    @Override
    public void realmSet$priority(int prior) {
        this.priority = prior;
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$itemId(long id) {
        itemId = id;
    }

    @Override
    public void realmSet$rowIndex(int index) {
        rowIndex = index;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public VodItem realmGet$itemDetails() {
        return itemDetails;
    }

    @Override
    public void realmSet$imageId(String s) {
        imageId = s;
    }

    @Override
    public int realmGet$rowIndex() {
        return rowIndex;
    }

    @Override
    public int realmGet$width() {
        return width;
    }

    @Override
    public void realmSet$width(int prior) {
        width = prior;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public int realmGet$height() {
        return height;
    }

    @Override
    public void realmSet$height(int h) {
        this.height = h;
    }

    @Override
    public VodContent realmGet$section() {
        return section;
    }

    @Override
    public void realmSet$imageType(String it) {
        imageType = it;
    }

    @Override
    public long realmGet$itemId() {
        return itemId;
    }

    @Override
    public String realmGet$imageId() {
        return imageId;
    }

    public VodContent getSection() {
        return realmGet$section();
    }

    public String getImageType() {
        return realmGet$imageType();
    }

    public String getLabel() {
        return realmGet$label();
    }

    /**
     * Only type 4 with section metadata has a duration; otherwise returns -1.
     */
    public int getDuration()  {
        if (getContentType() == 4 && realmGet$section() != null && realmGet$section().getDirectMetadata() != null)
            return realmGet$section().getDirectMetadata().getDuration();

        return -1;
    }

    public String getTitle() {
        return realmGet$title();
    }

    public VodItem getItemDetails() {
        return realmGet$itemDetails();
    }

    public ChannelRecord getChannelItem() {
        return realmGet$channelItem();
    }

    public String getType() {
        return realmGet$type();
    }

    /**
     * Returns -1 for any entry that is not a channel.
     */
    public long getChannelId() {

        if (getContentType() == 1)
            return getChannelItem().getIdChannel();
                  return -1;
    }

    /**
     * Channel entries read the level from the channel and all others from the section; when that
     * object is null the level stays 0, which is always the case for type 8 entries since
     * bindContent gives them no section.
     */
    public int getMoralityLevel()  {

        int level = 0;
        if (getContentType() == 1)
            level = getChannelItem() != null ? getChannelItem().getMoralityLevel() : level;
        else
            level = realmGet$section() != null ? realmGet$section().getMoralityLevel() : level;

        return level;
    }

    @Override
    public String realmGet$imageType() {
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
