/*
 * Abstract binding for one health center list item. It forwards the first three arguments to
 * ViewDataBinding and keeps six of its seven views as public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HealthCenterItemBaseBinding extends ViewDataBinding {

    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout containerLayout;
    public final android.widget.TextView distanceText;
    public final android.widget.TextView addressText;
    public final android.widget.TextView nameText;
    public final android.widget.TextView noteText;

    /**
     * Each field takes a parameter under a new name, such as txtHealthCenterName to nameText,
     * txtDistance to distanceText and layoutItem to containerLayout. ratingBar1 is the one view
     * with no field.
     */
    public HealthCenterItemBaseBinding(final Object bindingComponent, final View root, final int localFieldCount,
            final android.widget.ImageView imgHealthCenterIcon,
            final android.widget.LinearLayout layoutItem,
            final android.widget.RatingBar ratingBar1,
            final android.widget.TextView txtDistance,
            final android.widget.TextView txtHealthCenterAddress,
            final android.widget.TextView txtHealthCenterName,
            final android.widget.TextView txtHealthCenterNote) {
        super(bindingComponent, root, localFieldCount);

        this.iconView = imgHealthCenterIcon;
        this.containerLayout = layoutItem;
        this.distanceText = txtDistance;
        this.addressText = txtHealthCenterAddress;
        this.nameText = txtHealthCenterName;
        this.noteText = txtHealthCenterNote;
    }


}
