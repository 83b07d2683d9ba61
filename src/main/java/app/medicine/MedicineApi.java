/*
 * Sends GET requests through AndroidNetworking to PHP endpoints under AppConfig.BASE_URL and hands
 * each result to a caller-supplied Callback, tagged with an ApiRequest value. Every method builds
 * its URL, sets medium priority and a JSON content-type header, then fetches the body as a string
 * asynchronously. On success the callback gets the body with a null error; on failure it gets a
 * null body and the error, which is then logged when non-null. Callers share one lazily created
 * instance.
 */
package app.medicine;

import android.net.Uri;
import android.util.Log;

import app.config.AppConfig;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.StringRequestListener;

public class MedicineApi {
    public static MedicineApi instance = null;

    public static String TAG = "b";

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static MedicineApi getInstance() {
        if (instance == null)
            instance = new MedicineApi();
        return instance;
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * The name is passed through Uri.encode so spaces and reserved characters stay inside the
     * query value, for example "vitamin c" becomes "vitamin%20c". The id parameter is fixed at 1.
     */
    public void addMissingMedicine(String medicineName, final Callback callback) {
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(AppConfig.BASE_URL + "phongkham/api/addMedicine.php?id=1&name=" + Uri.encode(medicineName));
        request.setPriority(Priority.MEDIUM);
        request.addHeaders("Content-Type", "application/json");
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {
                // The callback runs before the log line, and it receives a null response so
                // callers must check the error argument.
                callback.onResult(ApiRequest.ADD_MISSING_MEDICINE, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.getErrorCode() + ", ErrorBody: " + error.getErrorBody());
                }
            }

            @Override
            public void onResponse(String response) {
                callback.onResult(ApiRequest.ADD_MISSING_MEDICINE, response, null, null);
            }
        });
    }

    public void getAllChat(String id, final Callback callback) {
        // The id is appended without encoding, so it must already be safe to place in a query
        // string.
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(AppConfig.BASE_URL + "phongkham/api/getAllChat.php?id=" + id);
        request.setPriority(Priority.MEDIUM);
        request.addHeaders("Content-Type", "application/json");
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {
                callback.onResult(ApiRequest.GET_ALL_CHAT, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.getErrorCode() + ", ErrorBody: " + error.getErrorBody());
                }
            }

            @Override
            public void onResponse(String response) {
                callback.onResult(ApiRequest.GET_ALL_CHAT, response, null, null);
            }
        });
    }

    /**
     * Results come back tagged GET_MEDICINE. The version is an int, so it needs no encoding.
     */
    public void getUpdate(int version, final Callback callback) {
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(AppConfig.BASE_URL + "phongkham/api/getupdate.php?version=" + version);
        request.setPriority(Priority.MEDIUM);
        request.addHeaders("Content-Type", "application/json");
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {
                callback.onResult(ApiRequest.GET_MEDICINE, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.getErrorCode() + ", ErrorBody: " + error.getErrorBody());
                }
            }

            @Override
            public void onResponse(String response) {
                callback.onResult(ApiRequest.GET_MEDICINE, response, null, null);
            }
        });
    }

    public void sendChat(String id, String chat, final Callback callback) {
        // The name, phone, email and street parameters carry fixed placeholder values, with street
        // sent twice. Only the chat text is encoded.
        ANRequest.GetRequestBuilder request = AndroidNetworking.get(AppConfig.BASE_URL + "phongkham/api/sentChat.php?id=" + id
                + "&name=a&phone=a&email=a&street=a&street=a&text="+
                Uri.encode(chat));
        request.setPriority(Priority.MEDIUM);
        request.addHeaders("Content-Type", "application/json");
        request.build().getAsString(new StringRequestListener() {
            @Override
            public void onError(ANError error) {
                callback.onResult(ApiRequest.SENT_CHAT, null, error, null);
                if (error != null) {
                    Log.e(TAG, "getFeedByUser: ErrorCode: " + error.getErrorCode() + ", ErrorBody: " + error.getErrorBody());
                }
            }

            @Override
            public void onResponse(String response) {
                callback.onResult(ApiRequest.SENT_CHAT, response, null, null);
            }
        });
    }

    /**
     * In this class the last argument is null in every call, and exactly one of response or error
     * is set, unless onError itself receives a null error.
     */
    public interface Callback {
        void onResult(ApiRequest request, String response, ANError error, Object user);
    }
}
