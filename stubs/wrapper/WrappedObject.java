// Stand-in for the ads SDK.
package wrapper;

import android.os.IInterface;

public interface WrappedObject extends IInterface {
}
