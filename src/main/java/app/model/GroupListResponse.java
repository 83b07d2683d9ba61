/*
 * Gson target for a response whose "data" array holds GroupItem entries; data is null when the key
 * is absent.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupListResponse implements Serializable {
    public ArrayList<GroupItem> getData() {
        return data;
    }

    @com.google.gson.annotations.SerializedName("data")
    public ArrayList<GroupItem> data;

}
