/*
 * Lists Medicine entries in a RecyclerView using the item_drugs layout. Binding shows the trimmed
 * public and private key text only when it is non-empty, and it always hides the id view. A tap
 * hands the row's Medicine to an OnCompletedListener set through setListener. The constructor
 * keeps the caller's list as is, so later edits to it appear after a notify call.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.OnCompletedListener;
import app.databinding.ItemBindingBase;
import app.model.Medicine;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

/**
 * RecyclerView的适配器
 */

public class DrugListAdapter extends RecyclerView.Adapter<DrugListAdapter.DrugViewHolder> {


    public ArrayList<Medicine> items;

    public Context context;
    public LayoutInflater inflater;
    /**
     * 点击维度的事件
     **/
    public OnCompletedListener listener;


    public DrugListAdapter(Context context, ArrayList<Medicine> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

        this.items = items;
    }

    @Override
    public int getItemCount() {
        try {
            if (items != null)
                return items.size();
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
        return 0;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public void onBindViewHolder(DrugViewHolder holder, int position) {

        final Medicine item = items.get(position);

        // Each key view has its visibility set in both branches because a recycled row may have
        // been hidden or shown for an earlier item. A null or empty key hides its view.
        if (!TextUtils.isEmpty(item.getTrimmedPublicKey())) {
            holder.binding.txtPublic.setVisibility(View.VISIBLE);
            holder.binding.txtPublic.setText(item.getTrimmedPublicKey());

        } else {
            holder.binding.txtPublic.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(item.getTrimmedPrivateKey())) {
            holder.binding.txtPrivate.setVisibility(View.VISIBLE);
            holder.binding.txtPrivate.setText(item.getTrimmedPrivateKey());
        } else {
            holder.binding.txtPrivate.setVisibility(View.GONE);
        }


        // The id view is hidden for every row, whatever the item holds.
        holder.binding.txtId.setVisibility(View.GONE);


        // The item is stored as the view's tag and read back on click, so the handler reports
        // whichever Medicine the row was last bound to.
        holder.binding.rootFrame.setTag(item);
        holder.binding.rootFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Medicine medicine = (Medicine) v.getTag();
                // Taps before setListener is called are ignored.
                if (listener != null) {
                    listener.onComplete(medicine);
                }
            }
        });

    }

    @Override
    public DrugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBindingBase itemBindingBase = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_drugs, parent, false);
        return new DrugViewHolder(itemBindingBase);

    }


    public void setListener(OnCompletedListener listener) {
        this.listener = listener;
    }


    public class DrugViewHolder extends RecyclerView.ViewHolder {
        public ItemBindingBase binding;

        public DrugViewHolder(ItemBindingBase item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

}
