/*
 * Keeps a list screen's Button and RecyclerView as final fields, set once by the constructor after
 * the root view and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBindingBase extends ViewDataBinding {

    public final Button button;

    public final RecyclerView recyclerView;

    public ListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Button button,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
    }
}
