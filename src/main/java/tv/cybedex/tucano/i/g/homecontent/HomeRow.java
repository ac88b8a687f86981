package tv.cybedex.tucano.i.g.homecontent;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.b1;

import tv.cybedex.tucano.content.page.MediaSelection;
import tv.cybedex.tucano.util2.ListUtils;

/**
 * One home screen row: its entries, its line number, a layout code, and an optional description
 * and URL taken from a description entry.
 */
public class HomeRow extends RealmObject implements b1 {

    public MediaSelection layout;
    private RealmList<ContentEntry> items;
    private int line;
    private int layoutType;
    private String url;
    private String description;
    private String contentType;

    /**
     * The layout defaults to 3 and the entry list starts empty, never null.
     */
    public HomeRow() {
        d(3);
        l(new RealmList<>());
    }

    public HomeRow(int line) {
        d(3);
        l(new RealmList<>());
        h(line);
    }

    /**
     * The first entry's priority overrides the fallback. The fallback is used only when the row is
     * empty or that priority is -1.
     */
    public void configureLayout(int displayModeMediaLayoutType) {
        d(!ListUtils.isNullOrEmpty(B0()) ?
                ((ContentEntry) B0().get(0)).getPriority() :
                displayModeMediaLayoutType);

        if (q() == -1 /* unspecified */)
            d(displayModeMediaLayoutType);

        // n0 is assigned only at the end of this method. This check therefore sees the value from
        // an earlier call, and null on the first call.
        int layoutType = RowTypeParser.parseRowType(n0());
        if (layoutType != 1)
            b(new MediaSelection(B0(), R0()));

        // A selection with no items is dropped, so W() returns null for empty rows.
        if (W() != null && (W().getItems() == null || W().getItems().size() == 0))
            b(null);

        // The row takes the content type of its first entry.
        if (B0() != null && !B0().isEmpty())
            p(((ContentEntry) B0().get(0)).getType());
    }

    public String getDescription() {
        return realmGet$description();
    }

    public void setDescription(String description) {
        realmSet$description(description);
    }

    public RealmList<ContentEntry> getItems() {
        return B0();
    }

    public void setUrl(String url) {
        this.a(url);
    }

    @Override
    public RealmList B0() {
        return items;
    }

    @Override
    public int R0() {
        return line;
    }

    @Override
    public MediaSelection W() {
        return layout;
    }

    @Override
    public void a(String url) {
        this.url = url;
    }

    @Override
    public void b(MediaSelection layout) {
        this.layout = layout;
    }

    @Override
    public String h() {
        return url;
    }

    @Override
    public int q() {
        return layoutType;
    }

    @Override
    public void d(int layoutType) {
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
    public String n0() {
        return contentType;
    }

    @Override
    public void h(int line) {
        this.line = line;
    }

    @Override
    public void l(RealmList items) {
        this.items = items;
    }

    @Override
    public void p(String contentType) {
        this.contentType = contentType;
    }

    public String getContentType() {
        return n0();
    }

    public int getDisplayMode() {
        return q();
    }

    public String getUrl() {
        return h();
    }
}
