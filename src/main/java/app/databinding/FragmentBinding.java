package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.galsavik.knowledge.R;

public class FragmentBinding extends FragmentBindingBase {
    public static final ViewDataBinding.d_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        // The container is slot 1; slot 0 is the LinearLayout root.
        sViewsWithIds.put(R.id.fl_fragment_container, 1);
    }

    public FragmentBinding(b.j.d_2 bindingComponent, View root) {
        // Two slots: the root plus the container.
        this(bindingComponent, root, ViewDataBinding.q(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentBinding(b.j.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        u(root);
        v();
    }
    /**
     * Holds -1 until v() runs in the constructor, then 1 until g() clears it.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void g() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean n() {
        // True while any flag bit is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void v() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        t();
    }
}
