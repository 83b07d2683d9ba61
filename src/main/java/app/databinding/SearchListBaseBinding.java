/*
 * Abstract binding for a search layout with a list. It forwards the first three arguments to
 * ViewDataBinding and keeps four of its six views as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SearchListBaseBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final android.widget.EditText searchEdit;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.ProgressBar progressBar;

    /**
     * btnCancel, editSearch, listviewGroups and progressBar1 become button, searchEdit, listView
     * and progressBar; adView and layoutSearch get no field.
     */
    public SearchListBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final com.admob.AdmobBanner adView,
            final android.widget.Button btnCancel,
            final android.widget.EditText editSearch,
            final android.widget.RelativeLayout layoutSearch,
            final androidx.recyclerview.widget.RecyclerView listviewGroups,
            final android.widget.ProgressBar progressBar1) {
        super(bindingComponent, root, localFieldCount);

        this.button = btnCancel;
        this.searchEdit = editSearch;
        this.listView = listviewGroups;
        this.progressBar = progressBar1;
    }


}
