/*
 * Keeps four views of the input screen as final fields: the EditText, a clear button, the
 * RecyclerView list and the contact text. The constructor passes the root view and local field
 * count to ViewDataBinding first, then assigns each field from its argument of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InputBindingBase extends ViewDataBinding {

    public final EditText editTextInput;

    public final Button btnClear;

    public final RecyclerView listViewInput;

    public final TextView txtContact;

    public InputBindingBase(Object _bindingComponent, View _root, int _localFieldCount, EditText editTextInput,
            Button btnSend, ImageView btnLogo, Button btnClear, RelativeLayout layoutInput, LinearLayout layoutSend,
            RecyclerView listViewInput, TextView txtContact) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextInput = editTextInput;
        this.btnClear = btnClear;
        this.listViewInput = listViewInput;
        this.txtContact = txtContact;
    }
}
