/*
 * Serializable category that keeps a source string and a key derived from it.
 */
package app.model;

import app.storage.TextHelper;

import java.io.Serializable;
import java.util.ArrayList;

public class Category implements Serializable{
    public String source = "";
    public String key;

    public Category(){
        new ArrayList<>();
    }
    public Category(String key, String source){
        setSource(source);
    }

    public String getSource() {
        return source;
    }

    public String getKey() {
        return key;
    }

    /**
     * Setting the source always recomputes key through TextHelper.toKey, keeping the two in step.
     */
    public void setSource(String source) {
        this.source = source;
        this.key = TextHelper.toKey(source);
    }
}
