/*
 * Concrete binding for the health center item layout, whose slot-0 LinearLayout is itself one of
 * the base class's views. mapBindings collects a seven-slot array from the six ids in
 * sViewsWithIds, and the constructor hands all seven slots to the base constructor. No data is
 * bound, so the flag methods only track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class HealthCenterItemBinding extends HealthCenterItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers must match the bindings[] indexes cast in the constructor; for example,
     * txt_health_center_name is slot 2 and becomes nameText.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_health_center_icon, 1);
        sViewsWithIds.put(R.id.txt_health_center_name, 2);
        sViewsWithIds.put(R.id.txt_health_center_note, 3);
        sViewsWithIds.put(R.id.txt_health_center_address, 4);
        sViewsWithIds.put(R.id.txtDistance, 5);
        sViewsWithIds.put(R.id.ratingBar1, 6);
    }
    // all bits set: everything is dirty until the first rebind
    public long mDirtyFlags = -1L;

    public HealthCenterItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public HealthCenterItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, which sViewsWithIds does not list, is passed as layoutItem and so becomes
        // containerLayout. Slot 6, ratingBar1, is cast to RatingBar, but the base keeps no field
        // for it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RatingBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // With no separate root field here, the tag is cleared through containerLayout before
        // setRootTag runs.
        this.containerLayout.setTag(null);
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
