// Stand-in for the consent service.
package consent;

public final class Memoizer {
    public static Provider memoize(Provider source) {
        return new Provider() {
            private Object value;
            private boolean built;

            @Override
            public synchronized Object get() {
                if (!built) {
                    value = source.get();
                    built = true;
                }
                return value;
            }
        };
    }
}
