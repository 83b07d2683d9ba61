/*
 * Shows the saved search history of Medicine entries. Each row has public and private key text, a
 * delete button and a tappable background. Deleting removes the entry from the adapter's list,
 * writes a copy of that list to HistoryStore and redraws every row. Tapping the background passes
 * the Medicine to an OnDrugSelectedListener. The context must be an Activity because it is cast to
 * one when saving.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.HistoryStore;
import app.databinding.ClearBindingBase;
import app.model.Medicine;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

/**
 * 搜索历史记录的Adapter
 */

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.HistoryViewHolder> {

    /**
     * 数据列表
     **/
    public ArrayList<Medicine> items;
    /**
     * 上下文组件
     **/
    public Context context;
    /**
     * 布局填充器
     **/
    public LayoutInflater inflater;

    /**
     * 点击维度的事件
     **/
    public OnDrugSelectedListener listener;

    public HistoryAdapter(Context context, ArrayList<Medicine> items) {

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
    public void onBindViewHolder(HistoryViewHolder holder, int position) {
        final Medicine item = items.get(position);

        holder.binding.txtPublic.setText(item.getTrimmedPublicKey());
        holder.binding.txtPrivate.setText(item.getTrimmedPrivateKey());

        // The tag stores the position at bind time. After a removal, notifyDataSetChanged rebinds
        // every row, so each button's tag is refreshed before a later tap reads it.
        holder.binding.btnClearOne.setTag(position);
        holder.binding.btnClearOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int posValue = (int) v.getTag();
                // The tag is unboxed to an int, so remove takes the index overload and deletes
                // that position instead of searching for an equal object.
                items.remove(posValue);

                // HistoryStore keeps its own copy of the list, so after this save the store and
                // the adapter no longer share one list.
                HistoryStore.getInstance().setDrugs(items, (Activity) context);
                notifyDataSetChanged();
            }
        });


        // Unlike the delete button, this tag holds the item itself, so a tap reports the right
        // Medicine even if positions have shifted.
        holder.binding.layoutBg.setTag(item);
        holder.binding.layoutBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Medicine medicine = (Medicine) v.getTag();
                if (listener != null) {
                    listener.onDrugSelected(medicine);
                }
            }
        });
    }

    @Override
    public HistoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ClearBindingBase itemBindingBase = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_drugs_history, parent, false);
        return new HistoryViewHolder(itemBindingBase);

    }


    public void setListener(OnDrugSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 点击监听接口
     **/
    public interface OnDrugSelectedListener {
        void onDrugSelected(Medicine medicine);
    }

    public class HistoryViewHolder extends RecyclerView.ViewHolder {
        public ClearBindingBase binding;

        public HistoryViewHolder(ClearBindingBase item) {
            super(item.getRoot());
            this.binding = item;
        }
    }
}
