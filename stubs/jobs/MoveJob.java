// Replacement for the chart library.
package jobs;

import java.util.ArrayList;

public class MoveJob extends ViewJob {
    public static final Pool pool = new Pool();

    @Override
    public void run() {
        // Ignores yValue and viewPort, which the chart library's job uses to centre the viewport.
        transformer.lowX = xValue - transformer.rangeX;
        view.invalidate();
        pool.release(this);
    }

    public static final class Pool {
        private final ArrayList<MoveJob> free = new ArrayList<>();

        public synchronized Object acquire() {
            return free.isEmpty() ? new MoveJob() : free.remove(free.size() - 1);
        }

        synchronized void release(MoveJob job) {
            free.add(job);
        }
    }
}
