package compat;

import android.util.Log;

import helpers.AppOpenAdManager;

/** Told when the app open ad is done; the user is back at the activity under it, with nothing more to do. */
public final class CallbackDispatcher {
    public CallbackDispatcher(AppOpenAdManager appOpenAdManager, int id) {
    }

    public void onShowAdComplete() {
        Log.d("AppOpenAdManager", "The app open ad is done.");
    }
}
