// Stand-in for the consent service.
package consent;

import java.util.concurrent.Executor;

public final class ConsentUpdater {
    public final Executor executor;

    public ConsentUpdater(Executor executor) {
        this.executor = executor;
    }
}
