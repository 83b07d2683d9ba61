/*
 * Keeps the medicine search history in memory and in the default SharedPreferences, stored as a
 * JSON object whose listObject array holds one entry per Medicine. load replaces the in-memory
 * list with the stored one, and save writes the whole list back. addDrug, clear and setDrugs
 * change the list and then save. A single shared instance is created lazily.
 */
package app.core;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import app.model.Medicine;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 搜索历史记录
 */

public class HistoryStore {


    /**
     * 单例实例
     **/
    public static HistoryStore instance = null;

    public static HistoryStore getInstance() {
        if (instance == null) {
            instance = new HistoryStore();
        }
        return instance;
    }


    /**
     * 缓存的数据
     **/
    public ArrayList<Medicine> drugs;

    /**
     * Items are matched case-insensitively on getLowerContent. A duplicate leaves both the list
     * and storage unchanged. A new item is appended, then saved. When nothing is in memory yet,
     * the stored history is loaded first, so the save keeps it.
     */
    public void addDrug(Medicine medicine, Activity activity) {
        if (drugs == null)
            load(activity);

        //防止重复添加
        for (int i = 0; i < drugs.size(); i++) {
            if (medicine.getLowerContent().equalsIgnoreCase(drugs.get(i).getLowerContent())) {
                return; //防止重复
            }
        }

        drugs.add(medicine);
        save(activity);
    }

    /**
     * This requires that drugs was already set by load, getDrugs, addDrug or setDrugs, because
     * before that it is null.
     */
    public void clear(Activity activity) {
        drugs.clear();
        save(activity);
    }

    /**
     * Each call rereads storage, so unsaved in-memory changes are replaced by the stored list. The
     * returned list is the store's own, so a caller that edits it changes the cache.
     */
    public ArrayList<Medicine> getDrugs(Activity activity) {
        if (drugs == null)
            drugs = new ArrayList<>();
        load(activity);
        return drugs;
    }


    /**
     * 加载搜索记录-药品
     **/
    public void load(Activity activity) {
        if (drugs == null)
            drugs = new ArrayList<>();

        // Clearing first means a missing or empty stored value leaves an empty history instead of
        // stale entries.
        drugs.clear();

        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
        String json = sp.getString("Historry_drugs", "");
        if (TextUtils.isEmpty(json))
            return;


        try {
            JSONObject object = new JSONObject(json);
            JSONArray listArray = object.getJSONArray("listObject");
            for (int i = 0; i < listArray.length(); i++) {
                JSONObject jobj = listArray.getJSONObject(i);
                Medicine medicine = new Medicine();
                medicine.fromJson(jobj);
                drugs.add(medicine);
            }
        } catch (Exception ex) {
            // Any parse failure wipes the history, and clear saves the empty list, so the bad
            // stored value is overwritten.
            clear(activity);
            ex.printStackTrace();
        }
    }


    /**
     * 保存搜索结果
     *
     * @param activity 当前的组件
     **/
    public final void save(Activity activity) {
        if (drugs == null)
            return;

        try {
            JSONObject object = new JSONObject();
            JSONArray mArray = new JSONArray();

            for (Medicine book : drugs) {
                mArray.put(book.toJson());
            }

            object.put("listObject", mArray);
            SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity);
            SharedPreferences.Editor editor = sp.edit();
            editor.putString("Historry_drugs", object.toString());
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setDrugs(ArrayList<Medicine> drugs, Activity activity) {
        // The list is shallow-copied, so later changes to the caller's list do not reach the
        // store, though the Medicine objects are shared.
        this.drugs = (ArrayList<Medicine>) drugs.clone();

        save(activity);
    }
}
