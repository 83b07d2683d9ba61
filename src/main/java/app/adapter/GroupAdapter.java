/*
 * Shows Category entries as a tappable list using the item_groups layout, with each row's title
 * taken from getSource. A tap passes the row's Category to the OnCompletedListener set through
 * setListener, and until one is set, taps do nothing. The constructor keeps the given list as is,
 * and a null list counts as empty.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.OnCompletedListener;
import app.databinding.HeaderBindingBase;
import app.model.Category;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

/**
 * RecyclerView的适配器
 */

public class GroupAdapter extends RecyclerView.Adapter<GroupAdapter.GroupViewHolder> {


    public ArrayList<Category> items;

    public Context context;
    public LayoutInflater inflater;
    /**
     * 点击 维度的事件
     **/
    public OnCompletedListener listener;

    public GroupAdapter(Context context, ArrayList<Category> items) {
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
    public void onBindViewHolder(GroupViewHolder holder, int position) {

        final Category item = items.get(position);

        // The title is set on every bind, so a recycled row never keeps the previous category's
        // title.
        holder.binding.titleText.setText(item.getSource());

        // The tag holds the bound Category, and the click handler reads it back from the view, so
        // it always matches the row's current item.
        holder.binding.rootFrame.setTag(item);
        holder.binding.rootFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Category category = (Category) v.getTag();
                if (listener != null) {
                    listener.onComplete(category);
                }
            }
        });

    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HeaderBindingBase itemBindingBase = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_groups, parent, false);
        return new GroupViewHolder(itemBindingBase);
    }

    /**
     * The field is read at click time, so a new listener also takes effect for rows already on
     * screen.
     */
    public void setListener(OnCompletedListener listener) {
        this.listener = listener;
    }


    public class GroupViewHolder extends RecyclerView.ViewHolder {
        public HeaderBindingBase binding;

        public GroupViewHolder(HeaderBindingBase item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

}
