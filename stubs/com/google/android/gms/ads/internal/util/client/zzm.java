// Stand-in for the ads SDK.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    public static void zzj(String message) {
        Log.w("Ads", message);
    }
}
