// Stand-in for the consent service.
package consent;

import android.os.Handler;

public final class FormRequest {
    private final Handler ui;
    private final Provider controller;

    public FormRequest(Handler ui, Provider controller) {
        this.ui = ui;
        this.controller = controller;
    }

    public void start(OnConsentFormLoadSuccessListener success, ConsentState.OnConsentFailureListener failure) {
        try {
            ConsentForm form = (ConsentForm) controller.get();
            ui.post(() -> success.onConsentFormLoadSuccess(form));
        } catch (RuntimeException e) {
            ui.post(() -> failure.onConsentFailure(new ConsentException(2, e.toString())));
        }
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }
}
