package banner;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.IronSource;

public final class BannerHelper {
    /** Creates the IronSource banner, puts it in the container and loads it. */
    public static void loadBanner(Activity activity, FrameLayout container) {
        TextView banner = IronSource.createBanner(activity);
        container.addView(banner);
        IronSource.loadBanner(banner);
    }
}
