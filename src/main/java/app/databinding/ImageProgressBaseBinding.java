/*
 * Abstract binding that passes its first three arguments to ViewDataBinding; the imgLogo and
 * progressBar1 arguments are accepted but not kept in any field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageProgressBaseBinding extends ViewDataBinding {
    public ImageProgressBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final android.widget.ImageView imgLogo, final android.widget.ProgressBar progressBar1) {
        super(bindingComponent, root, localFieldCount);
    }


}
