/*
 * Abstract binding for a detail layout with an app bar and a WebView. It passes the first three
 * arguments to ViewDataBinding and keeps five of its eight views as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class WebDetailBaseBinding extends ViewDataBinding {
    public final android.webkit.WebView webView;
    public final android.widget.ImageView detailImage;
    public final android.widget.FrameLayout contentLayout;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;

    /**
     * webViewContent, imgDetail and layoutcontent become webView, detailImage and contentLayout,
     * and toolbar and txtTitle become toolbar and titleText; appbar, scrollview and adView have no
     * field.
     */
    public WebDetailBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final com.google.android.material.appbar.AppBarLayout appbar,
            final android.widget.ScrollView scrollview,
            final android.webkit.WebView webViewContent,
            final com.admob.AdmobBanner adView,
            final android.widget.ImageView imgDetail,
            final android.widget.FrameLayout layoutcontent,
            final androidx.appcompat.widget.Toolbar toolbar,
            final android.widget.TextView txtTitle) {
        super(bindingComponent, root, localFieldCount);

        this.webView = webViewContent;
        this.detailImage = imgDetail;
        this.contentLayout = layoutcontent;
        this.toolbar = toolbar;
        this.titleText = txtTitle;
    }


}
