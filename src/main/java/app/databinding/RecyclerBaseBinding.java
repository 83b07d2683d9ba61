/*
 * Abstract binding that passes its first three arguments to ViewDataBinding and keeps its single
 * RecyclerView, given as listviewHealthCenter, in the public listView field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final androidx.recyclerview.widget.RecyclerView listView;

  public RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listviewHealthCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listView = listviewHealthCenter;
  }
}
