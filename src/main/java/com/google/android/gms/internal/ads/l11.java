/*
 * Holds a Random, the two constructor longs a and b, c set to zero and d starting equal to a.
 */
package com.google.android.gms.internal.ads;

import java.util.Random;

public final class l11 {
    public final Random e;
    public final long a;
    public final long b;
    public long d;
    public long c;

    public l11(long minValue, long maxValue) {
        this.e = new Random();
        this.a = minValue;
        this.b = maxValue;
        this.d = this.a;
        this.c = 0L;
    }
}
