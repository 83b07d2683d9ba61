package b.v.r.m.k;

import java.util.concurrent.Executor;

public interface a_2 {

    /**
     * The executor that runs its tasks on the main thread.
     */
    Executor a();

    /**
     * Runs the task on the background executor.
     */
    void b(Runnable runnable);

    /**
     * The background executor.
     */
    Executor c();
}
