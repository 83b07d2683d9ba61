/*
 * Shows and hides a blocking, non-cancelable progress dialog on a given Context; showLoading is
 * showDialog with a fixed message.
 */
package app.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

public class LoadingDialogHelper {
    public Context context;
    public ProgressDialog dialog;

    public LoadingDialogHelper(Context context) {
        dialog = new ProgressDialog(context);
        this.context = context;
    }

    /**
     * Dismisses only the most recent dialog from showDialog, or the one built in the constructor
     * if showDialog has not run.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Each call replaces dialog with a new indeterminate one; if show throws, the exception is
     * printed and dialog keeps its previous value.
     */
    public final void showDialog(String message) {
        try {
            dialog = ProgressDialog.show(context, "", message, true);
            dialog.setCancelable(false);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                public void onCancel(DialogInterface dialog) {
                    LoadingDialogHelper.this.dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showLoading() {
        showDialog("Loading");
    }
}
