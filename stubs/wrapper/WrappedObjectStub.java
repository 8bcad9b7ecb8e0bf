// Stand-in for the ads SDK.
package wrapper;

import android.os.IBinder;
import android.os.IInterface;

public final class WrappedObjectStub {
    public static final String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    // The local wrapped object, or one standing for a remote binder.
    public static WrappedObject fromBinder(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof WrappedObject ? (WrappedObject) local : () -> binder;
    }
}
