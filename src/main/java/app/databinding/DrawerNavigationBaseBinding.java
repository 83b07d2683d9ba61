/*
 * Abstract binding for a drawer layout: the constructor passes its first three arguments to
 * ViewDataBinding and keeps drawerLayout as a public field, while navView is accepted but not
 * stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DrawerNavigationBaseBinding extends ViewDataBinding {
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

    public DrawerNavigationBaseBinding(final Object bindingComponent, final View root, final int localFieldCount, final androidx.drawerlayout.widget.DrawerLayout drawerLayout, final com.google.android.material.navigation.NavigationView navView) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
    }


}
