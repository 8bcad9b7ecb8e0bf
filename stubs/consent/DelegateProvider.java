// Stand-in for the consent service.
package consent;

public final class DelegateProvider implements Provider {
    public Provider delegate;

    @Override
    public Object get() {
        return delegate.get();
    }
}
