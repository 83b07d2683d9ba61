/*
 * Serializable record that Gson fills from six JSON keys, each mapped by SerializedName to a
 * field; a key missing from the JSON leaves its field null. Medicine(GroupItem) and
 * UpdateSyncManager read it only through the getters.
 */
package app.model;

import java.io.Serializable;

public class GroupItem implements Serializable {
    @com.google.gson.annotations.SerializedName("ID")
    public String id;
    @com.google.gson.annotations.SerializedName("tenNhom")
    public String groupName;
    @com.google.gson.annotations.SerializedName("tenthuoc")
    public String name;
    @com.google.gson.annotations.SerializedName("hoatchat")
    public String ingredient;
    @com.google.gson.annotations.SerializedName("data")
    public String content;
    @com.google.gson.annotations.SerializedName("image")
    public String image;

    public String getContent() {
        return content;
    }

    public String getIngredient() {
        return ingredient;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getName() {
        return name;
    }
}
