/*
 * Concrete binding for the drug search layout. mapBindings gathers an eight-slot array, placing
 * the seven ids from sViewsWithIds at slots 1 to 7. The constructor casts each slot to the type
 * the base constructor expects and keeps slot 0 as the root RelativeLayout. Nothing is bound, so
 * the flag methods only mark and clear a pending rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class DrugSearchBinding extends DrugSearchBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the bindings[] indexes in the constructor. For example,
     * btnCancel is slot 3, which the constructor casts to Button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_search, 1);
        sViewsWithIds.put(R.id.editSearch, 2);
        sViewsWithIds.put(R.id.btnCancel, 3);
        sViewsWithIds.put(R.id.progressBar1, 4);
        sViewsWithIds.put(R.id.listDrug, 5);
        sViewsWithIds.put(R.id.button_missing_drug, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public DrugSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the seven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public DrugSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: adView (slot 7) comes
        // first, then btnCancel (slot 3) and buttonMissingDrug (slot 6).
        super(bindingComponent, root, 0
            , (com.admob.AdmobBanner) bindings[7]
            , (android.widget.Button) bindings[3]
            , (com.widget.BtnMissingDrug) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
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
