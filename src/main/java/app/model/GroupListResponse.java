package app.model;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupListResponse implements Serializable {
    public ArrayList<GroupItem> getData() {
        return data;
    }

    /**
     * Items under "data". UpdateSyncManager treats null and empty alike.
     */
    @c.j.d.v.c_2("data")
    public ArrayList<GroupItem> data;

}
