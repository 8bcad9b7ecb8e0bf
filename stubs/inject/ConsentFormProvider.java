// Stand-in for the consent service.
package inject;

import android.os.Handler;

import consent.FormRequest;
import consent.Provider;

public final class ConsentFormProvider implements Provider {
    private final Provider ui, controller;

    public ConsentFormProvider(Provider context, Provider ui, Provider shared, Provider background, Provider formConfig, Provider controller) {
        this.ui = ui;
        this.controller = controller;
    }

    @Override
    public Object get() {
        return new FormRequest((Handler) ui.get(), controller);
    }
}
