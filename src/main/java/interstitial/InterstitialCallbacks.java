/*
 * LevelPlay interstitial listener that shows the interstitial as soon as one is ready and only
 * logs load failures and closes; the constructor's id is not kept.
 */
package interstitial;

import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;

/** MainActivity's interstitial listener: shows the ad once it is ready. */
public final class InterstitialCallbacks implements LevelPlayInterstitialListener {
    public InterstitialCallbacks(int id) {
    }

    @Override
    public void onAdReady() {
        IronSource.showInterstitial();
    }

    @Override
    public void onAdLoadFailed(String error) {
        Log.d("Interstitial", error);
    }

    @Override
    public void onAdClosed() {
        Log.d("Interstitial", "Closed");
    }
}
