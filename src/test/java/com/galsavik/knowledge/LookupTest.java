/*
 * Exercises the look-up screens against the bundled data: drawer navigation and back presses,
 * search by name and by group, the medicine page, and the history with its rewarded ad. Each test
 * starts on the main screen, opened after the base class has reset app state. The helpers wait for
 * the app's executors and the main looper before asserting, because searches, loads and history
 * writes run off the calling thread.
 */
package com.galsavik.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdmobManager;
import app.core.HistoryStore;
import app.fragment.ContactFragment;
import app.fragment.FindByGroupFragment;
import app.fragment.FindByNameFragment;
import app.fragment.FindHealthCenterFragment;
import app.fragment.HistoryFragment;
import app.model.Medicine;
import app.service.DetailNavigator;
import app.storage.MedicineDatabase;

import com.activity.GroupDetailActivity;
import com.activity.MainActivity;
import com.activity.MedicineDetailActivity;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;

/** The look-up jobs, on the bundled data and what a sync adds. */
public class LookupTest extends BackendTestBase {
    MainActivity main;

    @Before
    public void openMain() throws Exception {
        main = AppRunner.openMain();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Setting the text triggers the search; waitIdle lets it finish on the background executors
     * before the caller asserts on the list.
     */
    static void type(Activity activity, String query) {
        ((EditText) activity.findViewById(R.id.editSearch)).setText(query);
        AppRunner.waitIdle();
    }

    /**
     * Waiting first makes sure that an activity started from posted work has already been
     * recorded.
     */
    static Intent nextStarted(Activity activity) {
        AppRunner.waitIdle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * follow builds the activity that DetailNavigator asked for, so the page is live. The 200 ms
     * idle leaves room beyond the history delay, so the entry is written before the caller checks.
     */
    Activity openPage(Medicine medicine) throws Exception {
        DetailNavigator.openMedicineDetail(main, medicine);
        Activity page = AppRunner.follow(main);
        // The page joins the history 100 ms after it shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return page;
    }

    /**
     * findMedicineByName takes a Medicine, so one with only the name filled in is used as the
     * query.
     */
    Medicine stored(String name) {
        return MedicineDatabase.getInstance(main).findMedicineByName(new Medicine("", name, "", "", ""));
    }

    @Test
    public void drawerItemsShowTheirScreensAndBackWorksTheDrawer() {
        // The three arrays match by index: drawer item, title string and fragment type. The order
        // ends on findByName, the screen the later back-press checks start from.
        int[] items = {R.id.findByGroup, R.id.history, R.id.contact, R.id.find_health_center, R.id.findByName};
        int[] titles = {R.string.tim_theo_nhom_thuoc, R.string.history, R.string.contact, R.string.find_health, R.string.tim_theo_ten_thuoc};
        Class<?>[] screens = {FindByGroupFragment.class, HistoryFragment.class, ContactFragment.class,
                FindHealthCenterFragment.class, FindByNameFragment.class};
        for (int i = 0; i < items.length; i++) {
            AppRunner.openDrawerItem(main, items[i]);
            assertEquals(main.getString(titles[i]), text(main.getWindow().getDecorView(), R.id.txtTitleName));
            assertTrue(screens[i].isInstance(main.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container)));
        }

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // With no recent press and the drawer closed, back opens the drawer rather than leaving.
        main.lastBackPressTime = 0;
        main.onBackPressed();
        // settle runs 60 frames of 16 ms, so the drawer animation has finished before its state is
        // read.
        AppRunner.settle(main);
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        // The last press is set 2.5 s in the past; with the drawer open, this press only closes it
        // and the activity stays.
        main.lastBackPressTime = System.currentTimeMillis() - 2500;
        main.onBackPressed();
        AppRunner.settle(main);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertFalse(main.isFinishing());
        // This press comes right after the previous one and finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void findByNameFiltersClearsAndOpensThePage() {
        RecyclerView list = main.findViewById(R.id.listDrug);
        View cancel = main.findViewById(R.id.btnCancel);
        // The bundled list has 7 medicines. Each row shows two names, with Paracetamol first.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Paracetamol", text(list.getChildAt(0), R.id.txt_public));
        assertEquals("Paracetamol 500mg", text(list.getChildAt(0), R.id.txt_private));
        assertEquals(View.GONE, cancel.getVisibility());

        // The upper-case query still matches Amoxicillin, so the search ignores case; the cancel
        // button shows while there is text.
        type(main, "AMOX");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Amoxicillin", text(list.getChildAt(0), R.id.txt_public));
        assertEquals(View.VISIBLE, cancel.getVisibility());
        // "250mg" is not in the name Azithromycin, so this match has to come from the row's other
        // name.
        type(main, "250mg");
        assertEquals("Azithromycin", text(list.getChildAt(0), R.id.txt_public));

        // Cancel clears the query, brings back all 7 rows and hides itself again.
        cancel.performClick();
        AppRunner.waitIdle();
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals(View.GONE, cancel.getVisibility());

        // The second row is Ibuprofen; the page intent carries the Medicine as the serializable
        // extra "Drug".
        list.getChildAt(1).performClick();
        Intent page = nextStarted(main);
        assertEquals(MedicineDetailActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Ibuprofen", ((Medicine) page.getSerializableExtra("Drug")).getTrimmedPublicKey());
    }

    @Test
    public void findByGroupSortsFiltersWithoutMarksAndOpensTheGroup() throws Exception {
        AppRunner.openDrawerItem(main, R.id.findByGroup);
        RecyclerView list = main.findViewById(R.id.listviewGroups);
        // The three groups are sorted by name: "Giảm đau, hạ sốt", then "Kháng sinh", then
        // "Vitamin".
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Giảm đau, hạ sốt", text(list.getChildAt(0), R.id.txt_name));
        assertEquals("Kháng sinh", text(list.getChildAt(1), R.id.txt_name));
        assertEquals("Vitamin", text(list.getChildAt(2), R.id.txt_name));

        // The query has no Vietnamese marks, yet it still matches "Kháng sinh".
        type(main, "khang sinh");
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        Activity group = AppRunner.follow(main);
        assertTrue(group instanceof GroupDetailActivity);
        assertEquals("Kháng sinh", text(group.getWindow().getDecorView(), R.id.txtTitle));
        RecyclerView medicines = group.findViewById(R.id.listDrug);
        // The group screen lists its own 3 medicines, and its search field narrows them further.
        assertEquals(3, medicines.getAdapter().getItemCount());

        type(group, "cef");
        assertEquals(1, medicines.getAdapter().getItemCount());
        medicines.getChildAt(0).performClick();
        Intent page = nextStarted(group);
        assertEquals("Cefuroxim", ((Medicine) page.getSerializableExtra("Drug")).getTrimmedPublicKey());

        // The toolbar's up button is found as its ImageButton child, since it has no id here;
        // pressing it finishes the group screen.
        ViewGroup toolbar = group.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(group.isFinishing());
    }

    @Test
    public void medicinePageShowsLocalPageOrUrlAndPicture() throws Exception {
        Activity page = openPage(stored("Paracetamol"));
        assertEquals("Paracetamol", text(page.getWindow().getDecorView(), R.id.txtTitle));
        WebView web = page.findViewById(R.id.WebView_content);
        // The local page is loaded as base64 data, so it is decoded before the text is checked.
        String html = new String(Base64.decode(shadowOf(web).getLastLoadData().data, Base64.DEFAULT), "UTF-8");
        assertTrue(html.contains("Paracetamol"));

        // Opened from a group: partly filled, looked up by name; no local page, a local picture.
        SyncTest.rootFile("Ibuprofen.html").delete();
        // A stub picture saved as Ibuprofen.jpg in the storage root becomes the local picture,
        // while the deleted Ibuprofen.html forces the page to load from its URL.
        Files.copy(new File("stubs/backend/files/Vitamin_C.png").toPath(), SyncTest.rootFile("Ibuprofen.jpg").toPath());
        page = openPage(new Medicine("", "Ibuprofen", "", "", ""));
        web = page.findViewById(R.id.WebView_content);
        assertEquals("https://backend.example/data/thuoc/ibuprofen.html", shadowOf(web).getLastLoadedUrl());
        final ImageView picture = page.findViewById(R.id.img_detail);
        // The picture loads asynchronously, so the test waits for a drawable instead of asserting
        // at once.
        AppRunner.waitFor(() -> picture.getDrawable() != null);

        // Two pages were opened, so the history holds two entries.
        assertEquals(2, HistoryStore.getInstance().getDrugs(main).size());
    }

    @Test
    public void historyKeepsOpenedMedicinesDeletesAndClears() throws Exception {
        openPage(stored("Paracetamol"));
        openPage(stored("Ibuprofen"));
        // A new process: the page adds to the stored history before anything has loaded it.
        HistoryStore.instance = null;
        // Paracetamol opens a second time, yet the history screen below shows 2 entries, so a
        // repeat open adds no duplicate.
        openPage(stored("Paracetamol"));
        AppRunner.waitIdle();
        // Clearing the singleton again makes the history screen read what is stored, not what is
        // held in memory.
        HistoryStore.instance = null;

        AppRunner.openDrawerItem(main, R.id.history);
        RecyclerView list = main.findViewById(R.id.listview);
        View clearAll = main.findViewById(R.id.Button_clear_all);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, clearAll.getVisibility());

        list.getChildAt(0).findViewById(R.id.Button_clear_one).performClick();
        AppRunner.waitIdle();
        assertEquals(1, list.getAdapter().getItemCount());
        // A new HistoryStore reads storage directly, which shows that the delete was saved and not
        // only removed from the list.
        assertEquals(1, new HistoryStore().getDrugs(main).size());

        final int[] shown = {0};
        // The listener counts openings of the shared rewarded ad, showing that tapping a history
        // row shows the ad once before the page opens.
        AdmobManager.getInstance().rewardedAd.setRewardedVideoAdListener(new AdListener() {
            @Override
            public void onRewardedVideoAdOpened() {
                shown[0]++;
            }
        });
        list.getChildAt(0).findViewById(R.id.layoutBg).performClick();
        assertEquals(1, shown[0]);
        Intent page = nextStarted(main);
        assertEquals("Ibuprofen", ((Medicine) page.getSerializableExtra("Drug")).getTrimmedPublicKey());

        // Clear all empties the list and the stored history and hides its own button.
        clearAll.performClick();
        AppRunner.waitIdle();
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(View.GONE, clearAll.getVisibility());
        assertEquals(0, new HistoryStore().getDrugs(main).size());
    }

    /** A rewarded-ad listener that ignores every event unless a test overrides one. */
    public static class AdListener implements RewardedVideoAdListener {
        public void onRewardedVideoAdLoaded() {
        }

        public void onRewarded(RewardItem reward) {
        }

        public void onRewardedVideoAdLeftApplication() {
        }

        public void onRewardedVideoAdFailedToLoad(int errorCode) {
        }

        public void onRewardedVideoAdOpened() {
        }

        public void onRewardedVideoStarted() {
        }

        public void onRewardedVideoCompleted() {
        }

        public void onRewardedVideoAdClosed() {
        }
    }
}
