// Stand-in for the consent service.
package consent;

import compat.ProviderDispatcher;

public final class FormControllerProvider extends ProviderDispatcher {
    public FormControllerProvider(Provider shared, Provider view) {
        super(view, 0);
    }
}
