/*
 * Concrete binding for a LinearLayout holding pb_proccessing and tv_proccessing. mapBindings fills
 * a three-slot array. The ProgressBar (slot 1) and TextView (slot 2) go to the base constructor,
 * which keeps neither, and slot 0 becomes rootLayout. Since no data is bound, invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and read a single flag value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class ProgressTextBinding extends ProgressTextBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pb_proccessing, 1);
        sViewsWithIds.put(R.id.tv_proccessing, 2);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public ProgressTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ProgressTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the flag goes from -1 to 1 and a rebind is requested. The first
        // executeBindings then sets the flag to 0, and hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
