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
    public final va1 zza_4() {
        q00 oneOfTheCreators = null;
        boolean attachParent = this.d;
        q00 parent = this.b;
        // a selects which object is built. The parent is passed on as a creator only when
        // attachParent is true; otherwise null is passed.
        switch (this.a) {
            case 0:
                String id = this.c;
                if (true == attachParent) {
                    oneOfTheCreators = parent;
                }
                gz info = parent.d;
                return new s00(id, oneOfTheCreators, info.d, info.e, info.m, info.n);
            case 1:
                String id1 = this.c;
                if (true == attachParent) {
                    oneOfTheCreators = parent;
                }
                gz info1 = parent.d;
                k00 oneOfTheCreators1 = new k00(id1, oneOfTheCreators, info1.d, info1.e, info1.h);
                // The parent holds only a weak reference in t, so being listed there does not keep
                // the k00 alive.
                WeakReference parentRef = new WeakReference(oneOfTheCreators1);
                parent.t.add(parentRef);
                return oneOfTheCreators1;
            default:
                String id2 = this.c;
                lf1 reduceResponse = new lf1();
                oneOfTheCreators = null;
                if (true == attachParent) {
                    oneOfTheCreators = parent;
                }
                gz info2 = parent.d;
                int width = info2.d;
                int height = info2.e;
                d61 oneOfTheCreators2 = new jh1(id2, width, height, true, reduceResponse);
                // h is called only for an attached parent. With attachParent false the jh1 is
                // returned without one.
                if (oneOfTheCreators != null) {
                    oneOfTheCreators2.h(oneOfTheCreators);
                }
                return oneOfTheCreators2;
        }
    }
}
