// Stand-in for the consent service.
package consent;

import android.content.SharedPreferences;

public final class FormViewProvider implements Provider {
    private final Provider storage, settings;

    public FormViewProvider(Provider context, Provider shared, Provider storage, Provider settings, Provider form, Provider background) {
        this.storage = storage;
        this.settings = settings;
    }

    @Override
    public Object get() {
        return new ConsentForm((ConsentState) settings.get(), (SharedPreferences) storage.get());
    }
}
