/*
 * Checks the first launch path: logo, then the agreement screen, then the main screen with its
 * name list. A second launch in the same test must skip the agreement, because LicenseAgreement
 * stores the acceptance through PreferenceStore rather than in the activity.
 */
package com.galsavik.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.activity.LicenseAgreement;
import com.activity.LogoActivity;
import com.activity.MainActivity;

import org.junit.Test;

public class LaunchTest extends BackendTestBase {

    /**
     * Logo, then the agreement screen; accepting opens the main screen with the
     * name list; the next launch goes straight to the main screen.
     */
    @Test
    public void launchReachesAgreementThenMainScreen() throws Exception {
        // launch follows every activity the app starts, so this is where the chain stops, not the
        // logo screen itself.
        Activity agreement = AppRunner.launch(LogoActivity.class);
        assertTrue(agreement instanceof LicenseAgreement);

        agreement.findViewById(R.id.btn_accept).performClick();
        final Activity main = AppRunner.follow(agreement);
        assertTrue(main instanceof MainActivity);
        final RecyclerView list = main.findViewById(R.id.listDrug);
        // The name list fills asynchronously, so the test waits, for at most 10 s, for a non-empty
        // adapter instead of asserting at once.
        AppRunner.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(main.getString(R.string.tim_theo_ten_thuoc),
                ((android.widget.TextView) main.findViewById(R.id.txtTitleName)).getText().toString());

        // After acceptance, a fresh launch from the logo ends directly on the main screen.
        assertTrue(AppRunner.launch(LogoActivity.class) instanceof MainActivity);
    }
}
