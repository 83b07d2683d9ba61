/*
 * Holds three shared thread pools, created together on the first call to getInstance. The serial
 * and I/O pools each have one thread, and the compute pool is sized to the processor count.
 */
package app.core;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 管理线程池
 */

public class ThreadPoolManager {

    public ThreadPoolExecutor serialExecutor;
    public ThreadPoolExecutor ioExecutor;
    public ThreadPoolExecutor computeExecutor;

    /**
     * 单例
     **/
    public static ThreadPoolManager instance;

    public static ThreadPoolManager getInstance() {
        if (instance == null)
            instance = new ThreadPoolManager();
        return instance;
    }

    public ThreadPoolManager() {
        int coreSize = 1;
        long keepAlive = 60L;//闲置线程存活时间

        // With one core and maximum thread and an unbounded queue, tasks run one at a time in the
        // order they were submitted.
        serialExecutor = new ThreadPoolExecutor(coreSize, coreSize, keepAlive,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

        ioExecutor = new ThreadPoolExecutor(coreSize, coreSize, keepAlive,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());


        int processorCount = Runtime.getRuntime().availableProcessors();//CPU核心数

        // This size is fixed at construction. On an 8-core device, for example, eight downloads
        // run at once and the rest wait in the queue.
        computeExecutor = new ThreadPoolExecutor(processorCount, processorCount, keepAlive,
                TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

    }

    public ThreadPoolExecutor getIoExecutor() {
        return ioExecutor;
    }


    public ThreadPoolExecutor getSerialExecutor() {
        return serialExecutor;
    }


}
