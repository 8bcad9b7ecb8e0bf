// Stand-in for the consent service.
package consent;

public final class ConsentState {
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public final ConsentUpdater updater;
    public boolean updateRequested;
    public int consentStatus;
    public boolean formAvailable;

    public ConsentState(ConsentUpdater updater) {
        this.updater = updater;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentFailureListener {
        void onConsentFailure(ConsentException error);
    }
}
