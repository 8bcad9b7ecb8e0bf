// Stand-in for the compat library.
package compat;

import android.app.Activity;

import androidx.lifecycle.i0_2;

public class BaseActivity extends Activity {
    @Override
    protected void onStart() {
        super.onStart();
        i0_2.i.started();
    }

    @Override
    protected void onStop() {
        super.onStop();
        i0_2.i.stopped();
    }
}
