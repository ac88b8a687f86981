/*
 * A value fixed in the constructor and read through paired getters. getFormat and getType,
 * getSettings and getSettingsAttributes, getData and getBitmapData, and getTTMLExtendedHeader and
 * getTtmlContent each return the same field, so both names of a pair always agree.
 */
package com.telvanex.voplayer;

/**
 * One subtitle that the player hands to the views: its format (2 CEA-608, 3 WebVTT, 5 DVB bitmap,
 * 6 TTML...), its text or CEA-608 characters, its settings, its bitmap data (DVB, 4 bytes a pixel)
 * and the TTML header. The views read it under two names for each of these.
 */
public class VOSubtitle {
    private final int format;
    private final String text;
    /**
     * Arrays are stored and returned as given, not copied, so a caller that changes one afterwards
     * changes what every view reads.
     */
    private final VOSubtitleCharAttributes[] chars;
    private final VOSubtitleSettingsAttributes settings;
    private final byte[] data;
    private final String ttmlHeader;

    public VOSubtitle(int format, String text, VOSubtitleCharAttributes[] chars, VOSubtitleSettingsAttributes settings,
                      byte[] data, String ttmlHeader) {
        this.format = format;
        this.text = text;
        this.chars = chars;
        this.settings = settings;
        this.data = data;
        this.ttmlHeader = ttmlHeader;
    }

    public int getFormat() {
        return format;
    }

    public int getType() {
        return format;
    }

    public String getText() {
        return text;
    }

    public VOSubtitleCharAttributes[] getChars() {
        return chars;
    }

    public VOSubtitleSettingsAttributes getSettings() {
        return settings;
    }

    public VOSubtitleSettingsAttributes getSettingsAttributes() {
        return settings;
    }

    public byte[] getData() {
        return data;
    }

    public byte[] getBitmapData() {
        return data;
    }

    public String getTTMLExtendedHeader() {
        return ttmlHeader;
    }

    public String getTtmlContent() {
        return ttmlHeader;
    }
}
