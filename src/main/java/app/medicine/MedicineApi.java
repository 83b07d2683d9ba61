package app.medicine;

import android.net.Uri;
import android.util.Log;

import c.e.f.p;
import app.config.AppConfig;

/**
 * Every request goes to AppConfig.BASE_URL, and every result, success or error, reaches the caller
 * through Callback.
 */
public class MedicineApi {
    public static MedicineApi instance = null;

    public static String TAG = "b";

    /**
     * Creates one shared instance on the first call and reuses it afterwards.
     */
    public static MedicineApi getInstance() {
        if (instance == null)
            instance = new MedicineApi();
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    public void addMissingMedicine(String medicineName, final Callback callback) {
        c.e.b.a_2.j request = c.e.a_2.a(AppConfig.BASE_URL + "phongkham/api/addMedicine.php?id=1&name=" + Uri.encode(medicineName));
        request.r(c.e.b.e_2.MEDIUM);
        request.p("Content-Type", "application/json");
        request.q().p(new p() {
            @Override
            public void a(c.e.d.a_2 error) {
                // The callback runs before the null check, so it fires even when error is null.
                callback.onResult(ApiRequest.ADD_MISSING_MEDICINE, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.b() + ", ErrorBody: " + error.a());
                }
            }

            @Override
            public void b(String response) {
                callback.onResult(ApiRequest.ADD_MISSING_MEDICINE, response, null, null);
            }
        });
    }

    public void getAllChat(String id, final Callback callback) {
        c.e.b.a_2.j request = c.e.a_2.a(AppConfig.BASE_URL + "phongkham/api/getAllChat.php?id=" + id);
        request.r(c.e.b.e_2.MEDIUM);
        request.p("Content-Type", "application/json");
        request.q().p(new p() {
            @Override
            public void a(c.e.d.a_2 error) {
                callback.onResult(ApiRequest.GET_ALL_CHAT, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.b() + ", ErrorBody: " + error.a());
                }
            }

            @Override
            public void b(String response) {
                callback.onResult(ApiRequest.GET_ALL_CHAT, response, null, null);
            }
        });
    }

    public void getUpdate(int version, final Callback callback) {
        c.e.b.a_2.j request = c.e.a_2.a(AppConfig.BASE_URL + "phongkham/api/getupdate.php?version=" + version);
        request.r(c.e.b.e_2.MEDIUM);
        request.p("Content-Type", "application/json");
        request.q().p(new p() {
            @Override
            public void a(c.e.d.a_2 error) {
                // Update results arrive under GET_MEDICINE, so a shared Callback cannot tell them
                // apart from medicine results by tag.
                callback.onResult(ApiRequest.GET_MEDICINE, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.b() + ", ErrorBody: " + error.a());
                }
            }

            @Override
            public void b(String response) {
                callback.onResult(ApiRequest.GET_MEDICINE, response, null, null);
            }
        });
    }

    public void sendChat(String id, String chat, final Callback callback) {
        // The other query fields hold fixed placeholder values. Only id and chat vary per call.
        c.e.b.a_2.j request = c.e.a_2.a(AppConfig.BASE_URL + "phongkham/api/sentChat.php?id=" + id
                + "&name=a&phone=a&email=a&street=a&street=a&text="+
                Uri.encode(chat));
        request.r(c.e.b.e_2.MEDIUM);
        request.p("Content-Type", "application/json");
        request.q().p(new p() {
            @Override
            public void a(c.e.d.a_2 error) {
                callback.onResult(ApiRequest.SENT_CHAT, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.b() + ", ErrorBody: " + error.a());
                }
            }

            @Override
            public void b(String response) {
                callback.onResult(ApiRequest.SENT_CHAT, response, null, null);
            }
        });
    }

    /**
     * In this class exactly one of response and error is set, and user is always null.
     */
    public interface Callback {
        void onResult(ApiRequest request, String response, c.e.d.a_2 error, Object user);
    }
}
