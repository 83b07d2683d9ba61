/*
 * Gson target for a response whose "data" array holds ContentItem entries; data is null when the
 * key is absent.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemListResponse implements Serializable {
    public ArrayList<ContentItem> getData() {
        return data;
    }

    @com.google.gson.annotations.SerializedName("data")
    public ArrayList<ContentItem> data;

}
