/*
 * Displays chat messages in a RecyclerView from a list of ContentItem supplied by the caller. Each
 * row inflates item_chat through data binding. Binding then picks one of two text views per
 * message: messages whose name is Admin use txtTextAnim, and all others use txtText. New messages
 * enter through addItem, which appends to the shared list and notifies the view.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBindingBase;
import app.model.ContentItem;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

/**
 * RecyclerView的适配器
 */

public class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ChatViewHolder> {


    /**
     * The constructor assigns the caller's list directly, so changes the caller makes to it appear
     * on the next bind.
     */
    public ArrayList<ContentItem> items;

    public Context context;
    public LayoutInflater inflater;


    public ChatAdapter(Context context, ArrayList<ContentItem> items) {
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

    public void addItem(ContentItem item) {
        this.items.add(item);
        notifyItemInserted(getItemCount());
    }


    @Override
    public void onBindViewHolder(final ChatViewHolder holder, int position) {

        final ContentItem item = items.get(position);

        // equalsIgnoreCase is called on the literal, so a null name counts as not Admin instead of
        // throwing.
        boolean isAdmin = "Admin".equalsIgnoreCase(item.getName());


        final String text = item.getText();

        // Both views get their visibility set on every bind because row views are recycled. A row
        // last used for the other kind of message would otherwise keep showing its old text.
        if (isAdmin) {
            holder.binding.txtTextAnim.setText(text);
            holder.binding.txtTextAnim.setVisibility(View.VISIBLE);
            holder.binding.txtText.setVisibility(View.GONE);
        } else {
            holder.binding.txtText.setText(text);

            holder.binding.txtTextAnim.setVisibility(View.GONE);
            holder.binding.txtText.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public ChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextBindingBase itemBindingBase = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_chat, parent, false);
        return new ChatViewHolder(itemBindingBase);

    }


    /**
     * 信息记录的ViewHolder
     **/
    public class ChatViewHolder extends RecyclerView.ViewHolder {
        public TextBindingBase binding;

        public ChatViewHolder(TextBindingBase item) {
            super(item.getRoot());
            this.binding = item;
        }
    }

}
