/*
 * Every path goes through getRootDir, which checks for the root directory on each call and creates
 * it, with any missing parents, when absent.
 */
package app.storage;

import app.config.AppConfig;

import java.io.File;

/**
 * The app's storage root, AppConfig.ROOT_DIR, made when missing.
 */
public class StoragePaths {

    public static String getRootDir() {
        File dir = new File(AppConfig.ROOT_DIR);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getPath();
    }

    public static String getDirectory() {
        return getRootDir();
    }

    public static String getPath(String name) {
        // For example, "Ibuprofen.html" becomes the root path followed by "/Ibuprofen.html".
        return getRootDir() + "/" + name;
    }
}
