/*
 * Reads a whole file into memory in 2048-byte chunks and decodes it as UTF-8. Any IOException, not
 * only a missing file, gives "".
 */
package app.storage.helper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

public class TextFileReader {

    /**
     * The file's text (UTF-8); "" when there is no such file.
     */
    public static String read(String path) {
        try (FileInputStream is = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[2048];
            int ll;
            // read returns -1 at end of file; with a non-empty buffer it never returns 0, so the
            // test for > 0 ends the loop only there.
            while ((ll = is.read(buffer)) > 0) {
                out.write(buffer, 0, ll);
            }
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
