/*
 * Each task handed to execute is wrapped so that, when it ends, whether normally or by throwing,
 * the next queued task goes to the wrapped executor. The field active holds the task last handed
 * over, and null means nothing is running, so execute has to start the chain itself.
 */
package app.core;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks it is given one at a time, in order, on the wrapped executor.
 */
public class SerialExecutor implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
    private final Executor executor;
    private Runnable active;

    public SerialExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(final Runnable command) {
        // The finally block matters: without it, a task that throws would never schedule the next
        // one and the queue would stall for good.
        tasks.add(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    scheduleNext();
                }
            }
        });
        // A task that is already running picks up the new one from its own finally block, so a
        // second start here would run two tasks at once.
        if (active == null) {
            scheduleNext();
        }
    }

    private synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
