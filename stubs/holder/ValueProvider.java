// Stand-in for the consent service.
package holder;

import consent.Provider;

public final class ValueProvider implements Provider {
    private final Object value;

    public ValueProvider(Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
