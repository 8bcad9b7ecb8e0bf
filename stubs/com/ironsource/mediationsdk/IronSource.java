// Stand-in for IronSource's ads SDK.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

import java.util.Arrays;
import java.util.EnumSet;

public final class IronSource {
    public enum AD_UNIT { BANNER, INTERSTITIAL }

    static String appKey;
    static final EnumSet<AD_UNIT> units = EnumSet.noneOf(AD_UNIT.class);
    static LevelPlayInterstitialListener interstitialListener;
    static boolean interstitialReady;
    static Activity resumed;

    public static void init(Activity activity, String key, AD_UNIT... adUnits) {
        appKey = key;
        units.clear();
        units.addAll(Arrays.asList(adUnits));
    }

    public static TextView createBanner(Activity activity) {
        return new TextView(activity);
    }

    /**
     * Fills the banner with fixed text only if BANNER was passed to init; the real SDK loads a
     * banner ad over the network.
     */
    public static void loadBanner(TextView banner) {
        if (units.contains(AD_UNIT.BANNER)) {
            banner.setText("Ad");
            banner.setBackgroundColor(Color.LTGRAY);
        }
    }

    public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void loadInterstitial() {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Readiness here depends only on init having listed INTERSTITIAL, where the real SDK
            // can still fail to load an ad.
            interstitialReady = units.contains(AD_UNIT.INTERSTITIAL);
            if (interstitialReady) {
                interstitialListener.onAdReady();
            } else {
                interstitialListener.onAdLoadFailed("Interstitial unit not initialised.");
            }
        });
    }

    public static void showInterstitial() {
        if (!interstitialReady || resumed == null) {
            return;
        }
        interstitialReady = false;
        new AlertDialog.Builder(resumed).setMessage("Ad").setPositiveButton("Close", null)
                .setOnDismissListener(dialog -> interstitialListener.onAdClosed()).show();
    }

    public static void onResume(Activity activity) {
        resumed = activity;
    }

    public static void onPause(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }
}
