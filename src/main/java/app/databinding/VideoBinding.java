/*
 * Binds a layout whose root is a RelativeLayout and which holds a view with id imgVideo. The
 * two-argument constructor gathers the views with mapBindings, and the three-argument one stores
 * them, tags the root and marks the binding dirty. executeBindings only clears the dirty flags, so
 * hasPendingBindings turns false after the first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ids.ViewIds;

public class VideoBinding extends BaseImageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id imgVideo lands in slot 1 of the bindings array, which the constructor
        // passes on as an ImageView.
        sViewsWithIds.put(ViewIds.imgVideo, 1);
    }
    // views
    public final RelativeLayout layout;

    /**
     * Starts at -1 (all bits set), so bindings count as pending until executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the size of the bindings array: slot 0 for the root layout and slot 1 for
        // imgVideo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]);
        this.layout = (RelativeLayout) bindings[0];
        this.layout.setTag(null);

        setRootTag(root);
        markDirty();
    }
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

    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Setting the flag before requestRebind lets the scheduled pass see the pending work.
        requestRebind();
    }

}
