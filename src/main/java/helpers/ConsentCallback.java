/*
 * Drives MainActivity's consent form. After a consent info update, the form is loaded only if the
 * consent manager reports one available. A loaded form is shown only while the status is REQUIRED,
 * with this object as its dismiss listener. Each dismissal asks the activity to load the form
 * again, which leads back into onConsentFormLoadSuccess.
 */
package helpers;

import com.quaronex.vibrationmeter.MainActivity;

import consent.ConsentException;
import consent.ConsentForm;
import consent.ConsentState;
import consent.FormRequest;

/** Loads the consent form when available, shows it while consent is required, reloads it when dismissed. */
public class ConsentCallback implements ConsentState.OnConsentInfoUpdateSuccessListener,
        FormRequest.OnConsentFormLoadSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        if (activity.consentManager.formAvailable) {
            activity.loadConsentForm();
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        if (activity.consentManager.consentStatus == ConsentState.REQUIRED) {
            form.show(activity, this);
        }
    }

    @Override
    public final void onConsentFormDismissed(ConsentException error) {
        // The error is ignored. The reload checks the status again, so once consent is no longer
        // REQUIRED the loaded form is not shown and the cycle ends.
        activity.loadConsentForm();
    }
}
