/*
 * A value with a track's name, language and int type as passed in; the type is not checked against
 * the known formats.
 */
package com.telvanex.voplayer;

/** A subtitle track of the stream being played; its type is one of the subtitle formats (2 CEA-608, 3 WebVTT, 5 DVB, 6 TTML...). */
public class VOSubtitleTrack {
    private final String name;
    private final String language;
    private final int type;

    public VOSubtitleTrack(String name, String language, int type) {
        this.name = name;
        this.language = language;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public int getType() {
        return type;
    }
}
