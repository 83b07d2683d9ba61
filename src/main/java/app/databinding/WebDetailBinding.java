/*
 * Concrete binding for the web detail layout with a RelativeLayout root. mapBindings fills a
 * nine-slot array from the eight ids in sViewsWithIds. The constructor casts slots 1 to 8 into the
 * base constructor's parameters and keeps slot 0 as rootLayout. Nothing is bound, so the flag
 * methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class WebDetailBinding extends WebDetailBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The keys are R.id values, and the slot each maps to must be the index the constructor casts;
     * for example, WebView_content maps to slot 7, which is cast to WebView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.AppBarLayout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.txtTitle, 3);
        sViewsWithIds.put(R.id.layoutContent, 4);
        sViewsWithIds.put(R.id.ScrollView, 5);
        sViewsWithIds.put(R.id.img_detail, 6);
        sViewsWithIds.put(R.id.WebView_content, 7);
        sViewsWithIds.put(R.id.adView, 8);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public WebDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the eight mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public WebDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: ScrollView (slot 5) is second and WebView (slot
        // 7) third. Reordering the base parameters means the indexes here must move with them.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ScrollView) bindings[5]
            , (android.webkit.WebView) bindings[7]
            , (com.admob.AdmobBanner) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 initial flags with 1 and requests a rebind, so hasPendingBindings is
        // true until executeBindings sets the flags to 0.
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
