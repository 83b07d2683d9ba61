/*
 * Lists Clinic entries using the item_health_center layout, with a name, address, telephone,
 * distance and icon per row. onBindViewHolder hands the filling of views to bindCenter. It then
 * attaches a click handler that reports the row's position through OnCenterSelectedListener.
 * Unlike DrugListAdapter, the listener receives an index rather than the item.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HealthCenterItemBaseBinding;
import app.model.Clinic;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

/**
 * description:
 * 医院类型的适配器
 */

public class HealthCenterAdapter extends RecyclerView.Adapter<HealthCenterAdapter.CenterViewHolder> {


    /**
     * 数据
     ***/
    public ArrayList<Clinic> items;
    public Context context;
    public LayoutInflater inflater;

    /**
     * 点击维度的事件
     **/
    public OnCenterSelectedListener listener;


    public HealthCenterAdapter(Context context, ArrayList<Clinic> items) {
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
    public void onBindViewHolder(final CenterViewHolder holder, final int position) {
        final Clinic item = items.get(position);

        bindCenter(holder, item);

        // The position is captured when the row is bound. If items are inserted or removed without
        // a rebind, a tap reports the index the row had at bind time.
        holder.binding.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps are dropped while no listener is set.
                if (listener != null) {
                    listener.onCenterSelected(position);
                }
            }
        });
    }

    @Override
    public CenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HealthCenterItemBaseBinding binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_health_center, parent, false);
        return new CenterViewHolder(binding);
    }

    /************************Outer Calls ****************************/

    public void setListener(OnCenterSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * 当Item被选择
     **/
    public interface OnCenterSelectedListener {
        /**
         * pos is the adapter position of the tapped row as of its last bind.
         */
        void onCenterSelected(int pos);
    }

    public class CenterViewHolder extends RecyclerView.ViewHolder {
        public HealthCenterItemBaseBinding binding;

        public CenterViewHolder(HealthCenterItemBaseBinding bindingBase) {
            super(bindingBase.getRoot());
            binding = bindingBase;
        }
    }


    /**
     * Fills every view on each call, so recycled rows show no leftover data. The telephone number
     * goes into noteText, and the icon comes from the item's resource id.
     */
    public final void bindCenter(CenterViewHolder holder, Clinic item) {
        holder.binding.nameText.setText(item.name);
        holder.binding.addressText.setText(item.address);
        holder.binding.noteText.setText(item.telephone);
        holder.binding.distanceText.setText(item.distance);
        holder.binding.iconView.setImageResource(item.getImageResId());
    }
}
