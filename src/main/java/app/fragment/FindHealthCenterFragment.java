/*
 * Lists clinics near the device and opens a map route to the chosen one. When the view is first
 * created, the location permission is checked. If it is missing, it is requested (after a
 * rationale dialog when Android asks for one), and a grant starts LoadCentersTask. If it is held,
 * a Google Play services client is connected and the location settings are checked; loading starts
 * at once when they are met, or after the user accepts the settings dialog. LoadCentersTask fixes
 * coordinates on the main thread, fetches nearby clinics in the background and then fills the
 * list; the latitude and longitude fields are shared by the fetch and the route intent.
 */
package app.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.HealthCenterAdapter;
import app.download.FileDownloader;
import app.databinding.RecyclerBaseBinding;
import app.dialog.ConfirmDialogFragment;
import app.model.Clinic;
import app.storage.GpsTracker;
import app.storage.ViewUtils;
import app.dialog.LoadingDialogHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.galsavik.knowledge.R;

import java.util.ArrayList;

public class FindHealthCenterFragment extends PermissionFragment {

    /**
     * Request code matched in onRequestPermissionsResult; the rationale dialog carries it through
     * to the permission request as well.
     */
    private static final int REQUEST_ACCESS_FINE_LOCATION = 1001;
    /**
     * Request code passed to startResolutionForResult and matched in onActivityResult.
     */
    private static final int REQUEST_CHECK_SETTINGS = 1004;

    RecyclerBaseBinding binding;

    static public FindHealthCenterFragment newInstance() {
        Bundle args = new Bundle();

        FindHealthCenterFragment fragment = new FindHealthCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public FindHealthCenterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_find_health_center, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // apiClient is built only when the permission was already held at startup, so it can be
        // null here.
        if (apiClient != null)
            apiClient.disconnect();
    }

    /**
     * A held permission goes straight to the location settings check; a missing one is requested,
     * and its answer arrives in onRequestPermissionsResult, which loads without building
     * apiClient.
     */
    private void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionWithRationale(REQUEST_ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, R.string.permission_rationale_location, confirmListener);
        } else {
            connectLocationServices();
        }
    }


    /**
     * Prefers the fused last location; when it is null, a GpsTracker reading is used. If the
     * tracker cannot get a location it shows its settings alert, and latitude and longitude keep
     * their previous values, 0.0 on a new fragment.
     */
    private void requestCoordinates() {
        if (lastLocation != null) {
            latitude = lastLocation.getLatitude();
            longitude = lastLocation.getLongitude();
        } else {
            gpsTracker = new GpsTracker(getActivity());
            // check if GPS enabled
            if (gpsTracker.canGetLocation()) {
                latitude = gpsTracker.getLatitude();
                longitude = gpsTracker.getLongitude();
            } else {
                gpsTracker.showSettingsAlert();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_ACCESS_FINE_LOCATION) {
            if (isPermissionGranted(permissions, grantResults, Manifest.permission.ACCESS_FINE_LOCATION)) {
                // On this path apiClient is never built, so lastLocation stays null and
                // requestCoordinates falls back to GpsTracker.
                new LoadCentersTask().execute();
            } else {
                Toast.makeText(getActivity(), R.string.permission_toast_deny_access_location, Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * The activity hands on the answer to the location settings dialog. Accepted, the clinics load.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A declined dialog, or any other request code, starts no load and leaves the list
        // unfilled.
        if (requestCode == REQUEST_CHECK_SETTINGS && resultCode == Activity.RESULT_OK) {
            new LoadCentersTask().execute();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.showBanner(getContext());
    }

    private class LoadCentersTask extends AsyncTask<Integer, Integer, Integer> {
        /**
         * Created when the task object is constructed, with the fragment's context at that moment.
         */
        private LoadingDialogHelper progressDialog = new LoadingDialogHelper(getContext());

        @Override
        protected void onPreExecute() {
            // Coordinates are fixed on the main thread before the dialog shows, so the background
            // fetch reads values that no longer change.
            requestCoordinates();
            progressDialog.showLoading();
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // Writes the shared centers field from the background thread; onPostExecute reads it
            // only after this returns.
            centers = FileDownloader.getNearbyPlaces(getActivity(), latitude, longitude, "");
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            progressDialog.dismissDialog();
            setupCenterList(centers);
        }
    }

    private ArrayList<Clinic> centers;
    private HealthCenterAdapter adapter;
    private LinearLayoutManager layoutManager;
    private GpsTracker gpsTracker;

    /**
     * Each call builds a new layout manager and adapter. The selection listener indexes
     * this.centers with the adapter position, so the adapter and the field must hold the same
     * list.
     */
    private void setupCenterList(ArrayList<Clinic> centers) {
        this.centers = centers;

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);

        // specify an adapter
        binding.listView.setHasFixedSize(true);
        adapter = new HealthCenterAdapter(getContext(), this.centers);
        binding.listView.setAdapter(adapter);
        adapter.setListener(new HealthCenterAdapter.OnCenterSelectedListener() {
            @Override
            public void onCenterSelected(int position) {
                Clinic center = FindHealthCenterFragment.this.centers.get(position);
                openMapsRoute(center);
            }
        });
    }


    /**
     * Builds a maps URL from the current coordinates and the clinic's. For a device at 52.1, 4.3
     * and a clinic at 52.2, 4.4 it ends with "saddr=52.1,4.3&daddr=52.2,4.4". The class name sends
     * the intent to the Google Maps activity.
     */
    private void openMapsRoute(Clinic center) {
        Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse("http://maps.google.com/maps?" +
                "saddr=" + latitude + "," + longitude +
                "&daddr=" + center.latitude + "," + center.longitude
        ));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        startActivity(intent);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.LOCATION_HARDWARE);
        // The flag is never reset, so the permission flow runs once per fragment instance, not
        // again when the view is recreated.
        if (!permissionRequested) {
            permissionRequested = true;
            checkLocationPermission();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    boolean permissionRequested = false;

    /**
     * Both stay 0.0 until requestCoordinates sets them, and openMapsRoute uses whatever they hold.
     */
    double latitude;
    double longitude;

    /**
     * Written by onConnected once the client connects; it is null until then, and
     * requestCoordinates falls back to GpsTracker in that case.
     */
    public Location lastLocation;

    /**
     * Provides the entry point to Google Play services.
     */
    protected GoogleApiClient apiClient;

    /**
     * connect() returns before the client is connected; the settings check is queued on it and
     * answered through the callback. The LocationRequest (high accuracy, 30 s interval, 5 s
     * fastest interval) only describes what the settings must allow and is not used for updates
     * here.
     */
    private void connectLocationServices() {
        GoogleApiClient.Builder builder = new GoogleApiClient.Builder(getActivity());
        builder.addApi(LocationServices.API);

        builder.addConnectionCallbacks(connectionCallbacks);
        builder.addOnConnectionFailedListener(connectionFailedListener);
        apiClient = builder.build();
        apiClient.connect();

        LocationRequest mLocationRequest = LocationRequest.create();
        int priority = LocationRequest.PRIORITY_HIGH_ACCURACY;

        long UPDATE_INTERVAL = 30 * 1000;  /* 30 secs */
        long FASTEST_INTERVAL = 5000; /* 5 secs */

        mLocationRequest.setPriority(priority);
        mLocationRequest.setInterval(UPDATE_INTERVAL);
        mLocationRequest.setFastestInterval(FASTEST_INTERVAL);

        LocationSettingsRequest.Builder locationSettingsRequest = new LocationSettingsRequest.Builder();
        locationSettingsRequest.addLocationRequest(mLocationRequest);

        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(apiClient, locationSettingsRequest.build());
        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult locationSettingsResult) {
                final com.google.android.gms.common.api.Status status = locationSettingsResult.getStatus();
                final LocationSettingsStates locationSettingsStates = locationSettingsResult.getLocationSettingsStates();
                // Any other status code starts no load.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        // All location settings are satisfied. The client can initialize location
                        // requests here
                        new LoadCentersTask().execute();
                        break;
                    // The user's answer comes back under REQUEST_CHECK_SETTINGS, through the
                    // activity to onActivityResult.
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        // Location settings are not satisfied. But could be fixed by showing the user
                        // a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult()
                            status.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                        } catch (IntentSender.SendIntentException e) {
                            // Ignore the error.
                            e.printStackTrace();
                        }
                        break;
                }
            }
        });
    }


    /**
     * On a failed connection lastLocation stays null, so requestCoordinates uses GpsTracker.
     */
    GoogleApiClient.OnConnectionFailedListener connectionFailedListener = new GoogleApiClient.OnConnectionFailedListener() {
        @Override
        public void onConnectionFailed(ConnectionResult connectionResult) {
        }
    };
    GoogleApiClient.ConnectionCallbacks connectionCallbacks = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
            try {
                // getLastLocation needs the fine location permission, so it is checked again here;
                // without it lastLocation stays null.
                int permission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION);
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The result can be null, which requestCoordinates handles by falling back to
                // GpsTracker.
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(apiClient);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onConnectionSuspended(int i) {
        }
    };

    /**
     * The rationale dialog is shown when Android reports that one should be, for example after an
     * earlier denial. It carries the request code and permission so its listener can request them.
     * Otherwise the permission is requested directly, and either way the result reaches
     * onRequestPermissionsResult.
     */
    public void requestPermissionWithRationale(final int requestCode, final String permission, final int messageId, final ConfirmDialogFragment.ConfirmListener listener) {
        // Provide an additional rationale to the user if the permission was not granted
        // and the user would benefit from additional context for the use of the permission.
        // For example if the user has previously denied the permission.
        if (shouldShowRequestPermissionRationale(permission)) {
            // Display UI and wait for user interaction
            ConfirmDialogFragment dialog = ConfirmDialogFragment.newInstance(requestCode, permission, messageId);
            dialog.show(getActivity().getSupportFragmentManager(), ConfirmDialogFragment.TAG);
            dialog.setListener(listener);
        } else {
            requestPermissions(new String[]{permission}, requestCode);
        }
    }
    /**
     * The positive button requests the permission through the fragment, so the result arrives in
     * this class's onRequestPermissionsResult.
     */
    ConfirmDialogFragment.ConfirmListener confirmListener = new ConfirmDialogFragment.ConfirmListener() {
        @Override
        public void onConfirm(DialogInterface dialog, int which, int requestCode, String permission) {
            switch (which) {
                case Dialog.BUTTON_POSITIVE:
                    requestPermissions(new String[]{permission}, requestCode);
                    break;
                // Declining the rationale shows the same toast as a denied request and starts no
                // load.
                case Dialog.BUTTON_NEGATIVE:
                    Toast.makeText(getActivity(), R.string.permission_toast_deny_access_location, Toast.LENGTH_LONG).show();
                    break;
            }
        }
    };
}
