// Stand-in for the consent service.
package consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

public final class ConsentForm {
    public static final String STATUS = "consent_status";
    public static final String OBTAINED = "obtained";

    private final ConsentState state;
    private final SharedPreferences storage;

    public ConsentForm(ConsentState state, SharedPreferences storage) {
        this.state = state;
        this.storage = storage;
    }

    public void show(Activity activity, OnConsentFormDismissedListener dismissed) {
        // Shows a fixed, non-cancelable dialog with only an Accept button in place of the real
        // consent form, and always reports a null error on dismissal.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getApplicationInfo().loadLabel(activity.getPackageManager())
                        + " and its ad partners use data from this device to show ads.")
                .setCancelable(false)
                .setPositiveButton("Accept", (dialog, which) -> {
                    storage.edit().putString(STATUS, OBTAINED).apply();
                    state.consentStatus = ConsentState.OBTAINED;
                })
                .setOnDismissListener(dialog -> dismissed.onConsentFormDismissed(null))
                .show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentException error);
    }
}
