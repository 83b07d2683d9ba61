/*
 * Wraps the default SharedPreferences for string values and a FIRST_TIME flag. Writes use commit,
 * which stores the value before the method returns.
 */
package app.storage;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

    /**
     * A missing key gives an empty string rather than null.
     */
    public static String getString2(Activity activity, String key) {
        return PreferenceManager.getDefaultSharedPreferences(activity).getString(key, "");
    }

    public static boolean isFirstTime(Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        // false while the flag has never been set
        return pref.getBoolean("FIRST_TIME", false);
    }

    public static void putString(Activity activity, String userName, String name) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(userName, name);
        editor.commit();
    }

    /**
     * After this call, isFirstTime returns true.
     */
    public static void markFirstTimeDone(Activity activity) {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("FIRST_TIME", true);
        editor.commit();
    }
}
