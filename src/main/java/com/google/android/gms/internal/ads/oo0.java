/*
 * Forwards adapter callbacks to three targets set from outside: a status listener b, a vv delegate
 * a and an eq0 c. Every method is synchronized on this object and checks its target for null
 * first, so a callback that arrives while its target is null is dropped. Success and failure go to
 * b, the ad events go to a (all but Y0 reach it through fq0 fields), and c either has an rf0 task
 * run on an executor or has an initialization failure logged.
 */
package com.google.android.gms.internal.ads;

import client.AdapterStatusListener;

import com.google.android.gms.ads.internal.util.client.zzm;

import wrapper.WrappedObject;

public final class oo0 extends uv implements g90 {
    /**
     * Set through k; E reports success to it and P0 reports the error code.
     */
    public AdapterStatusListener b;

    public eq0 c;

    public vv a;

    @Override
    public final synchronized void E(WrappedObject target) {
        AdapterStatusListener statusListener = this.b;
        if (statusListener != null) {
            statusListener.onSuccess();
        }
    }

    @Override
    public final synchronized void P0(WrappedObject target, int errorCode) {
        AdapterStatusListener statusListener = this.b;
        if (statusListener != null) {
            statusListener.onFailure(errorCode);
        }
    }

    @Override
    public final synchronized void Q0(WrappedObject target) {
        vv delegate = this.a;
        if (delegate != null) {
            ((fq0) delegate).d.zzc();
        }
    }

    @Override
    public final synchronized void V() {
        vv delegate = this.a;
        if (delegate != null) {
            ((fq0) delegate).c.zzb();
        }
    }

    @Override
    public final synchronized void Y0(WrappedObject target) {
        vv delegate = this.a;
        if (delegate != null) {
            delegate.Y0(target);
        }
    }

    @Override
    public final synchronized void k(AdapterStatusListener statusListener) {
        this.b = statusListener;
    }

    @Override
    public final synchronized void p0(WrappedObject target) {
        eq0 initializer = this.c;
        if (initializer != null) {
            // The task is handed to initializer.d.c rather than run inside this synchronized
            // method.
            initializer.d.c.execute(new rf0(initializer, 7));
        }
    }

    @Override
    public final synchronized void v0(WrappedObject target, wv adapterListener) {
        vv delegate = this.a;
        if (delegate != null) {
            ((fq0) delegate).d.f0(adapterListener);
        }
    }

    @Override
    public final synchronized void w0() {
        eq0 initializer = this.c;
        if (initializer != null) {
            // Only logs, with initializer.c.a appended to the message; b is not told of this
            // failure.
            zzm.zzj("Fail to initialize adapter ".concat(String.valueOf(initializer.c.a)));
        }
    }

    @Override
    public final synchronized void zze(WrappedObject target) {
        vv delegate = this.a;
        if (delegate != null) {
            ((fq0) delegate).b.onAdClicked();
        }
    }

    @Override
    public final synchronized void zzj(WrappedObject target) {
        vv delegate = this.a;
        if (delegate != null) {
            ((fq0) delegate).a.zzdr();
        }
    }

    @Override
    public final synchronized void zzn(WrappedObject target) {
        vv delegate = this.a;
        if (delegate != null) {
            ((fq0) delegate).c.zze();
        }
    }
}
