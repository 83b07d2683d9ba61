/*
 * Runs startup data work on a background executor. It copies bundled assets to local files and
 * signals the listener. Then, only when a network connection is available, it starts a server sync
 * and queues one download per medicine in the local database. start stores the activity and
 * listener before submitting the load, because load reads both fields.
 */
package app.core;

import android.app.Activity;

import app.callback.OnFinishedListener;
import app.download.FileDownloader;
import app.model.Medicine;
import app.service.ConnectivityChecker;
import app.service.UpdateSyncManager;
import app.storage.StoragePaths;
import app.storage.AssetCopier;
import app.storage.MedicineDatabase;

import com.galsavik.knowledge.MyApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public class DataLoader {

    /**
     * 单例数据加载器
     **/
    public static DataLoader instance;

    public static DataLoader getInstance() {
        if (instance == null) {
            instance = new DataLoader();
        }
        return instance;
    }


    /**
     * 加载完成回调
     ***/
    public OnFinishedListener callback;
    public Activity activity;


    /**
     * 初始化本地库
     **/
    public final void initLibs() {
        AssetCopier.copyAssetsToFiles(MyApplication.getInstance());
    }


    /**
     * 异步加载药品
     */
    public final void downloadPages(final Activity activity) {

        File dirPage = new File(StoragePaths.getRootDir(), "");

        final MedicineDatabase database = MedicineDatabase.getInstance(this.activity);
        final ArrayList<Medicine> list = database.getMedicines();

        if (list != null) {
            for (final Medicine medicine : list) {

                // Connectivity is checked again for each medicine, so tasks stop being queued once
                // the connection drops partway through.
                if (ConnectivityChecker.isConnected(activity))
                    ThreadPoolManager.getInstance().computeExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            FileDownloader.saveItem(medicine, dirPage, false);
                        }
                    });

            }
            // This is printed once every task is queued, while the downloads may still be running.
            System.out.println("****finished loading");

        }
    }


    public final void load() {
        initLibs();

        // The listener is told of completion with a null argument right after the assets are
        // copied, before any sync or download. It runs on the executor's thread, not the main
        // thread.
        if (callback != null)
            callback.onComplete(null);

        //只有联网才去从服务器更新数据
        if (ConnectivityChecker.isConnected(activity)) {
            UpdateSyncManager.getInstance().startSync(activity, ThreadPoolManager.getInstance().getIoExecutor());

            downloadPages(activity);
        }
    }


    public void start(Activity activity, ThreadPoolExecutor executor, OnFinishedListener listener) {

        this.activity = activity;
        this.callback = listener;
        executor.execute(loadRunnable);
    }

    public Runnable loadRunnable = new Runnable() {
        @Override
        public void run() {
            load();
        }
    };
}
