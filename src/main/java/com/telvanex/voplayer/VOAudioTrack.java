/*
 * A value holding a track's name, language and MIME type exactly as passed in; no field is
 * checked, so any may be null.
 */
package com.telvanex.voplayer;

/** An audio track of the stream being played. */
public class VOAudioTrack {
    private final String name;
    private final String language;
    private final String mimeType;

    public VOAudioTrack(String name, String language, String mimeType) {
        this.name = name;
        this.language = language;
        this.mimeType = mimeType;
    }

    public String getName() {
        return name;
    }

    public String getLanguage() {
        return language;
    }

    public String getMimeType() {
        return mimeType;
    }
}
