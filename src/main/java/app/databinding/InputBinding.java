/*
 * Binds the input screen: a logo, contact text, a RecyclerView list, an input area with an
 * EditText and send button, and a clear button. The constructor maps the tree into a nine-slot
 * array, passes the views to InputBindingBase in its parameter order and keeps the root
 * LinearLayout from slot 0. The dirty flag only tracks a pending rebind, since no variables are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.galsavik.knowledge.R;

public class InputBinding extends InputBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids take slots 1 to 8, so mapBindings is called with 9 and the root fills slot 0.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.btn_logo, 1);
        sViewsWithIds.put(R.id.txt_contact, 2);
        sViewsWithIds.put(R.id.listViewInput, 3);
        sViewsWithIds.put(R.id.layout_input, 4);
        sViewsWithIds.put(R.id.EditTextInput, 5);
        sViewsWithIds.put(R.id.btn_send, 6);
        sViewsWithIds.put(R.id.layout_send, 7);
        sViewsWithIds.put(R.id.btn_clear, 8);
    }

    public InputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InputBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to follow the base constructor's parameters; for example the
        // EditText comes from slot 5 and the RecyclerView from slot 3.
        super(bindingComponent, root, 0
            , (EditText) bindings[5]
            , (Button) bindings[8]
            , (ImageView) bindings[1]
            , (Button) bindings[6]
            , (RelativeLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // requestRebind schedules executeBindings rather than running it immediately.
        requestRebind();
    }
}
