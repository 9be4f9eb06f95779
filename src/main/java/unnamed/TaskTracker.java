/*
 * Holds at most one future per kind for its session; cancel removes that future and interrupts it
 * if it is still running.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Future;

/** A session's pending background work, kept by kind so that it can be cancelled. */
public final class TaskTracker {
    final MediationSession session;
    private final Map<Integer, Future> tasks = new ConcurrentHashMap<Integer, Future>();

    public TaskTracker(MediationSession session) {
        this.session = session;
    }

    void add(int kind, Future task) {
        // Adding a second task of the same kind replaces the first one in the map.
        tasks.put(kind, task);
    }

    public void cancel(int kind) {
        Future task = tasks.remove(kind);
        if (task != null && task.cancel(true)) AdLog.log("(TASKS) Cancelled %d of %s", kind, session);
    }
}
