/*
 * Keeps two TextViews as final fields, assigned once in the constructor after the root view and
 * local field count are handed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView txtText;
    public final TextView txtTextAnim;

    public TextBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView txtText,
            TextView txtTextAnim) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtText = txtText;
        this.txtTextAnim = txtTextAnim;
    }
}
