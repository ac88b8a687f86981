/*
 * One pair of fields serves two readings. getRow and getStyle both return the kind byte, and getX
 * and getSize both return the index, so a value built for one reading answers the other's getters
 * as well.
 */
package com.telvanex.voplayer;

/**
 * A byte kind and an int index: for a character position, the row and the column (x); for a
 * glyph, the font style and the size.
 */
public class BaseValue {
    private final byte kind;
    private final int index;

    public BaseValue(byte kind, int index) {
        this.kind = kind;
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public byte getKind() {
        return kind;
    }

    public final byte getRow() {
        return kind;
    }

    public final byte getStyle() {
        return kind;
    }

    public final int getX() {
        return index;
    }

    public final int getSize() {
        return index;
    }
}
