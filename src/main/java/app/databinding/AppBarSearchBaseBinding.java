/*
 * Abstract holder for the views of the app-bar search layout. It is a ViewDataBinding subclass
 * whose constructor takes ten views and keeps six of them in public final fields under shorter
 * names; AppBarSearchBinding supplies these views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AppBarSearchBaseBinding extends ViewDataBinding {

    public final android.widget.Button button;
    public final android.widget.EditText searchEdit;
    public final androidx.recyclerview.widget.RecyclerView listView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;

    /**
     * The first three arguments go straight to ViewDataBinding. Of the view arguments, only
     * btnCancel, editSearch, listDrug, progressBar1, toolbar and txtTitle are assigned, so appbar,
     * adView, buttonMissingDrug and layoutSearch have no field here.
     */
    public AppBarSearchBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final com.google.android.material.appbar.AppBarLayout appbar,
            final com.admob.AdmobBanner adView,
            final android.widget.Button btnCancel,
            final android.widget.Button buttonMissingDrug,
            final android.widget.EditText editSearch,
            final android.widget.RelativeLayout layoutSearch,
            final androidx.recyclerview.widget.RecyclerView listDrug,
            final android.widget.ProgressBar progressBar1,
            final androidx.appcompat.widget.Toolbar toolbar,
            final android.widget.TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);

        this.button = btnCancel;
        this.searchEdit = editSearch;
        this.listView = listDrug;
        this.progressBar = progressBar1;
        this.toolbar = toolbar;
        this.titleText = txtTitle;
    }


}
