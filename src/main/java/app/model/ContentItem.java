/*
 * Serializable content entry whose fields Gson fills from the JSON keys ID, name and text.
 */
package app.model;

import java.io.Serializable;

public class ContentItem implements Serializable{
    @com.google.gson.annotations.SerializedName(value = "ID")
    public String id;
    @com.google.gson.annotations.SerializedName(value = "name")
    public String name;
    @com.google.gson.annotations.SerializedName(value = "text")
    public String text;

    /**
     * Manual construction sets only id and text; name stays null unless Gson fills it.
     */
    public ContentItem(String key, String text){
        this.id = key;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }
}
