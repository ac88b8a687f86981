/*
 * One block of the home content layout, positioned by column and line and sized by width and
 * height, holding a list of ContentItem entries. Gson fills the fields by their JSON keys; the
 * ints read 0 when a key is missing and content stays null.
 */
package tv.cybedex.tucano.common.restservice.pojo.homecontent;

import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings({"SpellCheckingInspection", "unused"})
public class HomeContentItem {
    @SerializedName("column")
    private int column;
    @SerializedName("line")
    private int line;
    @SerializedName("width")
    private int width;
    @SerializedName("content")
    private List<ContentItem> content;
    @SerializedName("height")
    private int height;

    public int getColumn() {
        return column;
    }

    // Returns the stored list itself, or null when the JSON had no content key; callers must check
    // before iterating.
    public List<ContentItem> getContent() {
        return content;
    }

    public int getHeight() {
        return height;
    }

    public int getLine() {
        return line;
    }

    public int getWidth() {
        return width;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public void setContent(List<ContentItem> content) {
        this.content = content;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setLine(int line) {
        this.line = line;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public String toString() {
        return "HomecontentItem{" +
                "line = '" + line + '\'' +
                ",width = '" + width + '\'' +
                ",column = '" + column + '\'' +
                ",content = '" + content + '\'' +
                ",height = '" + height + '\'' +
                "}";
    }
}
