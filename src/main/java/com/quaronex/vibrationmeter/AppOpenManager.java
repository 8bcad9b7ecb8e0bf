/*
 * Runs as the Application and listens twice: to each activity's lifecycle, to remember which
 * activity was last started, and to the whole process's lifecycle, to react when the app comes to
 * the foreground. onCreate builds one AppOpenAdManager, clears its fields and starts the first
 * load. The process onStart then skips the very first start, and on later starts either shows the
 * loaded ad over currentActivity or starts a new load. The manager's isShowingAd flag is read by
 * both listeners.
 */
package com.quaronex.vibrationmeter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import compat.CallbackDispatcher;

import helpers.AppOpenAdManager;
import helpers.AppOpenContentCallback;

import java.util.Date;

/**
 * Tracks the started activity and shows an app open ad from onStart when the ad is loaded and
 * still fresh.
 */
public class AppOpenManager extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * True until the first process onStart, so the start that opens the app shows no ad.
     */
    public boolean firstLaunch = true;
    /**
     * Not updated while an ad is showing, so an activity started during the ad is not kept here.
     */
    public Activity currentActivity;
    public AppOpenAdManager appOpenAdManager;

    @Override
    public final void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        appOpenAdManager = new AppOpenAdManager();
        appOpenAdManager.appOpenAd = null;
        appOpenAdManager.isLoadingAd = false;
        appOpenAdManager.isShowingAd = false;
        appOpenAdManager.loadTime = 0L;

        // This first load uses the Application as context; later loads from onStart use
        // currentActivity.
        appOpenAdManager.loadAd(this);
    }

    @Override
    public final void onActivityCreated(final Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onCreate(LifecycleOwner owner) { }

    @Override
    public final void onActivityStarted(Activity activity) {
            if (!appOpenAdManager.isShowingAd) {
                currentActivity = activity;
            }
    }

    @Override
    public final void onResume(LifecycleOwner owner) { }

    @Override
    public final void onPause(LifecycleOwner owner) { }

    @Override
    public final void onStop(LifecycleOwner owner) { }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if(!firstLaunch) {
            CallbackDispatcher onShowAdCompleteListener = new CallbackDispatcher(appOpenAdManager, 26);

            if (appOpenAdManager.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
                return;
            }

            // 14400000 ms is 4 hours, so an ad loaded 3 hours ago counts as available and one
            // loaded 5 hours ago does not.
            boolean isAdAvailable = appOpenAdManager.appOpenAd != null &&
                    (new Date().getTime() - appOpenAdManager.loadTime) < 14400000L;

            if (!isAdAvailable) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                appOpenAdManager.loadAd(currentActivity);
                return;
            }

            Log.d("AppOpenAdManager", "Will show ad.");

            // The callback is attached and isShowingAd raised before show(), so another call to
            // onStart during the ad returns early.
            appOpenAdManager.appOpenAd.setFullScreenContentCallback(
                    new AppOpenContentCallback(appOpenAdManager, onShowAdCompleteListener, currentActivity));

            appOpenAdManager.isShowingAd = true;
            appOpenAdManager.appOpenAd.show(currentActivity);
        } else {
            firstLaunch = false;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) { }

    @Override
    public final void onActivityResumed(Activity activity) { }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public final void onActivityDestroyed(Activity activity) { }

}
