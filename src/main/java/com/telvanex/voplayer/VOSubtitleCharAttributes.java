/*
 * Holds one subtitle character as two value objects built once in the constructor. One is built
 * from the row, column and row attribute, and the other from the font type, font size and letter.
 * Every getter reads one of them, and the class has no setters.
 */
package com.telvanex.voplayer;

public class VOSubtitleCharAttributes {

    private ByteValue positionAttributes;
    private CharValue glyphAttributes;

    public VOSubtitleCharAttributes(byte positionRow,int positionColumn, byte positionRowAttribute, byte fontType, int fontSize, char letter) {
        this.positionAttributes = new ByteValue(positionRow,positionColumn, positionRowAttribute);
        this.glyphAttributes = new CharValue(fontType, fontSize, letter);
    }

    public int getGlyphSize() {
        return this.glyphAttributes.getSize();
    }

    public byte getGlyphStyle() {
        return this.glyphAttributes.getStyle();
    }

    public char getGlyphChar() {
        return this.glyphAttributes.getLetter();
    }

    public int getPositionX() {
        return this.positionAttributes.getX();
    }

    public byte getPositionRow() {
        return this.positionAttributes.getRow();
    }

    public byte getPositionColumn() {
        return this.positionAttributes.getFlag();
    }
}
