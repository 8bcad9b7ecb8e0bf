/*
 * Clears the shown app open ad and its showing flag once it is dismissed or fails to show, tells
 * the dispatcher, then starts the next load through AppOpenAdManager.loadAd with the activity as
 * context. The manager's public fields are shared with the code that shows the ad, so isShowingAd
 * stays true until one of these two callbacks runs.
 */
package helpers;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import compat.CallbackDispatcher;

/** Once the app open ad is closed or could not show, forgets it, tells the listener and loads the next one. */
public class AppOpenContentCallback extends FullScreenContentCallback {
    public final AppOpenAdManager appOpenAdManager;
    public final CallbackDispatcher onShowAdCompleteListener;
    public final Activity activity;

    public AppOpenContentCallback(AppOpenAdManager appOpenAdManager, CallbackDispatcher onShowAdCompleteListener, Activity activity) {
        this.appOpenAdManager = appOpenAdManager;
        this.onShowAdCompleteListener = onShowAdCompleteListener;
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(String error) {
        // A failed show takes the same cleanup as a dismissal, so the manager is not left marked
        // as showing an ad it could not show.
        onAdDismissedFullScreenContent();
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isShowingAd = false;
        onShowAdCompleteListener.onShowAdComplete();
        // loadAd returns at once if a load is already in flight; the ad was nulled first, so no ad
        // is held until the new load completes.
        appOpenAdManager.loadAd(activity);
    }
}
