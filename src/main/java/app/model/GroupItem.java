package app.model;

import java.io.Serializable;

/**
 * One item of the update payload; each field maps to the JSON key in its annotation. The "data"
 * key fills content, which is a string.
 */
public class GroupItem implements Serializable {
    @c.j.d.v.c_2("ID")
    public String id;
    @c.j.d.v.c_2("tenNhom")
    public String groupName;
    @c.j.d.v.c_2("tenthuoc")
    public String name;
    @c.j.d.v.c_2("hoatchat")
    public String ingredient;
    @c.j.d.v.c_2("data")
    public String content;
    @c.j.d.v.c_2("image")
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
