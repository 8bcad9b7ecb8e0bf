// Stand-in for the lifecycle library.
package androidx.lifecycle;

import java.util.ArrayList;

public final class i0_2 implements u_2 {
    public static final i0_2 i = new i0_2();

    public final Registry f = new Registry();
    private int started;

    public void started() {
        if (started++ == 0) {
            for (e_2 observer : f.observers) {
                observer.e(this);
            }
        }
    }

    public void stopped() {
        started--;
    }

    public static final class Registry {
        final ArrayList<e_2> observers = new ArrayList<>();

        public void a(e_2 observer) {
            observers.add(observer);
        }
    }
}
