/*
 * Abstract binding for the drug search layout. Its constructor forwards the first three arguments
 * to ViewDataBinding and stores five of its seven views in public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrugSearchBaseBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final com.widget.BtnMissingDrug buttonMissingDrug;
    public final android.widget.EditText searchEdit;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.ProgressBar progressBar;

    /**
     * The parameters are renamed for the fields: btnCancel becomes button, editSearch becomes
     * searchEdit, listDrug becomes listView and progressBar1 becomes progressBar.
     * buttonMissingDrug keeps its name, and adView and layoutSearch are not kept.
     */
    public DrugSearchBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final com.admob.AdmobBanner adView,
            final android.widget.Button btnCancel,
            final com.widget.BtnMissingDrug buttonMissingDrug,
            final android.widget.EditText editSearch,
            final android.widget.RelativeLayout layoutSearch,
            final androidx.recyclerview.widget.RecyclerView listDrug,
            final android.widget.ProgressBar progressBar1) {
        super(bindingComponent, root, localFieldCount);

        this.button = btnCancel;
        this.buttonMissingDrug = buttonMissingDrug;
        this.searchEdit = editSearch;
        this.listView = listDrug;
        this.progressBar = progressBar1;
    }


}
