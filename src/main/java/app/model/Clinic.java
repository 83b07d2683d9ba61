/*
 * Builds a clinic record from a JSON object and picks one of nine image resources by index.
 */
package app.model;

import com.galsavik.knowledge.R;

import org.json.JSONObject;

public class Clinic {
    public static final int[] imageIds = new int[]{
            R.mipmap.hospital_2,
            R.mipmap.center_1,
            R.mipmap.hospital,
            R.mipmap.hospital_1,
            R.mipmap.center,
            R.mipmap.mom,
            R.mipmap.pregnant_women,
            R.mipmap.teech_center,
            R.mipmap.women};
    public String name;
    public String telephone;
    public String address;
    public String distance;
    public String latitude;
    public String longitude;
    public int imageIndex;

    /**
     * Fields are read in order and any failure is printed and swallowed, so a missing "address"
     * key leaves address and every field read after it null while name stays set.
     */
    public Clinic(JSONObject object){
        try {
            String objectId = object.getString("objectId");
            name = object.getString("name");
            address = object.getString("address");
            telephone = object.getString("telephone");
            latitude = object.getString("latitude");
            longitude = object.getString("longitude");
            // Keeps at most the first four characters, so "1.23456" becomes "1.23 km" and "2"
            // becomes "2 km".
            String km = object.getString("distance");
            distance = km.substring(0, Math.min(4, km.length()))+" km";
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * imageIndex is 0 unless a caller sets it, and must stay within 0 to 8 or the lookup throws
     * ArrayIndexOutOfBoundsException.
     */
    public int getImageResId(){
        return imageIds[imageIndex];
    }
}
