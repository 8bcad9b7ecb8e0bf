/*
 * Exposes a window of a shared byte array that starts at offset d and runs e bytes; every index is
 * shifted by d before reading or copying. h passes the index and the length to ol1.w before
 * reading, while i and l read the array with no such call.
 */
package com.google.android.gms.internal.ads;

public final class ll1 extends ml1 {
    public final int d;
    public final int e;

    public ll1(byte[] bytes, int offset, int length) {
        super(bytes);
        ol1.s(offset, offset + length, bytes.length);
        this.d = offset;
        this.e = length;
    }

    @Override
    public final byte h(int index) {
        ol1.w(index, this.e);
        return this.c[this.d + index];
    }

    @Override
    public final byte i(int index) {
        return this.c[this.d + index];
    }

    @Override
    public final int k() {
        return this.e;
    }

    @Override
    public final void l(int index, int targetOffset, int count, byte[] target) {
        System.arraycopy(this.c, this.d + index, target, targetOffset, count);
    }

    @Override
    public final int x() {
        return this.d;
    }
}
