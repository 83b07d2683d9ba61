/*
 * Binding for a layout with a listview and a Button_clear_all view, built on ListBindingBase.
 * mapBindings fills a three-slot array from sViewsWithIds. The constructor hands slot 2 (Button)
 * and slot 1 (RecyclerView) to the superclass and keeps slot 0 as the root RelativeLayout. Nothing
 * is bound, so the flag methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class ClearAllListBinding extends ListBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listview, 1);
        sViewsWithIds.put(R.id.Button_clear_all, 2);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public ClearAllListBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ClearAllListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Button comes before RecyclerView in this argument list, the reverse of their slot order.
        // The indexes 2 then 1 must stay in step with the order of ListBindingBase's constructor
        // parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
