/*
 * Binds the clear screen's layout. The constructor walks the view tree once into an array, hands
 * the id-mapped views to ClearBindingBase as typed fields and keeps the root RelativeLayout here.
 * No variables are bound, so a single dirty flag only records whether a rebind is pending:
 * invalidateAll sets it and schedules a rebind, and executeBindings clears it without touching any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class ClearBinding extends ClearBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
     * highest slot, 4, means an array of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.layoutBg, 1);
        sViewsWithIds.put(R.id.txt_public, 2);
        sViewsWithIds.put(R.id.txt_private, 3);
        sViewsWithIds.put(R.id.Button_clear_one, 4);
    }

    public ClearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ClearBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared once the array is built, then setRootTag attaches this binding
        // to root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Holds -1 until invalidateAll() runs in the constructor, then 1 until executeBindings() clears it.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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

    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
