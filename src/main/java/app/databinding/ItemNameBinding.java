/*
 * Concrete binding for a FrameLayout root with one txt_name TextView, built on HeaderBindingBase.
 * mapBindings fills a two-slot array, and the constructor passes the FrameLayout (slot 0) and the
 * TextView (slot 1) to the superclass, then marks the binding dirty. Nothing is bound, so
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class ItemNameBinding extends HeaderBindingBase  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_name, 1);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;

    public ItemNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ItemNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // rootFrame is inherited, since this class declares no root field of its own; its tag is
        // cleared before setRootTag stores this binding on root.
        this.rootFrame.setTag(null);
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
