package app.core;

import java.util.concurrent.Executor;

public interface TaskExecutor {

    /**
     * The executor that runs its tasks on the main thread.
     */
    Executor getMainThreadExecutor();

    /**
     * Runs the task on the background executor.
     */
    void executeOnBackgroundThread(Runnable runnable);

    /**
     * The background executor.
     */
    Executor getBackgroundExecutor();
}
