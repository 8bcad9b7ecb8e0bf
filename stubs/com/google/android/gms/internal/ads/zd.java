// Stand-in for the ads SDK: the parts ll uses.
package com.google.android.gms.internal.ads;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import wrapper.WrappedObject;

abstract class zd extends Binder implements IInterface {
    public zd(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    public abstract boolean b1(int code, Parcel data, Parcel reply);

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        data.enforceInterface(getInterfaceDescriptor());
        return b1(code, data, reply);
    }
}

interface ml extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.formats.client.INativeAdViewHolderDelegate";

    void zzb(WrappedObject view);

    void zzc(WrappedObject view);

    void zzd();
}

// A plain stand-in for the proxy of an ml in another process.
final class kl implements ml {
    private final IBinder remote;

    public kl(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public void zzb(WrappedObject view) {
    }

    @Override
    public void zzc(WrappedObject view) {
    }

    @Override
    public void zzd() {
    }
}

final class ae {
    /** Throws when the parcel holds more than the arguments read. */
    public static void b(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Parcel data not fully consumed");
        }
    }
}
