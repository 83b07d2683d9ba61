/*
 * Covers the nearby health centre screen, from the location permission to the route intent. Each
 * test starts on the main screen, which @Before opens after the base class has reset app state and
 * started the test backend. Location is controlled through the Robolectric shadow of the
 * application's LocationManager. Permission answers are delivered to the activity by hand, because
 * Robolectric shows no system permission dialog.
 */
package com.galsavik.knowledge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.ConfirmDialogFragment;

import com.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Nearby health centres, from the permission to the route. */
public class HealthCenterTest extends BackendTestBase {
    /**
     * This is the only permission these tests grant or answer; answerPermission asserts that the
     * last request was for it.
     */
    static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    MainActivity main;

    @Before
    public void openMain() throws Exception {
        main = AppRunner.openMain();
    }

    /** The device stands in Hoàn Kiếm, Hà Nội, with its GPS on. */
    static void locationOn() {
        // The simulated GPS location becomes the provider's last known fix, which the screen can
        // then read.
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(21.0285);
        here.setLongitude(105.8542);
        shadowOf(manager).simulateLocation(here);
    }

    /**
     * With both providers off, no location source is enabled at all.
     */
    static void locationOff() {
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /**
     * Each call switches to the name screen first, so the health centre item is always tapped from
     * another screen, including in tests that call this twice.
     */
    void openScreen() {
        AppRunner.openDrawerItem(main, R.id.findByName);
        AppRunner.openDrawerItem(main, R.id.find_health_center);
    }

    /** Answers the last permission request as the system does. */
    void answerPermission(int result) {
        // In the granted case the permission is also granted on the shadow application before the
        // callback, so any later check inside the callback finds it granted. The denied case only
        // passes the result.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(FINE, request.requestedPermissions[0]);
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        }
        // The answer goes through the activity, as the system would send it, and waitIdle lets any
        // loading it starts finish.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result});
        AppRunner.waitIdle();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * The permission is granted up front, so the screen requests nothing and loads at once from
     * the device location 21.0285,105.8542.
     */
    @Test
    public void nearbyClinicsNearestFirstAndRouteToTheChosenOne() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        locationOn();
        openScreen();
        RecyclerView list = main.findViewById(R.id.listview_health_center);
        // The backend answer has three clinics; the rows below are checked in order, nearest
        // first.
        assertEquals(3, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("Bệnh viện Việt Đức", text(first, R.id.txt_health_center_name));
        assertEquals("40 Tràng Thi, Hoàn Kiếm, Hà Nội", text(first, R.id.txt_health_center_address));
        assertEquals("024 3825 3531", text(first, R.id.txt_health_center_note));
        // The route asserted below puts this clinic at 21.0286,105.8470, so it lies almost due
        // west of the device, and the distance shows with two decimals in km.
        assertEquals("0.74 km", text(first, R.id.txtDistance));
        assertTrue(((ImageView) first.findViewById(R.id.img_health_center_icon)).getDrawable() != null);
        assertEquals("Bệnh viện Bạch Mai", text(list.getChildAt(1), R.id.txt_health_center_name));
        assertEquals("Trạm y tế phường Dịch Vọng", text(list.getChildAt(2), R.id.txt_health_center_name));

        // Tapping a row starts a VIEW intent. Its query carries the device position as saddr and
        // the clinic as daddr, each as latitude,longitude.
        first.performClick();
        Intent route = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertEquals("saddr=21.0285,105.8542&daddr=21.0286,105.8470", route.getData().getQuery());

        // Offline, the copy kept from the last answer shows.
        backend.stop();
        // Reopening forces a new load attempt, which now cannot reach the backend.
        openScreen();
        list = main.findViewById(R.id.listview_health_center);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** Location off: the settings are asked for; once the user turns it on there, the clinics show. */
    @Test
    public void locationTurnedOnInSettingsLoadsTheClinics() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(FINE);
        locationOff();
        openScreen();
        // With no provider enabled, opening the screen starts the system location settings.
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());
        locationOn();
        // Location is turned on first, and then RESULT_OK is delivered as if the user came back
        // from settings; this return makes the screen load.
        shadowOf(main).receiveResult(settings, Activity.RESULT_OK, null);
        AppRunner.waitIdle();
        assertEquals(3, ((RecyclerView) main.findViewById(R.id.listview_health_center)).getAdapter().getItemCount());
    }

    @Test
    public void permissionAskedThenDeniedLoadsNothing() {
        locationOn();
        openScreen();
        answerPermission(PackageManager.PERMISSION_DENIED);
        assertEquals(main.getString(R.string.permission_toast_deny_access_location), ShadowToast.getTextOfLatestToast());
        // On denial the list never gets an adapter, not even an empty one.
        assertNull(((RecyclerView) main.findViewById(R.id.listview_health_center)).getAdapter());
    }

    @Test
    public void permissionGrantedWithNoProviderShowsGpsSettingsAlert() {
        // The permission is granted, but with both providers off the screen shows the GPS settings
        // alert instead of loading.
        locationOff();
        openScreen();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        boolean shown = false;
        // Several dialogs may have been shown, so only one that is still showing and has the GPS
        // settings title counts.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            shown |= dialog.isShowing() && main.getString(R.string.gps_settings_title)
                    .equals(String.valueOf(shadowOf((AlertDialog) dialog).getTitle()));
        }
        assertTrue(shown);
    }

    /**
     * The rationale is a ConfirmDialogFragment found by its tag; its dialog is an AlertDialog,
     * which gives access to its buttons.
     */
    AlertDialog rationaleDialog() {
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(ConfirmDialogFragment.TAG);
        return (AlertDialog) dialog.getDialog();
    }

    @Test
    public void rationaleDialogAsksFirst() {
        // A true rationale flag makes the screen explain itself in a dialog before any permission
        // request.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(FINE, true);
        locationOn();
        openScreen();
        AlertDialog alert = rationaleDialog();
        assertEquals(main.getString(R.string.permission_rationale_location), shadowOf(alert).getMessage().toString());
        // The negative button ends with the deny toast and makes no request.
        alert.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        AppRunner.waitIdle();
        assertEquals(main.getString(R.string.permission_toast_deny_access_location), ShadowToast.getTextOfLatestToast());

        // OK, then granted: the fragment gets the answer and the clinics show, nearest first.
        openScreen();
        // The positive button leads to the permission request, which answerPermission then grants.
        rationaleDialog().getButton(Dialog.BUTTON_POSITIVE).performClick();
        AppRunner.waitIdle();
        answerPermission(PackageManager.PERMISSION_GRANTED);
        RecyclerView list = main.findViewById(R.id.listview_health_center);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Bệnh viện Việt Đức", text(list.getChildAt(0), R.id.txt_health_center_name));
    }
}
