// Replacement for the chart library.
package chartutil;

import android.content.res.Resources;

public final class Units {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
