/*
 * Abstract base for a header layout binding that keeps a FrameLayout and a title TextView as final
 * fields, assigned once in the constructor after ViewDataBinding is given the root and local field
 * count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBindingBase extends ViewDataBinding {

    public final FrameLayout rootFrame;

    public final TextView titleText;

    public HeaderBindingBase(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootFrame,
            TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
        this.titleText = titleText;
    }
}
