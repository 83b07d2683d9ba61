/*
 * Concrete binding for the search list layout with a LinearLayout root. mapBindings fills a
 * seven-slot array using the six ids in sViewsWithIds. The constructor casts slots 1 to 6 into the
 * base constructor's parameters and keeps slot 0 as rootLayout. Nothing is bound, so the flag
 * methods only record whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class SearchListBinding extends SearchListBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each slot number must match the bindings[] index cast in the constructor; for example,
     * listviewGroups is slot 5 and is cast to RecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.progressBar1, 4);
        sViewsWithIds.put(R.id.listviewGroups, 5);
        sViewsWithIds.put(R.id.adView, 6);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public SearchListBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the six mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SearchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, so slot 6 (adView) comes first and slot 5
        // (listviewGroups) is the fifth view argument.
        super(bindingComponent, root, 0
            , (com.admob.AdmobBanner) bindings[6]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
