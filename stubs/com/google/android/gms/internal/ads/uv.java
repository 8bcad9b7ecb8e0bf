// Stand-in for the ads SDK: the parts oo0 uses.
package com.google.android.gms.internal.ads;

import android.util.Log;

import client.AdapterStatusListener;
import wrapper.WrappedObject;

import java.util.concurrent.Executor;

abstract class uv {
    abstract void E(WrappedObject target);

    abstract void P0(WrappedObject target, int errorCode);

    abstract void Q0(WrappedObject target);

    abstract void V();

    abstract void Y0(WrappedObject target);

    abstract void p0(WrappedObject target);

    abstract void v0(WrappedObject target, wv adapterListener);

    abstract void w0();

    abstract void zze(WrappedObject target);

    abstract void zzj(WrappedObject target);

    abstract void zzn(WrappedObject target);
}

interface g90 {
    void k(AdapterStatusListener statusListener);
}

interface vv {
    void Y0(WrappedObject target);
}

final class fq0 implements vv {
    public final Part a, b, c, d;

    public fq0(Part a, Part b, Part c, Part d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override
    public void Y0(WrappedObject target) {
    }

    public interface Part {
        default void zzdr() {
        }

        default void onAdClicked() {
        }

        default void zzb() {
        }

        default void zze() {
        }

        default void zzc() {
        }

        default void f0(wv adapterListener) {
        }
    }
}

final class eq0 {
    public final Named c = new Named();
    public final Runs d = new Runs();

    public eq0(String adapterName, Executor executor) {
        c.a = adapterName;
        d.c = executor;
    }

    public static final class Named {
        public String a;
    }

    public static final class Runs {
        public Executor c;
    }
}

interface wv {
}

final class rf0 implements Runnable {
    private final eq0 initializer;

    public rf0(eq0 initializer, int id) {
        this.initializer = initializer;
    }

    @Override
    public void run() {
        Log.d("Ads", "Initialized adapter " + initializer.c.a);
    }
}
