package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemListResponse implements Serializable {
    public ArrayList<ContentItem> getData() {
        return data;
    }

    /**
     * Filled from the "data" key of the response JSON.
     */
    @c.j.d.v.c_2("data")
    public ArrayList<ContentItem> data;

}
