/*
 * Exposes the container FrameLayout as a final field, set once by the constructor after the root
 * view and local field count are passed to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentBindingBase extends ViewDataBinding {

    public final FrameLayout fragmentContainer;

    public FragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }
}
