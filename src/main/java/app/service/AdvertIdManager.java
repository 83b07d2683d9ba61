/*
 * Keeps the device's advertising id in a singleton, first from the activity's preferences and, if
 * none is stored, through an asynchronous lookup with Google Play services. getInstance creates
 * the instance once and runs loadAdvertId, which reads the cache and calls fetchAdvertId only when
 * the result is empty. The fetch stores the id in memory, passes it to the listener and writes it
 * back to the same preferences.
 */
package app.service;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.callback.OnFinishedListener;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public class AdvertIdManager {
    public static AdvertIdManager instance;

    public static AdvertIdManager getInstance(Activity activity) {
        if (instance == null) {
            instance = new AdvertIdManager();
            instance.loadAdvertId(activity);
        }
        return instance;
    }

    public String advertId;

    public String getAdvertId() {
        return advertId;
    }

    public final void fetchAdvertId(final Activity activity, final OnFinishedListener listener) {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            public String doInBackground(Void... params) {
                // Any failure getting the info leaves info null, so info.getId() throws, is
                // caught, and null is returned.
                String result = null;
                AdvertisingIdClient.Info info;
                try {
                    info = AdvertisingIdClient.getAdvertisingIdInfo(activity);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                    info = null;
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                    info = null;
                } catch (Exception e) {
                    e.printStackTrace();
                    info = null;
                }
                try {
                    result = info.getId();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return result;
            }

            @Override
            public void onPostExecute(String data) {
                // Runs on the main thread after the lookup; the listener is called before the
                // preference is written.
                advertId = data;
                System.out.println("******advertId " + advertId);
                if (null != listener) {
                    listener.onComplete(data);
                }
                SharedPreferences pref = activity.getPreferences(android.content.Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // A null id removes the key, so the next loadAdvertId finds it empty and fetches
                // again.
                editor.putString("ADVERT_ID", data);
                editor.commit();
            }
        };
        task.execute();
    }

    public void loadAdvertId(Activity activity) {
        if (TextUtils.isEmpty(advertId)) {
            // getPreferences uses a file tied to the activity's class, so the cached id is found
            // only through the same activity class.
            SharedPreferences pref = activity.getPreferences(android.content.Context.MODE_PRIVATE);
            advertId = pref.getString("ADVERT_ID", "");
        }
        if (TextUtils.isEmpty(advertId)) {
            fetchAdvertId(activity, null);
        }
    }
}
