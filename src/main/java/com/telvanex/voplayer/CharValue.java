/*
 * Adds one char, fixed at construction and read through getLetter, to the kind and index that
 * BaseValue holds; the overridden getters only delegate upward.
 */
package com.telvanex.voplayer;

public final class CharValue extends BaseValue {
    private char letter;

    public CharValue(byte kind, int index, char letter) {
        super(kind, index);
        this.letter = letter;
    }

    @Override
    public final int getIndex() {
        return super.getIndex();
    }

    @Override
    public final byte getKind() {
        return super.getKind();
    }

    public final char getLetter() {
        return this.letter;
    }
}
