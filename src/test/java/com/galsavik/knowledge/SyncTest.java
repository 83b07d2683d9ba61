/*
 * Each test launches the app through AppRunner against the inherited backend field, then checks
 * what the sync, download, missing-medicine and chat jobs leave behind. The evidence is database
 * rows found by name, files under StoragePaths.getRootDir(), list counts on screen, and what the
 * backend recorded. byName uses a Medicine holding only a name as the search key. One test answers
 * a download from its own loopback socket instead of the backend. Another cuts connectivity
 * through the shadow ConnectivityManager.
 */
package com.galsavik.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ThreadPoolManager;
import app.download.FileDownloader;
import app.model.Category;
import app.model.Medicine;
import app.service.AdvertIdManager;
import app.service.DetailNavigator;
import app.service.UpdateSyncManager;
import app.storage.MedicineDatabase;
import app.storage.StoragePaths;
import app.storage.helper.TextFileReader;

import com.activity.GroupDetailActivity;
import com.activity.LogoActivity;
import com.activity.MainActivity;
import com.widget.BtnMissingDrug;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The jobs that talk to the backend stand-in. */
public class SyncTest extends BackendTestBase {

    static File rootFile(String name) {
        return new File(StoragePaths.getRootDir(), name);
    }

    static Medicine byName(Context context, String name) {
        return MedicineDatabase.getInstance(context).findMedicineByName(new Medicine("", name, "", "", ""));
    }

    /** a: the stored version's items replace their rows, their files land, the next launch asks for the next version. */
    @Test
    public void updateSyncAtLaunch() throws Exception {
        MainActivity main = AppRunner.openMain();
        // After the first launch, both vitamins and their page and picture files are present.
        // Loratadin, which comes with the next version, is not yet there.
        assertNotNull(byName(main, "Vitamin C"));
        assertNotNull(byName(main, "Vitamin B1"));
        assertNull(byName(main, "Loratadin"));
        assertTrue(rootFile("Vitamin C.html").length() > 0);
        assertTrue(rootFile("Vitamin C.jpg").length() > 0);

        // The group's screen lists both medicines the sync brought to it.
        Category vitamin = null;
        // Picks the group whose source is Vitamin. If several matched, the last would win; if none
        // matched, vitamin would stay null.
        for (Category category : MedicineDatabase.getInstance(main).getMedicineGroups()) {
            if (category.getSource().equals("Vitamin")) {
                vitamin = category;
            }
        }
        DetailNavigator.openGroupDetail(main, vitamin);
        Activity group = AppRunner.follow(main);
        assertTrue(group instanceof GroupDetailActivity);
        RecyclerView list = group.findViewById(R.id.listDrug);
        // Two rows, the two vitamins the sync added to this group.
        assertEquals(2, list.getAdapter().getItemCount());

        // A second launch brings Loratadin. Here main serves only as the Context for the database.
        AppRunner.launch(LogoActivity.class);
        assertNotNull(byName(main, "Loratadin"));
    }

    /** b: each medicine's page and picture are downloaded at launch; a non-empty file is kept. */
    @Test
    public void downloadsAtLaunchKeepExistingFiles() throws Exception {
        AppRunner.openMain();
        // Deleting one picture and writing a non-empty page before relaunching tests both rules at
        // once. The missing picture is downloaded again, while the existing page keeps its text.
        assertTrue(rootFile("Vitamin C.jpg").delete());
        try (FileWriter writer = new FileWriter(rootFile("Vitamin B1.html"))) {
            writer.write("kept");
        }
        AppRunner.launch(LogoActivity.class);
        assertTrue(rootFile("Vitamin C.jpg").length() > 0);
        assertEquals("kept", TextFileReader.read(rootFile("Vitamin B1.html").getPath()));
    }

    /** A download cut off partway leaves no file, so the next launch fetches it again. */
    @Test
    public void downloadCutOffPartwayLeavesNoFile() throws Exception {
        // Port 0 picks any free port. A backlog of 1 on loopback is enough for the single request.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        new Thread(() -> {
            try (Socket socket = server.accept()) {
                BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                // Skips the request line and headers, up to the blank line that ends them.
                while (!request.readLine().isEmpty()) {
                }
                // Sends one 4-byte chunk of a chunked body, then closes without the final
                // zero-length chunk, so the body stops early.
                socket.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n4\r\n<htm\r\n".getBytes());
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }).start();
        File page = rootFile("Vitamin C.html");
        // downloadFile returns true here, yet the partial page must not remain on disk.
        assertTrue(FileDownloader.downloadFile("1", page.getPath(), "http://127.0.0.1:" + server.getLocalPort() + "/c.html", false));
        assertFalse(page.exists());
        server.close();
    }

    /** Two syncs asked for before either batch is handled raise the stored version once. */
    @Test
    public void twoSyncsAtOnceRaiseTheVersionOnce() {
        // The activity is only built, with no lifecycle run, so no sync starts on its own. Both
        // startSync calls are queued on the same IO executor before either runs.
        Activity logo = Robolectric.buildActivity(LogoActivity.class).get();
        UpdateSyncManager sync = UpdateSyncManager.getInstance();
        sync.startSync(logo, ThreadPoolManager.getInstance().getIoExecutor());
        sync.startSync(logo, ThreadPoolManager.getInstance().getIoExecutor());
        AppRunner.waitIdle();
        // Once both have run, loadVersion must read 2; a second raise would give a higher number.
        assertEquals(2, sync.loadVersion(logo));
    }

    /** c: a query that matches nothing offers the missing-medicine button, which reports the name. */
    @Test
    public void missingMedicineIsReported() throws Exception {
        MainActivity main = AppRunner.openMain();
        EditText search = main.findViewById(R.id.editSearch);
        BtnMissingDrug button = main.findViewById(R.id.button_missing_drug);
        // A name that matches no row. The drain lets the search finish before the button's
        // visibility is checked.
        search.setText("Thuoc khong co");
        AppRunner.waitIdle();
        assertEquals(android.view.View.VISIBLE, button.getVisibility());
        // After the click and a drain, the backend has received the name once, and the latest
        // toast is missing_drug_sent filled with that name.
        button.performClick();
        AppRunner.waitIdle();
        assertEquals(1, backend.missingMedicines.size());
        assertEquals("Thuoc khong co", backend.missingMedicines.get(0));
        assertEquals(main.getString(R.string.missing_drug_sent, "Thuoc khong co"), ShadowToast.getTextOfLatestToast());
    }

    /** d: the chat shows this device's messages, Admin's animated; a sent one shows at once and is kept. */
    @Test
    public void chatWithThePharmacy() throws Exception {
        MainActivity main = AppRunner.openMain();
        String id = AdvertIdManager.getInstance(main).getAdvertId();
        // One message from Admin, stored by the backend under this device's advertising id, which
        // the chat uses as its key.
        backend.addChat(id, "Admin", "Chào bạn");
        AppRunner.openDrawerItem(main, R.id.contact);
        RecyclerView list = main.findViewById(R.id.listViewInput);
        assertEquals(1, list.getAdapter().getItemCount());
        // Admin's message appears in the animated text view, which must be visible.
        TextView anim = list.getChildAt(0).findViewById(R.id.txtTextAnim);
        assertEquals("Chào bạn", anim.getText().toString());
        assertEquals(android.view.View.VISIBLE, anim.getVisibility());

        ((EditText) main.findViewById(R.id.EditTextInput)).setText("Tôi cần tư vấn & báo giá");
        // The sent message is counted at once, before any drain. The drain then delivers it, and
        // the backend keeps it as the chat's second entry with its text unchanged, including the &
        // and the accented letters.
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(2, list.getAdapter().getItemCount());
        AppRunner.waitIdle();
        assertEquals("Tôi cần tư vấn & báo giá", backend.chatsOf(id).get(1).get("text"));

        // Leaving for history and coming back reloads the chat, which now holds both messages.
        AppRunner.openDrawerItem(main, R.id.history);
        AppRunner.openDrawerItem(main, R.id.contact);
        list = main.findViewById(R.id.listViewInput);
        assertEquals(2, list.getAdapter().getItemCount());

        // With the backend out of reach the chat opens empty, and a sent message still shows.
        backend.stop();
        // With the backend stopped, the reopened chat loads nothing, so the single item counted is
        // the message just sent.
        AppRunner.openDrawerItem(main, R.id.history);
        AppRunner.openDrawerItem(main, R.id.contact);
        ((EditText) main.findViewById(R.id.EditTextInput)).setText("Alo");
        main.findViewById(R.id.btn_send).performClick();
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.listViewInput)).getAdapter().getItemCount());
    }

    /** e: offline, the launch does no sync and no download, and the app still reaches its screens. */
    @Test
    public void offlineLaunchSkipsSync() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the launch behave as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity main = AppRunner.openMain();
        // No sync ran, so there is neither a vitamin row nor its page file, yet the main list
        // still shows 5 items.
        assertNull(byName(main, "Vitamin C"));
        assertFalse(rootFile("Vitamin C.html").exists());
        RecyclerView list = main.findViewById(R.id.listDrug);
        assertEquals(5, list.getAdapter().getItemCount());
    }
}
