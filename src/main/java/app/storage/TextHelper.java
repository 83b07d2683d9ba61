package app.storage;

import java.text.Normalizer;

public class TextHelper {

    /**
     * The search key of a name: lower case without Vietnamese marks, so "Kháng sinh" gives
     * "khang sinh". Null gives "".
     */
    public static String toKey(String text) {
        if (text == null) {
            return "";
        }
        String s = Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return s.replace('đ', 'd').replace('Đ', 'd').toLowerCase();
    }
}
