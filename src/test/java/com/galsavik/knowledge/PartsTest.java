/*
 * Drives the app through AppRunner, which opens screens and drains queued work. Results are read
 * from what the app leaves visible: view trees, log lines Robolectric captured, shared
 * preferences, and public fields on app objects. The two static helpers serve the ad test: one
 * collects banner views from a view tree, the other counts matching log lines under the tag TAG.
 * The advertising-id test clears AdvertIdManager.instance before relaunching, so the next
 * getInstance builds a new manager. The pool and executor tests build their own objects and open
 * no screen.
 */
package com.galsavik.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.core.DefaultTaskExecutor;
import app.main.CacheHolder;
import app.model.Medicine;
import app.pool.Pools;
import app.pool.ReleaseVerifier;
import app.service.AdvertIdManager;
import app.service.DetailNavigator;
import app.storage.MedicineDatabase;
import app.fragment.ContactFragment;

import com.activity.LogoActivity;
import com.activity.MainActivity;
import com.admob.AdmobVideoButton;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Ads, screen tracking, advertising id, object pools and the task executor. */
public class PartsTest extends BackendTestBase {

    /**
     * Depth-first walk that appends every AdView under view to found, in tree order. A view that
     * is neither an AdView nor a ViewGroup adds nothing. It returns found so a call can be used
     * inline.
     */
    static List<AdView> banners(View view, List<AdView> found) {
        if (view instanceof AdView) {
            found.add((AdView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                banners(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    /**
     * Counts entries under tag TAG whose message equals message exactly. ShadowLog keeps entries
     * for the whole test, so each count below is a running total since the test began, not since
     * the previous check.
     */
    static int logged(String message) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
            count += item.msg.equals(message) ? 1 : 0;
        }
        return count;
    }

    @Test
    public void bannersLoadAndVideoButtonShowsLoadedAd() throws Exception {
        MainActivity main = AppRunner.openMain();
        // The first banner on the main screen must already report loaded by the time openMain
        // returns.
        assertTrue(banners(main.getWindow().getDecorView(), new ArrayList<AdView>()).get(0).isLoaded());
        // A Medicine with only its name set serves as the lookup key. The row found opens its
        // detail page, which AppRunner.follow starts as the next activity.
        DetailNavigator.openMedicineDetail(main, MedicineDatabase.getInstance(main)
                .findMedicineByName(new Medicine("", "Paracetamol", "", "", "")));
        Activity page = AppRunner.follow(main);
        List<AdView> found = banners(page.getWindow().getDecorView(), new ArrayList<AdView>());
        assertEquals(1, found.size());
        assertTrue(found.get(0).isLoaded());

        AdmobVideoButton button = (AdmobVideoButton) main.getSupportFragmentManager().findFragmentById(R.id.fragment_video_button);
        View video = button.getView().findViewById(R.id.imgVideo);
        // Not loaded yet: a tap does nothing.
        button.rewardedVideoAd = app.ads.AdmobManager.getInstance().createRewardedVideoAd();
        button.rewardedVideoAd.setRewardedVideoAdListener(button.rewardListener);
        video.performClick();
        assertEquals(0, logged("onRewardedVideoAdOpened"));

        // Draining lets the ad finish loading. One click then plays it through, logging open,
        // reward and close exactly once each.
        AppRunner.waitIdle();
        video.performClick();
        assertEquals(1, logged("onRewardedVideoAdOpened"));
        assertEquals(1, logged("onRewarded"));
        assertEquals(1, logged("onRewardedVideoAdClosed"));
        // After closing, the button's ad reports loaded again once queued work is drained.
        AppRunner.waitIdle();
        assertTrue(button.rewardedVideoAd.isLoaded());
    }

    @Test
    public void eachScreenHandsItsNameToTheSingleTracker() throws Exception {
        MainActivity main = AppRunner.openMain();
        Tracker tracker = MyApplication.getInstance().getTracker();
        // The application's tracker and CacheHolder.tracker must be one object, both before and
        // after moving to the contact screen. Only its screenName changes from screen to screen.
        assertSame(tracker, CacheHolder.tracker);
        assertEquals("UA-00000000-1", tracker.trackingId);
        assertEquals("FindByNameFragment", tracker.screenName);
        AppRunner.openDrawerItem(main, R.id.contact);
        assertSame(tracker, CacheHolder.tracker);
        assertEquals("Contact", tracker.screenName);
    }

    @Test
    public void advertisingIdIsFetchedOnceKeptAndUsedByTheChat() throws Exception {
        MainActivity main = AppRunner.openMain();
        String id = AdvertIdManager.getInstance(main).getAdvertId();
        assertFalse(id.isEmpty());
        Context app = RuntimeEnvironment.getApplication();
        // The id fetched at first launch is stored under ADVERT_ID in the preferences file named
        // after LogoActivity's class.
        assertEquals(id, app.getSharedPreferences(LogoActivity.class.getName(), Context.MODE_PRIVATE).getString("ADVERT_ID", ""));

        // Next launch: read back from the launching activity's preferences, not fetched again
        // (a new fetch would make a new id, since the client's own store is emptied).
        app.getSharedPreferences("advertising_id", Context.MODE_PRIVATE).edit().clear().commit();
        // Dropping the singleton makes the relaunch build a new manager, so a matching id can only
        // come from the stored preference.
        AdvertIdManager.instance = null;
        main = (MainActivity) AppRunner.launch(LogoActivity.class);
        assertEquals(id, AdvertIdManager.getInstance(main).getAdvertId());

        AppRunner.openDrawerItem(main, R.id.contact);
        ContactFragment contact = (ContactFragment) main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // The contact screen uses that same id as its userKey.
        assertEquals(id, contact.userKey);
    }

    /**
     * Minimal poolable item: each instance owns a verifier through which the pool marks it as
     * released or handed out.
     */
    static class Item implements Pools.Poolable {
        final ReleaseVerifier verifier = ReleaseVerifier.createVerifier();

        @Override
        public ReleaseVerifier getStateVerifier() {
            return verifier;
        }
    }

    @Test
    public void poolsHandOutTakeBackAndReset() {
        final AtomicInteger made = new AtomicInteger();
        // Pool that keeps at most one idle item and calls the factory whenever it has none to
        // give. The made counter tracks those factory calls.
        androidx.core.util.Pools.Pool<Item> pool = Pools.createBoundedPool(1, new Pools.Factory<Item>() {
            @Override
            public Item create() {
                made.incrementAndGet();
                return new Item();
            }
        });
        // Two acquires from an empty pool make two items. The first release fills the single slot,
        // so the second release is refused and returns false.
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertEquals(2, made.get());
        assertTrue(pool.release(first));
        assertFalse(pool.release(second));
        // Release marks the verifier, so checking an item that has been released throws
        // IllegalStateException.
        try {
            first.verifier.checkNotReleased();
            fail("a released object must not be used");
        } catch (IllegalStateException expected) {
        }
        // The next acquire returns the pooled item and clears its released mark. The factory is
        // not called again, so made stays at 2.
        assertSame(first, pool.acquire());
        first.verifier.checkNotReleased();
        assertEquals(2, made.get());

        // The list pool hands a released list back as the same object, emptied.
        androidx.core.util.Pools.Pool<List<String>> lists = Pools.createListPool();
        List<String> list = lists.acquire();
        list.add("a");
        lists.release(list);
        assertSame(list, lists.acquire());
        assertTrue(list.isEmpty());
    }

    @Test
    public void taskExecutorRunsOnMainLaterAndInOrderOneAtATime() throws Exception {
        // There are four worker threads, yet the executor's background side must still run tasks
        // one at a time, in submission order.
        ExecutorService workers = Executors.newFixedThreadPool(4);
        DefaultTaskExecutor executor = new DefaultTaskExecutor(workers);
        final List<Integer> order = Collections.synchronizedList(new ArrayList<Integer>());
        final AtomicInteger running = new AtomicInteger();
        final AtomicInteger overlap = new AtomicInteger();
        // Even-numbered tasks go through executeOnBackgroundThread and odd ones straight to
        // getBackgroundExecutor, so both paths must feed one serial queue. Any task that starts
        // while another is running counts an overlap, and the 1 ms sleep widens that window.
        for (int i = 0; i < 40; i++) {
            final int n = i;
            Runnable task = () -> {
                if (running.incrementAndGet() > 1) {
                    overlap.incrementAndGet();
                }
                AppRunner.sleep(1);
                order.add(n);
                running.decrementAndGet();
            };
            if (i % 2 == 0) {
                executor.executeOnBackgroundThread(task);
            } else {
                executor.getBackgroundExecutor().execute(task);
            }
        }
        // Waits until all 40 tasks have recorded themselves. The order must then read 0 through
        // 39, with no overlap.
        AppRunner.waitFor(() -> order.size() == 40);
        workers.shutdown();
        assertEquals(40, order.size());
        for (int i = 0; i < 40; i++) {
            assertEquals(i, (int) order.get(i));
        }
        assertEquals(0, overlap.get());

        final Thread[] ranOn = new Thread[1];
        // The main-thread executor posts the task rather than running it inline. Nothing runs
        // until the main looper is idled, and then it runs on that looper's thread.
        executor.getMainThreadExecutor().execute(() -> ranOn[0] = Thread.currentThread());
        assertEquals(null, ranOn[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(Looper.getMainLooper().getThread(), ranOn[0]);
    }
}
