/*
 * Starts the group or medicine detail screen, passing the item as a Serializable extra; the
 * receiving activity must read the same key, "GROUP" or "Drug".
 */
package app.service;

import android.app.Activity;
import android.content.Intent;

import app.model.Category;
import app.model.Medicine;

import com.activity.GroupDetailActivity;
import com.activity.MedicineDetailActivity;

public class DetailNavigator {
    public static void openGroupDetail(Activity activity, Category item) {
        Intent intent = new Intent(activity, GroupDetailActivity.class);
        intent.putExtra("GROUP", item);
        activity.startActivity(intent);
    }

    public static void openMedicineDetail(Activity activity, Medicine item) {
        Intent intent = new Intent(activity, MedicineDetailActivity.class);
        intent.putExtra("Drug", item);
        activity.startActivity(intent);
    }
}
