/*
 * Abstract binding that hands its first three arguments to ViewDataBinding and keeps the one
 * FrameLayout it is given as the public frameContainer field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FrameContainerBaseBinding extends ViewDataBinding {
    public final android.widget.FrameLayout frameContainer;

    public FrameContainerBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final android.widget.FrameLayout frameContainer) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
    }


}
