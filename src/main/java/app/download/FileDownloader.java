/*
 * Fetches text and files over HTTP with URLConnection and writes them to local storage. saveItem
 * builds local file names from a medicine's trimmed public key and hands each URL to downloadFile.
 * downloadFile creates parent directories through ensureParentDir, streams the response through
 * the static sharedBuffer, and removes partly written files on failure. getNearbyPlaces uses
 * fetchText for the nearby-clinics request and keeps the last response text in PreferenceStore
 * under "center".
 */
package app.download;

import android.app.Activity;
import android.text.TextUtils;

import app.config.AppConfig;
import app.model.Clinic;
import app.model.Medicine;
import app.storage.PreferenceStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileDownloader {
    /**
     * downloadFile skips any URL with fewer characters than this and reports it as true, so "ab"
     * is skipped and "abc" is fetched.
     */
    public static int minLength = 3;
    public static int bufferSize = 2048;
    /**
     * Allocated with bufferSize bytes on the first downloadFile call and reused by every later
     * call.
     */
    public static byte[] sharedBuffer;
    /**
     * Reads the whole response body into memory and converts it with the platform default charset.
     * Any exception, whether a bad URL, no network or a timeout, yields an empty string instead of
     * throwing.
     */
    public static String fetchText(String url2) {
        ByteArrayOutputStream sb = new ByteArrayOutputStream();

        try {
            URL url = new URL(url2);

            URLConnection ucon = url.openConnection();

            // Ten-second read timeout. No connect timeout is set, so the platform default applies.
            ucon.setReadTimeout(10000);
            ucon.connect();

            InputStream is = ucon.getInputStream();
            //byte array for storing data
            byte[] buffer = new byte[bufferSize];
            int ll = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((ll = is.read(buffer)) > 0) {
                sb.write(buffer, 0, ll);
            }
            is.close();
            return sb.toString();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Writes up to two files: the image URL goes to key.jpg and the lower content URL goes to
     * key.html, both in path. An empty or null URL skips that file.
     */
    public static void saveItem(Medicine m, File path, boolean overwrite) {
        try {

            System.out.println("****start " + m.getTrimmedPublicKey());
            {
                String suffix  = m.getImageUrl();
                if (!TextUtils.isEmpty(suffix)) {
                    String imgName = m.getTrimmedPublicKey() + ".jpg";
                    String localFileName = new File(path, imgName).getAbsolutePath();
                    FileDownloader.downloadFile(m.id, localFileName, suffix, overwrite);
                }
            }
            {
                String suffix = m.getLowerContent();
                if (!TextUtils.isEmpty(suffix)) {
                    String imgName = m.getTrimmedPublicKey() + ".html";
                    String localFileName = new File(path, imgName).getAbsolutePath();
                    FileDownloader.downloadFile(m.id, localFileName, suffix, overwrite);
                }
            }

            System.out.println("****send " + m.getTrimmedPublicKey());
        } catch (Exception e) {
            System.out.println("java.io.FileNotFoundException " + m.id );
            e.printStackTrace();
        }
    }


    // returns true when the url is too short to download or the download failed
    public static boolean downloadFile(String id, String fileName, String url, boolean overwrite) {
        // A null URL counts as "nothing to do" and returns false, unlike a too-short URL.
        if (url == null ) {
            return false;
        }
        //no need to download image
        if (url.length() < minLength) return true;
        // Only spaces are encoded. For example, "a b.jpg" becomes "a%20b.jpg", and other unsafe
        // characters pass through unchanged.
        url = url.replace(" ", "%20");
        File f =  new File(fileName);
        FileOutputStream f2 = null;
        try {
            if(f.exists()) {
                // A zero-length file is treated as a leftover and fetched again even when
                // overwrite is false. A non-empty file is kept and the method returns false.
                if (overwrite || f.length() == 0) {
                    f.delete();
                }
                else {
                    return false;
                }
            }
            else {
                // Parent directories are created only when the file is new, since an existing file
                // already has them.
                ensureParentDir(fileName);
            }
            f.createNewFile();
            f2 = new FileOutputStream(fileName);
            URL u = new URL(url);

            URLConnection ucon = u.openConnection();

            ucon.connect();

            InputStream is = ucon.getInputStream();
            //byte array for storing data
            if (sharedBuffer == null) {
                sharedBuffer = new byte[bufferSize];
            }
            int ll = 0;
            // Flushing after each chunk pushes data to disk as it arrives rather than only at
            // close.
            while ((ll = is.read(sharedBuffer)) > 0) {
                f2.write(sharedBuffer, 0, ll);
                f2.flush();
            }
            f2.close();
            is.close();
            System.out.println("downloadFile finish " + id + " url " + url);
        } catch (Exception e) {
            System.out.println("downloadFile error " + id + " url " + url);
            e.printStackTrace();
            // A partly written file is closed and removed, so the next call fetches it again.
            try {
                if (f2 != null) f2.close();
            } catch (Exception ignored) {
            }
            f.delete();
            // Failure returns true, matching the too-short case, and success falls through to
            // false.
            return true;
        }
        return false;
    }
    /**
     * Returns clinics parsed from the "data" array. If the request returns nothing, the cached
     * text is parsed instead. The text is saved back to the cache only after all entries parse, so
     * an exception mid-loop returns the clinics read so far and leaves the cache unchanged. If
     * both sources are empty, JSON parsing fails and an empty list comes back.
     */
    public static ArrayList<Clinic> getNearbyPlaces(Activity act, double lat, double lng, String prefName){
        ArrayList<Clinic> res = new ArrayList<>();

        try{
            String d = fetchText(AppConfig.BASE_URL + "phongkham/api/getnearby.php?lat="+lat+"&lon="+lng);
            if (TextUtils.isEmpty(d))
            {
                d = PreferenceStore.getString2(act, "center");
            }

            JSONObject j = new JSONObject(d);
            JSONArray m_jArry = j.getJSONArray("data");
            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                res.add( new Clinic(jo_inside));
            }
            PreferenceStore.putString(act, "center", d);
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return res;
    }    public static void ensureParentDir(String fileName) {
        try {
            File f2 =  new File(fileName);
            // For a bare file name, getParent returns null and the File constructor throws. The
            // catch absorbs this, so no directory is made.
            File path = new File(f2.getParent() );
            path.mkdirs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
