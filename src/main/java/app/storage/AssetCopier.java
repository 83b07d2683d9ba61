/*
 * Copies each top-level asset into the directory given by StoragePaths.getDirectory(), skipping
 * any file that already exists there. As a result, a file is written once and is not replaced on
 * later runs. Errors are printed per file, and the loop goes on to the next asset.
 */
package app.storage;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {
    public static void copyAssetsToFiles(Context context) {
        AssetManager assetManager = context.getAssets();
        String[] files = null;
        try {
            // get all data in assets folder
            files = assetManager.list("");
        } catch (IOException e) {
            Log.e("tag", "Failed to get asset file list.", e);
        }
        // A failed listing leaves files null, so nothing is copied.
        if (files == null)
            return;
        for (String filename : files) {
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open(filename);
                // The asset stream is opened before the existence check. When the loop continues,
                // the finally block still closes that stream.
                File outFile = new File(StoragePaths.getDirectory(), filename);
                // if file exist in phone storage
                if (outFile.exists())
                    // dont copy exist file
                    continue;
                out = new FileOutputStream(outFile);
                copyStream(in, out);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (out != null) {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    /**
     * Reads up to 2048 bytes at a time and writes only the count actually read, until read returns
     * -1. Neither stream is closed here, so the caller owns both.
     */
    public static void copyStream(InputStream in, OutputStream out)
            throws IOException {
        byte[] buffer = new byte[2048];
        int read;
        while ((read = in.read(buffer)) != -1)
            out.write(buffer, 0, read);
    }
}
