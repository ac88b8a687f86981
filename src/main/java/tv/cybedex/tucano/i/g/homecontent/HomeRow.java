/*
 * Holds a row of home-screen entries together with its line number, an optional description and
 * URL, and a display mode. configureLayout must be called after the items are added. It takes the
 * display mode from the first entry's priority, falling back to the caller's default, and copies
 * the first entry's type as the row content type. It then wraps the items in a MediaSelection
 * unless RowTypeParser maps that type to 1.
 */
package tv.cybedex.tucano.i.g.homecontent;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.tv_cybedex_tucano_i_g_homecontent_HomeRowRealmProxyInterface;

import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.util2.ListUtils;

public class HomeRow extends RealmObject implements tv_cybedex_tucano_i_g_homecontent_HomeRowRealmProxyInterface {

    public MediaSelection layout;
    private RealmList<ContentEntry> items;
    private int line;
    private int layoutType;
    private String url;
    private String description;
    private String contentType;

    /**
     * Both constructors start the display mode at 3 with an empty item list, so configureLayout
     * never sees a null list from them.
     */
    public HomeRow() {
        realmSet$layoutType(3);
        realmSet$items(new RealmList<>());
    }

    public HomeRow(int line) {
        realmSet$layoutType(3);
        realmSet$items(new RealmList<>());
        realmSet$line(line);
    }

    /**
     * For example, a first entry with priority -1 and a default of 1 gives layoutType 1. An empty
     * row takes the default directly and keeps a null contentType, which is passed to
     * RowTypeParser as is.
     */
    public void configureLayout(int displayModeMediaLayoutType) {
        realmSet$layoutType(!ListUtils.isNullOrEmpty(realmGet$items()) ?
                ((ContentEntry) realmGet$items().get(0)).getPriority() :
                displayModeMediaLayoutType);

        if (realmGet$layoutType() == -1 /* unspecified */)
            realmSet$layoutType(displayModeMediaLayoutType);

        // The row takes the content type of its first entry, which decides below whether it gets a
        // selection.
        if (realmGet$items() != null && !realmGet$items().isEmpty())
            realmSet$contentType(((ContentEntry) realmGet$items().get(0)).getType());

        // This local shadows the layoutType field, which stays unchanged here; the local is
        // compared only against 1.
        int layoutType = RowTypeParser.parseRowType(realmGet$contentType());
        if (layoutType != 1)
            realmSet$layout(new MediaSelection(realmGet$items(), realmGet$line()));

        // A selection with no items is dropped, so realmGet$layout() returns null for empty rows.
        if (realmGet$layout() != null && (realmGet$layout().getItems() == null || realmGet$layout().getItems().size() == 0))
            realmSet$layout(null);
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public RealmList<ContentEntry> getItems() {
        return realmGet$items();
    }

    public void setUrl(String url) {
        this.realmSet$url(url);
    }

    @Override
    public RealmList realmGet$items() {
        return items;
    }

    @Override
    public int realmGet$line() {
        return line;
    }

    @Override
    public MediaSelection realmGet$layout() {
        return layout;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$layout(MediaSelection layout) {
        this.layout = layout;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public int realmGet$layoutType() {
        return layoutType;
    }

    @Override
    public void realmSet$layoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String description) {
        this.description = description;
    }

    @Override
    public String realmGet$contentType() {
        return contentType;
    }

    @Override
    public void realmSet$line(int line) {
        this.line = line;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$contentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return realmGet$contentType();
    }

    /**
     * The display mode is the stored layoutType set by configureLayout.
     */
    public int getDisplayMode() {
        return realmGet$layoutType();
    }

    public String getUrl() {
        return realmGet$url();
    }
}
