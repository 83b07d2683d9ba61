/*
 * Runs tasks on one of two executors: the main-thread executor hands each command to
 * postToMainThread, which posts it to a Handler bound to the main looper, and background work goes
 * to a SerialExecutor wrapping the executor given to the constructor. Both executors are built
 * once in the constructor, and every caller of the getters shares them.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * 统一执行管理
 * Executor 实现 1、切换主线程执行 2、切换到子线程执行
 */
public class DefaultTaskExecutor implements TaskExecutor {

    public final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

    public final Executor mainThreadExecutor;
    public final Executor backgroundExecutor;

    public DefaultTaskExecutor(Executor executor) {
        // Each task is queued on the main looper and runs after the tasks already posted there,
        // never inline, even when execute is called on the main thread.
        mainThreadExecutor = new Executor() {
            @Override
            public void execute(Runnable command) {
                postToMainThread(command);
            }
        };
        backgroundExecutor = new SerialExecutor(executor);
    }


    @Override
    public Executor getMainThreadExecutor() {
        return mainThreadExecutor;
    }


    @Override
    public void executeOnBackgroundThread(Runnable runnable) {
        // Goes to the background executor, never to the main thread.
        backgroundExecutor.execute(runnable);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return backgroundExecutor;
    }


    /**
     * 执行切换到主线程Executor
     **/
    public void postToMainThread(Runnable command) {
        mainThreadHandler.post(command);
    }

}
