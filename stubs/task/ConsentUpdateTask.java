// Stand-in for the consent service.
package task;

import android.app.Activity;
import android.content.SharedPreferences;

import consent.ConsentComponent;
import consent.ConsentException;
import consent.ConsentForm;
import consent.ConsentState;
import consent.ConsentUpdater;
import consent.FormConfig;
import consent.FormLoader;
import consent.MainThread;

import request.RequestParams;

public final class ConsentUpdateTask implements Runnable {
    private final Activity activity;
    private final ConsentState.OnConsentInfoUpdateSuccessListener success;
    private final ConsentState.OnConsentFailureListener failure;

    public ConsentUpdateTask(ConsentUpdater updater, Activity activity, RequestParams params,
            ConsentState.OnConsentInfoUpdateSuccessListener success, ConsentState.OnConsentFailureListener failure) {
        this.activity = activity;
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void run() {
        try {
            ConsentComponent component = ConsentComponent.of(activity);
            ConsentState state = (ConsentState) component.consentInfoProvider.get();
            FormLoader forms = (FormLoader) component.formLoaderProvider.get();
            SharedPreferences storage = (SharedPreferences) component.storageProvider.get();
            // Status comes only from the locally stored flag, and the request parameters are
            // ignored, whereas the real consent service asks its server whether consent is
            // required.
            boolean obtained = ConsentForm.OBTAINED.equals(storage.getString(ConsentForm.STATUS, null));
            if (!obtained) {
                forms.formConfig.set(new FormConfig());
            }
            state.consentStatus = obtained ? ConsentState.OBTAINED : ConsentState.REQUIRED;
            state.formAvailable = forms.formConfig.get() != null;
            MainThread.handler.post(success::onConsentInfoUpdateSuccess);
        } catch (RuntimeException e) {
            MainThread.handler.post(() -> failure.onConsentFailure(new ConsentException(1, e.toString())));
        }
    }
}
