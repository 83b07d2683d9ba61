/*
 * Abstract data-binding base for a layout with an image view, passing component, root view and
 * local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class BaseImageBinding extends ViewDataBinding {
    public BaseImageBinding(Object bindingComponent, View root,
                            int localFieldCount, ImageView imgVideo) {
        super(bindingComponent, root, localFieldCount);
    }
}
