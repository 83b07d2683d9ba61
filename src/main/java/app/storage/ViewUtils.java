package app.storage;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.activity.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class ViewUtils {

    /**
     * Hides the soft keyboard from the activity's focused view, if any.
     */
    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = activity.getWindow().getDecorView();
        }
        hideKeyboard(activity, view);
    }

    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Called while a list scrolls under the search field.
     */
    public static void hideKeyboardOnScroll(Activity activity, View view) {
        hideKeyboard(activity, view);
    }

    /**
     * Keeps the keyboard hidden when the screen comes back.
     */
    public static void hideKeyboardOnResume(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Every banner on the screen shown loads an ad.
     */
    public static void showBanner(Context context) {
        if (context instanceof Activity) {
            loadBanners(((Activity) context).getWindow().getDecorView());
        }
    }

    private static void loadBanners(View view) {
        if (view instanceof AdView) {
            ((AdView) view).loadAd(new AdRequest.Builder().build());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                loadBanners(group.getChildAt(i));
            }
        }
    }

    /**
     * Called when the drawer opens or closes.
     */
    public static void refreshDrawer(MainActivity activity) {
        hideKeyboard(activity);
    }
}
