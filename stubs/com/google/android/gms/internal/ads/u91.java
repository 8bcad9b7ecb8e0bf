// Stand-in for the ads SDK: the parts o00 uses.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

interface u91 {
    va1 zza();
}

interface va1 {
}

final class q00 {
    public final gz d = new gz();
    public final List<WeakReference<k00>> t = new ArrayList<>();
}

final class gz {
    public int d, e;
    public boolean h, m, n;
}

final class s00 implements va1 {
    public final q00 parent;

    public s00(String id, q00 parent, int width, int height, boolean m, boolean n) {
        this.parent = parent;
    }
}

final class k00 implements va1 {
    public final q00 parent;

    public k00(String id, q00 parent, int width, int height, boolean h) {
        this.parent = parent;
    }
}

final class lf1 {
}

abstract class d61 implements va1 {
    public q00 parent;

    public void h(q00 parent) {
        this.parent = parent;
    }
}

final class jh1 extends d61 {
    public jh1(String id, int width, int height, boolean flag, lf1 reducer) {
    }
}
