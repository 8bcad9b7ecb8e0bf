/*
 * Shows the splash layout, initializes the IronSource SDK for banner and interstitial ads before
 * MainActivity loads them, and opens MainActivity after 3500 ms.
 */
package com.quaronex.vibrationmeter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import com.ironsource.mediationsdk.IronSource;

import compat.BaseActivity;

public class Splash extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        //AD START LOGIC
        IronSource.init(Splash.this, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL);
        //AD END LOGIC

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Skips the launch if the splash is already finishing, for example when Back was
                // pressed during the 3.5 s wait.
                if (isFinishing()) return;
                Intent s = new Intent(Splash.this, MainActivity.class);
                startActivity(s);
                // Finishing removes the splash, so Back from MainActivity does not return to it.
                finish();
            }
        },3500);
    }
}
