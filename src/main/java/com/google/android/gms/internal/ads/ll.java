/*
 * Turns binder transactions into calls on the ml methods and back. zze hands back the local ml
 * object when the binder answers for this interface in the same process, or else a kl wrapping the
 * binder. b1 decodes codes 1 to 3 into zzc, zzd and zzb, wrapping the strong binder read from the
 * parcel for codes 1 and 3.
 */
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.WrappedObject;
import wrapper.WrappedObjectStub;

public abstract class ll extends zd implements ml {
    public ll() {
        super("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
    }

    /**
     * A null binder gives null rather than a proxy.
     */
    public static ml zze(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate");
        // A binder in this process answers queryLocalInterface with its own object, so no kl proxy
        // is needed.
        if (localInterface instanceof ml) {
            return (ml) localInterface;
        }
        return new kl(binder);
    }

    // Dispatches incoming binder transactions by their code.
    @Override
    public final boolean b1(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                WrappedObject obj1 = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ae.b(data);
                zzc(obj1);
                reply.writeNoException();
                return true;
            case 2:
                zzd();
                reply.writeNoException();
                return true;
            case 3:
                WrappedObject obj2 = WrappedObjectStub.fromBinder(data.readStrongBinder());
                ae.b(data);
                zzb(obj2);
                reply.writeNoException();
                return true;
        }
        // Any code other than 1, 2 or 3 returns false without writing a reply.
        return false;
    }
}
