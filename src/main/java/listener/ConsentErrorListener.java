package listener;

import android.util.Log;

import consent.ConsentException;
import consent.ConsentState;

/** Logs a failed consent information update or form load. */
public class ConsentErrorListener implements ConsentState.OnConsentFailureListener {
    @Override
    public final void onConsentFailure(ConsentException error) {
        Log.w("Consent", error.code + ": " + error.getMessage());
    }
}
