/*
 * Requests an update for the stored version number and writes the returned items into the local
 * database and storage. startSync, only when ConnectivityChecker.isConnected returns true,
 * remembers the activity and executor on the singleton, reads the version from preferences and
 * requests the update. The callback hands the raw response to a SyncTask on that executor, which
 * parses it with Gson, replaces each item's medicine and group rows, saves the item through
 * FileDownloader and then stores the next version.
 */
package app.service;

import android.app.Activity;
import android.content.SharedPreferences;

import app.download.FileDownloader;
import app.medicine.ApiRequest;
import app.medicine.MedicineApi;
import app.model.GroupItem;
import app.model.GroupListResponse;
import app.model.Medicine;
import app.storage.MedicineDatabase;
import app.storage.StoragePaths;

import com.androidnetworking.error.ANError;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ThreadPoolExecutor;

public class UpdateSyncManager {
    public static UpdateSyncManager instance;

    public static UpdateSyncManager getInstance() {
        if (instance == null) {
            instance = new UpdateSyncManager();
        }
        return instance;
    }

    public ThreadPoolExecutor executor;
    public Activity activity;

    public int version;

    public final int loadVersion(Activity activity) {
        SharedPreferences pref = activity.getPreferences(android.content.Context.MODE_PRIVATE);
        // Defaults to 1 before any version has been saved.
        return pref.getInt("VERSION", 1);
    }

    public final void saveVersion(Activity activity, int version) {
        SharedPreferences pref = activity.getPreferences(android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putInt("VERSION", version);
        editor.commit();
    }

    public void startSync(Activity activity, ThreadPoolExecutor executor) {
        if (ConnectivityChecker.isConnected(activity)) {
            this.activity = activity;
            this.executor = executor;
            version = loadVersion(activity);
            // Captured now so the task records the version actually requested, even if version
            // changes before the response arrives.
            final int requested = version;
            MedicineApi.getInstance().getUpdate(version, new MedicineApi.Callback() {
                @Override
                public void onResult(ApiRequest apiRequest, String result, ANError error, Object data) {
                    // The error argument is not checked; a null result makes Gson return null, and
                    // run then does nothing.
                    SyncTask task = new SyncTask(result, requested);
                    UpdateSyncManager.this.executor.execute(task);
                }
            });
        }
    }

    /**
     * Non-static, so run reads the manager's current activity field rather than the one set when
     * the request was made.
     */
    public class SyncTask implements Runnable {
        public String result;
        // The version this batch was fetched for.
        public int requested;

        public SyncTask(String result, int requested) {
            this.result = result;
            this.requested = requested;
        }

        @Override
        public void run() {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            GroupListResponse res = gson.fromJson(result, GroupListResponse.class);
            if (res != null) {
                ArrayList<GroupItem> cates = res.getData();
                if (cates != null && cates.size() > 0) {
                    for (GroupItem group : cates) {
                        // For each item the delete by name comes before the insert, in both
                        // tables.
                        MedicineDatabase.getInstance(activity).deleteMedicine(group.getName());
                        MedicineDatabase.getInstance(activity).insertMedicine(group.getId(),group.getName(),group.getIngredient(),group.getContent(),group.getImage());
                        MedicineDatabase.getInstance(activity).deleteGroup(group.getName());
                        MedicineDatabase.getInstance(activity).insertGroup(group.getId(),group.getGroupName(),group.getName(),group.getName());
                        // Writes the item as a Medicine built from the group, so fixUrl is not
                        // applied to its image or content.
                        FileDownloader.saveItem(new Medicine(group), new File(StoragePaths.getDirectory(), ""), true);
                    }
                    // The version becomes the one after the version this batch was fetched for,
                    // not any value sent by the server, so a batch handled twice raises it once.
                    // A null or empty list leaves it unchanged, so the same version is requested
                    // next time.
                    version = requested + 1;
                    saveVersion(activity, version);
                }
            }
        }
    }
}
