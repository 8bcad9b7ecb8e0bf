/*
 * Robolectric tests that drive several classes of this package through their public members and
 * compare the results with fixed expectations. A per-test list records the names of calls that
 * reach test listeners, whether anonymous subclasses or proxies made by record. Tests then assert
 * on that list's exact order.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import client.AdapterStatusListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import wrapper.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class FragmentsTest {
    private final List<String> calls = new ArrayList<>();

    // A listener that records the names of the calls made of it.
    private <T> T record(Class<T> type) {
        // Each interface method appends its name and returns null, so record suits only interfaces
        // whose methods return void or an object; a primitive return would fail on unboxing null.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> calls.add(method.getName()) ? null : null));
    }

    @Test
    public void llDispatchesTransactionsAndFindsItsDelegate() throws RemoteException {
        // Each override records only its own name, so calls shows which method each transaction
        // code reached.
        ll delegate = new ll() {
            public void zzb(WrappedObject view) { calls.add("zzb"); }
            public void zzc(WrappedObject view) { calls.add("zzc"); }
            public void zzd() { calls.add("zzd"); }
        };
        // Each pass sends a fresh parcel holding the interface token and one null strong binder,
        // rewound to position 0; codes 1 to 3 are expected to return true and code 4 false.
        for (int code = 1; code <= 4; code++) {
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken(ml.DESCRIPTOR);
            data.writeStrongBinder(null);
            data.setDataPosition(0);
            assertEquals(code != 4, delegate.transact(code, data, Parcel.obtain(), 0));
        }
        // The expected order has code 1 reaching zzc, code 2 zzd and code 3 zzb.
        assertEquals(List.of("zzc", "zzd", "zzb"), calls);
        // zze is expected to give null for null, the same object for the delegate itself, and a kl
        // for any other binder.
        assertNull(ll.zze(null));
        assertSame(delegate, ll.zze(delegate));
        assertTrue(ll.zze(new Binder()) instanceof kl);
    }

    @Test
    public void ll1ReadsAndCopiesWithinItsSlice() {
        byte[] bytes = {0, 1, 2, 3, 4, 5};
        // The slice starts at index 2 with length 3, covering the values 2, 3 and 4.
        ll1 slice = new ll1(bytes, 2, 3);
        byte[] copy = new byte[2];
        slice.l(1, 0, 2, copy);
        // Expected: h(2) reads bytes[2 + 2] = 4, k() and x() give 3 and 2, matching the length and
        // offset, and l(1, 0, 2, copy) puts bytes[2 + 1] = 3 into copy[0].
        assertEquals(List.of(4, 3, 2, 3), List.of((int) slice.h(2), slice.k(), slice.x(), (int) copy[0]));
        // h(3) is outside the three-byte slice although bytes[5] exists, and offset 4 plus length
        // 3 reaches 7, past six bytes; both must throw.
        assertThrows(IndexOutOfBoundsException.class, () -> slice.h(3));
        assertThrows(IndexOutOfBoundsException.class, () -> new ll1(bytes, 4, 3));
    }

    @Test
    public void o00BuildsByTypeAndAttachesTheParentOnlyWhenAsked() {
        // The last argument picks what zza builds: 0 gives an s00, 2 a jh1, and both get parent
        // only when the boolean is true. Type 1 is tried only with false; its result is expected
        // in parent.t's first element, with no parent set.
        q00 parent = new q00();
        assertSame(parent, ((s00) new o00(parent, "id", true, 0).zza()).parent);
        assertNull(((s00) new o00(parent, "id", false, 0).zza()).parent);
        assertSame(new o00(parent, "id", false, 1).zza(), parent.t.get(0).get());
        assertNull(parent.t.get(0).get().parent);
        assertSame(parent, ((jh1) new o00(parent, "id", true, 2).zza()).parent);
        assertNull(((jh1) new o00(parent, "id", false, 2).zza()).parent);
    }

    @Test
    public void oo0ForwardsEachCallbackWhileItsTargetIsSet() {
        // With no listener, target or queue set, the first three calls are expected to record
        // nothing and not throw.
        oo0 callbacks = new oo0();
        callbacks.E(null);
        callbacks.V();
        callbacks.p0(null);
        // After k sets a recording AdapterStatusListener, E and P0 are expected to give onSuccess
        // and onFailure in that order.
        callbacks.k(record(AdapterStatusListener.class));
        callbacks.E(null);
        callbacks.P0(null, 3);
        // One recording proxy fills all four parts, so the next six calls show which part methods
        // they reach; the expected list holds five names for them.
        fq0.Part part = record(fq0.Part.class);
        callbacks.a = new fq0(part, part, part, part);
        callbacks.zzj(null);
        callbacks.zze(null);
        callbacks.V();
        callbacks.zzn(null);
        callbacks.Q0(null);
        callbacks.v0(null, null);
        // queued collects what eq0 is handed; after p0 and w0 the test expects f0 last, exactly
        // one queued rf0, and an Ads log line naming the adapter.
        List<Runnable> queued = new ArrayList<>();
        callbacks.c = new eq0("Adapter", queued::add);
        callbacks.p0(null);
        callbacks.w0();
        assertEquals(List.of("onSuccess", "onFailure", "zzdr", "onAdClicked", "zzb", "zze", "zzc", "f0"), calls);
        assertTrue(queued.size() == 1 && queued.get(0) instanceof rf0);
        assertEquals("Fail to initialize adapter Adapter", ShadowLog.getLogsForTag("Ads").get(0).msg);
    }
}
