/*
 * Medicine record that can be built from fields, from a GroupItem or from JSON, and written back
 * to JSON; it is Serializable so it can travel in an Intent extra.
 */
package app.model;

import java.io.Serializable;

import org.json.JSONObject;

public class Medicine implements Serializable {
    public String id;
    public String publicKey;
    public String privateKey;
    public String content;
    public String imageUrl;
    public String publicUnsigned = "";


    public Medicine() {
    }

    /**
     * content and imageUrl pass through fixUrl, so neither may be null.
     */
    public Medicine(String id, String publicKey, String privateKey, String content, String imageUrl) {
        this.id = id;
        this.publicKey = publicKey;
        this.privateKey = privateKey;
        this.content = fixUrl(content);
        this.imageUrl = fixUrl(imageUrl);

    }

    /**
     * Returns true only when all five keys are read; on failure, fields read before the missing
     * key keep their new values. id is neither read here nor written by toJson.
     */
    public boolean fromJson(
            JSONObject json) {
        try {
            publicKey = json.getString("public");
            privateKey = json.getString("private");
            content = json.getString("content");
            publicUnsigned = json.getString("publicUnsigned");
            imageUrl = json.getString("IMAGE_URL");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public JSONObject toJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("public", publicKey);
            json.put("private", privateKey);
            json.put("content", content);
            json.put("publicUnsigned", publicUnsigned);
            json.put("IMAGE_URL", imageUrl);
            return json;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Example: "/data/a%20b.png" becomes "/data/thuoc/a_b.png".
     */
    public String fixUrl(String url) {
        return url.replace("/data/", "/data/thuoc/").replace("%20", "_").replace(" ", "_");
    }

    public String getLowerContent() {
        return content.toLowerCase();
    }

    /**
     * Unlike the field constructor, fixUrl is not applied here; id stays null and publicUnsigned
     * keeps its default.
     */
    public Medicine(GroupItem group) {
        publicKey = group.getName();
        content = group.getContent();
        imageUrl = group.getImage();
        privateKey = group.getIngredient();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getTrimmedPrivateKey() {
        return privateKey.trim();
    }

    public String getTrimmedPublicKey() {
        return publicKey.trim();
    }

    public String getPublicUnsigned() {
        return publicUnsigned;
    }
}
