/*
 * Keeps the detail screen's WebView as a final field, set once by the constructor, and hands the
 * root view and local field count straight to the ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class DetailBindingBase extends ViewDataBinding {

    public final WebView webContent;

    public DetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout AppBarLayout,
            ScrollView ScrollView, WebView webContent, ImageView imgDetail, Toolbar toolbar, TextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webContent = webContent;
    }
}
