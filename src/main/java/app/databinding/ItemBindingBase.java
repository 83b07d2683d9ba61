/*
 * Holds an item's root FrameLayout and its id, private and public text views as final fields,
 * assigned once after the ViewDataBinding constructor receives the root view and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {

    public final FrameLayout rootFrame;

    public final TextView txtId;

    public final TextView txtPrivate;

    public final TextView txtPublic;

    public ItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame,
            TextView txtId,
            TextView txtPrivate, TextView txtPublic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.txtId = txtId;
        this.txtPrivate = txtPrivate;
        this.txtPublic = txtPublic;
    }
}
