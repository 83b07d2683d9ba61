/*
 * Base fragment with a helper that reads a permission request result for one permission.
 */
package app.fragment;

import android.content.pm.PackageManager;
import android.os.Handler;

import androidx.fragment.app.Fragment;

public class PermissionFragment extends Fragment {

    public PermissionFragment() {
        getClass().getSimpleName();
        new Handler();
    }


    /**
     * Returns the grant at the same index as the first matching permission: permissions {CAMERA,
     * ACCESS_FINE_LOCATION} with grants {GRANTED, DENIED} give false for ACCESS_FINE_LOCATION. A
     * permission not in the array, or an empty array, gives false.
     */
    public static boolean isPermissionGranted(String[] permissions, int[] grantResults, String permission) {
        for (int i = 0; i < permissions.length; i++) {
            if (permission.equals(permissions[i])) {
                return grantResults[i] == PackageManager.PERMISSION_GRANTED;
            }
        }
        return false;
    }

}
