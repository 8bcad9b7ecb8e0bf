package helpers;

import android.content.Context;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads and keeps the app open ad that AppOpenManager shows when the app returns to the front. */
public class AppOpenAdManager {
    public static final String AD_UNIT_ID = "YOUR_APP_OPEN_AD_UNIT_ID";

    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;
    public long loadTime;

    public final void loadAd(Context context) {
        if (isLoadingAd) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(context, AD_UNIT_ID, ad -> {
            appOpenAd = ad;
            isLoadingAd = false;
            loadTime = new Date().getTime();
        });
    }
}
