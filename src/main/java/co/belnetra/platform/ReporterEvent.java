/*
 * Immutable record of one reporter event: a name with playback position, error text, bitrate,
 * frame size and language, all fixed in the constructor and exposed only through getters.
 */
package co.belnetra.platform;

public final class ReporterEvent {
    final String name;
    final int position;
    final String error;
    final int bitrate;
    final int width;
    final int height;
    final String language;

    public ReporterEvent(String name, int position, String error, int bitrate, int width, int height, String language) {
        this.name = name;
        this.position = position;
        this.error = error;
        this.bitrate = bitrate;
        this.width = width;
        this.height = height;
        this.language = language;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public String getError() {
        return this.error;
    }

    public int getHeight() {
        return this.height;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getName() {
        return this.name;
    }

    public int getPosition() {
        return this.position;
    }

    public int getWidth() {
        return this.width;
    }

    /**
     * Prints every field in declaration order; null strings show as the text null.
     */
    public String toString() {
        return "ReporterEvent{name=" + this.name + ",position=" + this.position + ",error=" + this.error + ",bitrate=" + this.bitrate + ",width=" + this.width + ",height=" + this.height + ",language=" + this.language + "}";
    }
}
