/*
 * Binds the detail screen's layout, which holds an app bar, toolbar, title, scroll view, image and
 * WebView. The constructor walks the view tree once into an array, passes the mapped views to
 * DetailBindingBase and keeps the root RelativeLayout. With no bound variables, the dirty flag
 * only marks a pending rebind: invalidateAll sets it and schedules one, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.galsavik.knowledge.R;

public class DetailBinding extends DetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here are indexes into the bindings array; the highest is 6, so mapBindings is
     * asked for 7 slots, with slot 0 left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.AppBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.ScrollView, 4);
        sViewsWithIds.put(R.id.img_detail, 5);
        sViewsWithIds.put(R.id.WebView_content, 6);
    }

    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes no fields. The casts pick slots by
        // the map above, not in order; for example the WebView comes from slot 6.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[1]
            , (ScrollView) bindings[4]
            , (WebView) bindings[6]
            , (ImageView) bindings[5]
            , (Toolbar) bindings[2]
            , (TextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll must run last, after every field is set, because it requests a rebind of
        // this fully built binding.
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
