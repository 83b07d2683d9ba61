/*
 * Holds the clear screen's button, background layout and two text views as final fields set once
 * by the constructor, which passes the root view and local field count straight to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClearBindingBase extends ViewDataBinding {

    public final Button btnClearOne;

    public final LinearLayout layoutBg;

    public final TextView txtPrivate;

    public final TextView txtPublic;

    public ClearBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button btnClearOne,
            LinearLayout layoutBg,
            TextView txtPrivate, TextView txtPublic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClearOne = btnClearOne;
        this.layoutBg = layoutBg;
        this.txtPrivate = txtPrivate;
        this.txtPublic = txtPublic;
    }
}
