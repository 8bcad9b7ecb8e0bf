// Stand-in for the compat library.
package compat;

import android.app.Activity;

public class BaseActivity extends Activity {
}
