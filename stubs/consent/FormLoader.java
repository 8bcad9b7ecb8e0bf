// Stand-in for the consent service.
package consent;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final AtomicReference<FormConfig> formConfig = new AtomicReference<>();
    public final Provider formFactoryProvider;

    public FormLoader(Provider formFactoryProvider) {
        this.formFactoryProvider = formFactoryProvider;
    }
}
