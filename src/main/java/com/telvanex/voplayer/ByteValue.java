/*
 * Adds one byte flag, fixed at construction and read through getFlag, to the kind and index that
 * BaseValue holds; the overridden getters only delegate.
 */
package com.telvanex.voplayer;

public final class ByteValue extends BaseValue {
    private byte flag;

    public ByteValue(byte kind, int index, byte flag) {
        super(kind, index);
        this.flag = flag;
    }

    @Override
    public final int getIndex() {
        return super.getIndex();
    }

    @Override
    public final byte getKind() {
        return super.getKind();
    }

    public final byte getFlag() {
        return this.flag;
    }
}
