package b.v.r.m.k;

import android.os.Handler;
import android.os.Looper;

import b.v.r.m.f;

import java.util.concurrent.Executor;

/**
 * 统一执行管理
 * Executor 实现 1、切换主线程执行 2、切换到子线程执行
 */
public class b_2 implements a_2 {

    /**
     * Bound to the main looper, so every runnable posted here runs on the UI thread whatever
     * thread posts it.
     */
    public final Handler b = new Handler(Looper.getMainLooper());

    public final Executor c;
    public final Executor a;

    public b_2(Executor executor) {
        // Each task is queued to the main thread, never run inline, even when execute is called
        // from the main thread.
        c = new Executor() {
            @Override
            public void execute(Runnable command) {
                d(command);
            }
        };
        a = new f(executor);
    }


    @Override
    public Executor a() {
        return c;
    }


    @Override
    public void b(Runnable runnable) {
        // Goes to a, never to the main thread.
        a.execute(runnable);
    }

    @Override
    public Executor c() {
        return a;
    }


    /**
     * 执行切换到主线程Executor
     **/
    public void d(Runnable command) {
        b.post(command);
    }

}
