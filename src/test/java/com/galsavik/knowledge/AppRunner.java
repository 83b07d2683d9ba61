package com.galsavik.knowledge;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import app.config.AppConfig;
import app.core.DataLoader;
import app.core.HistoryStore;
import app.core.ThreadPoolManager;
import app.fragment.FindByGroupFragment;
import app.fragment.FindByNameFragment;
import app.fragment.GroupDetailFragment;
import app.service.AdvertIdManager;
import app.service.UpdateSyncManager;
import app.storage.MedicineDatabase;
import app.storage.StoragePaths;

import backend.BackendServer;

import com.activity.LicenseAgreement;
import com.activity.LogoActivity;
import com.activity.MainActivity;
import com.google.android.material.navigation.NavigationView;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import org.robolectric.Robolectric;

/**
 * Does the host's part for the tests and the start example: a clean app state, the backend
 * stand-in, and the launch of activities as the system would start them.
 */
public class AppRunner {

    /** Clears what the app keeps in static singletons and in its storage root between runs. */
    public static void reset() {
        waitIdle();
        if (MedicineDatabase.instance != null) {
            MedicineDatabase.instance.close();
        }
        MedicineDatabase.instance = null;
        DataLoader.instance = null;
        HistoryStore.instance = null;
        AdvertIdManager.instance = null;
        UpdateSyncManager.instance = null;
        FindByNameFragment.isSearching = false;
        FindByGroupFragment.isSearching = false;
        GroupDetailFragment.searchInProgress = false;
        File[] files = new File(StoragePaths.getRootDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /** Starts the backend stand-in on a free loopback port and points the app at it. */
    public static BackendServer startBackend() throws Exception {
        BackendServer backend = new BackendServer(0, new File("stubs/backend"));
        AppConfig.BASE_URL = backend.getBaseUrl();
        return backend;
    }

    /** Runs the main looper until the app's executors and the main looper have nothing left to do. */
    public static void waitIdle() {
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 300) {
            shadowOf(Looper.getMainLooper()).idle();
            if (!idle()) {
                quietSince = System.currentTimeMillis();
            }
            sleep(10);
        }
    }

    /** Waits, running the main looper, until the condition holds (or fails after 10 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            shadowOf(Looper.getMainLooper()).idle();
            sleep(10);
        }
    }

    /**
     * Launches the activity, then starts each activity that the app asks for, as the system
     * would, until none is asked for. Returns the last one.
     */
    public static Activity launch(Class<? extends Activity> first) throws Exception {
        return follow(Robolectric.buildActivity(first).setup().get());
    }

    /** Launches from LogoActivity and, on a first launch, accepts the agreement: the main screen. */
    public static MainActivity openMain() throws Exception {
        Activity screen = launch(LogoActivity.class);
        if (screen instanceof LicenseAgreement) {
            screen.findViewById(R.id.btn_accept).performClick();
            screen = follow(screen);
        }
        return (MainActivity) screen;
    }

    /** Taps a drawer item as a user does, and waits until its screen has settled. */
    public static void openDrawerItem(MainActivity main, int itemId) {
        NavigationView nav = main.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(itemId, 0);
        waitIdle();
    }

    public static Activity follow(Activity current) throws Exception {
        while (true) {
            waitIdle();
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next == null || next.getComponent() == null) {
                return current;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
        }
    }

    /** Lets animations run, as the screen's frames would: the clock moves on and the views draw. */
    public static void settle(Activity activity) {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(new Canvas(bitmap));
        }
    }

    public static boolean idle() {
        ThreadPoolManager pools = ThreadPoolManager.getInstance();
        return idle(pools.serialExecutor) && idle(pools.ioExecutor) && idle(pools.computeExecutor)
                && idle((ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR)
                && shadowOf(Looper.getMainLooper()).isIdle();
    }

    public static boolean idle(ThreadPoolExecutor executor) {
        return executor.getActiveCount() == 0 && executor.getQueue().isEmpty();
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
