/*
 * Shows a confirm dialog with OK and Cancel buttons. Its message, request code and permission come
 * from the arguments Bundle that newInstance fills. Both buttons forward to one ConfirmListener,
 * which tells them apart by the which value.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public class ConfirmDialogFragment extends androidx.fragment.app.DialogFragment {

    /**
     * The third argument, not the first, becomes the dialog text: appIcon is stored under
     * "message" and later passed to setMessage as a string resource ID, while resId is stored as
     * the request code.
     */
    public static ConfirmDialogFragment newInstance(int resId, String permission, int appIcon) {
        Bundle args = new Bundle();
        args.putInt("request_code", resId);
        args.putInt("message", appIcon);
        args.putString("permission", permission);
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static final String TAG = ConfirmDialogFragment.class.getName();
    /**
     * Held only in this field and not in the arguments, so a dialog recreated from its Bundle has
     * no listener until setListener is called again; the null checks below then make both buttons
     * just close the dialog.
     */
    public ConfirmListener listener;

    public ConfirmDialogFragment() {
    }

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = this.getArguments();
        final int requestCode = args.getInt("request_code");
        final int messageID = args.getInt("message");
        final String permission = args.getString("permission");
        return new AlertDialog.Builder(getActivity())
                .setMessage(messageID)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    // which is DialogInterface.BUTTON_POSITIVE here and BUTTON_NEGATIVE in the
                    // cancel handler, so the listener must check it to tell confirm from cancel.
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null)
                            listener.onConfirm(dialog, which, requestCode, permission);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null)
                            listener.onConfirm(dialog, which, requestCode, permission);
                    }
                })
                .create();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public static interface ConfirmListener {
        void onConfirm(DialogInterface dialog, int which, int requestCode, String permission);
    }
}
