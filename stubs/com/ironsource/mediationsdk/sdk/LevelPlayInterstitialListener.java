// Stand-in for IronSource's ads SDK.
package com.ironsource.mediationsdk.sdk;

public interface LevelPlayInterstitialListener {
    void onAdReady();

    void onAdLoadFailed(String error);

    void onAdClosed();
}
