/*
 * Abstract binding that passes its first three arguments to ViewDataBinding; pbProccessing and
 * tvProccessing are accepted but not kept in any field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressTextBaseBinding extends ViewDataBinding {
    public ProgressTextBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final android.widget.ProgressBar pbProccessing, final android.widget.TextView tvProccessing) {
        super(bindingComponent, root, localFieldCount);
    }


}
