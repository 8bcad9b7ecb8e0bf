// Stand-in for the ads SDK: the parts ll1 uses.
package com.google.android.gms.internal.ads;

abstract class ml1 {
    public final byte[] c;

    public ml1(byte[] bytes) {
        this.c = bytes;
    }

    abstract byte h(int index);

    abstract byte i(int index);

    abstract int k();

    abstract void l(int index, int targetOffset, int count, byte[] target);

    abstract int x();
}

final class ol1 {
    public static void s(int start, int end, int length) {
        if (start < 0 || end < start || end > length) {
            throw new IndexOutOfBoundsException(start + ".." + end + " of " + length);
        }
    }

    public static void w(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(index + " of " + size);
        }
    }
}
