/*
 * Holds app-wide settings: a Pharmacy folder under external storage as the root directory, a
 * backend base URL and a home page name.
 */
package app.config;

import android.os.Environment;

public class AppConfig {
    public static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/Pharmacy";
    public static String BASE_URL = "https://backend.example/";
    public static String HOME_PAGE = "index";

    static {
        // derived paths, computed but not used
        String dataPath = ROOT_DIR + "/data.ods";
        String homePagePath = ROOT_DIR + "/" + HOME_PAGE;
    }

}
