// Stand-in for the consent service.
package compat;

import consent.Provider;

public class ProviderDispatcher implements Provider {
    private final Provider source;

    public ProviderDispatcher(Provider source, int id) {
        this.source = source;
    }

    @Override
    public Object get() {
        return source.get();
    }
}
