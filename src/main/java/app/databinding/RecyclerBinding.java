/*
 * Concrete binding for a RelativeLayout holding one RecyclerView with id listview_health_center.
 * mapBindings fills a two-slot array; slot 1 goes to the base class as listView and slot 0 becomes
 * rootLayout. No variables are bound, so invalidateAll marks a rebind as pending, executeBindings
 * clears that mark, and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class RecyclerBinding extends RecyclerBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.listview_health_center, 1);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public RecyclerBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the one mapped id in slot 1 plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The cast requires slot 0 to be a RelativeLayout; any other root type throws
        // ClassCastException here, before the flags are set.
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
