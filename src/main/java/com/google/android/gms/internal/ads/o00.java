/*
 * Creates one of three objects on demand from a parent q00, picked by the type value a: s00 for 0,
 * k00 for 1 and jh1 for any other value. Each takes the string c and fields d and e of parent.d,
 * with s00 also taking m and n and k00 taking h. The parent is passed on as creator only when d is
 * true.
 */
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public final class o00 implements u91 {
    public final int a;
    public final q00 b;
    public final String c;
    public final boolean d;

    public o00(q00 parent, String id, boolean attachParent, int type) {
        this.a = type;
        this.b = parent;
        this.c = id;
        this.d = attachParent;
    }

    @Override
    public final va1 zza() {
        q00 creator = null;
        boolean attachParent = this.d;
        q00 parent = this.b;
        switch (this.a) {
            case 0:
                if (attachParent) {
                    creator = parent;
                }
                gz info = parent.d;
                return new s00(this.c, creator, info.d, info.e, info.m, info.n);
            case 1:
                if (attachParent) {
                    creator = parent;
                }
                gz info1 = parent.d;
                k00 createdK00 = new k00(this.c, creator, info1.d, info1.e, info1.h);
                // The parent keeps only a weak reference in its list t, so this k00 can still be
                // collected once the caller drops it.
                WeakReference ref = new WeakReference(createdK00);
                parent.t.add(ref);
                return createdK00;
            default:
                lf1 reduceResponse = new lf1();
                if (attachParent) {
                    creator = parent;
                }
                gz info2 = parent.d;
                int width = info2.d;
                int height = info2.e;
                d61 createdJh1 = new jh1(this.c, width, height, true, reduceResponse);
                // Unlike the other branches, jh1 gets the parent through h after construction, and
                // only when there is one.
                if (creator != null) {
                    createdJh1.h(creator);
                }
                return createdJh1;
        }
    }
}
