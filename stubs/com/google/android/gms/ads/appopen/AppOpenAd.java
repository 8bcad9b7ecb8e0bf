// Stand-in for the ads SDK.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenAd {
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AppOpenAdLoadCallback callback) {
        // Always hands back an ad on the main thread, unlike the real SDK, which fetches one over
        // the network and can report a load failure.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new AppOpenAd()));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            callback.onAdFailedToShowFullScreenContent("No activity to show the ad in.");
            return;
        }
        // Shows a plain dialog reading "Ad" in place of the real full-screen ad.
        new AlertDialog.Builder(activity).setMessage("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> callback.onAdDismissedFullScreenContent()).show();
    }

    public interface AppOpenAdLoadCallback {
        void onAdLoaded(AppOpenAd ad);
    }
}
