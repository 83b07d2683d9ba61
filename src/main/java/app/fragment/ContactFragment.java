/*
 * Runs a chat-style contact screen. On view creation it takes the advertising ID as the user key,
 * wires the send button and asks MedicineApi for the chat items stored under that key, showing
 * them in a RecyclerView through setContacts. Sending adds the new item to the adapter at once and
 * posts it to the server. setContacts rebuilds the layout manager and adapter on each call and
 * scrolls to the last item when the adapter reports a full change.
 */
package app.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ChatAdapter;
import app.databinding.InputBindingBase;
import app.main.CacheHolder;
import app.medicine.ApiRequest;
import app.medicine.MedicineApi;
import app.model.ContentItem;
import app.model.ItemListResponse;
import app.service.AdvertIdManager;
import app.storage.ViewUtils;
import com.androidnetworking.error.ANError;
import com.galsavik.knowledge.R;

import java.util.ArrayList;

public class ContactFragment extends androidx.fragment.app.Fragment {

    public InputBindingBase binding;
    public ArrayList<ContentItem> contacts;
    public ChatAdapter adapter;
    public String userKey;
    public LinearLayoutManager layoutManager;

    public static ContactFragment newInstance() {
        ContactFragment fragment = new ContactFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_contact, container, false);
        // String concatenation turns the ID into text, so a null ID becomes the key "null" rather
        // than a null reference.
        userKey = "" + AdvertIdManager.getInstance(getActivity()).getAdvertId();
        // The button is wired before the asynchronous load returns, so a send can happen while
        // adapter is still null; sendContact covers that by building an empty list first.
        bindSendButton();
        loadContacts();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void loadContacts() {
        MedicineApi.getInstance().getAllChat(userKey, new MedicineApi.Callback() {
            @Override
            public void onResult(ApiRequest request, String result, ANError error, Object data) {
                com.google.gson.Gson parser = new com.google.gson.Gson();
                // Gson returns null for a null or empty result string, which the next line treats
                // as a failed load.
                ItemListResponse response = parser.fromJson(result, ItemListResponse.class);
                // A failed load gives an empty list, so sending still works.
                ArrayList<ContentItem> arrayList = response == null ? new ArrayList<ContentItem>() : response.getData();
                setContacts(arrayList);
            }
        });
    }

    public final void bindSendButton() {
        binding.btnClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = binding.editTextInput.getText().toString().trim();
                ContentItem item = new ContentItem(userKey, text);
                sendContact(item);
                // The field is cleared right after the item is added and the request is queued,
                // not after the server replies.
                binding.editTextInput.setText("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.hideKeyboardOnResume(getContext());
        CacheHolder.setScreenName(getActivity(), "Contact");
    }

    /**
     * The item goes into the adapter before the server call, and the server reply is only printed.
     * Before the list has loaded, the item starts an empty one.
     */
    public final void sendContact(ContentItem item) {
        if (adapter == null)
            setContacts(new ArrayList<ContentItem>());
        adapter.addItem(item);
        MedicineApi.getInstance().sendChat(item.getId(), item.getText(), new MedicineApi.Callback() {
            @Override
            public void onResult(ApiRequest request, String result, ANError error, Object data) {
                System.out.println("****response " + result);
            }
        });
    }

    public final void setContacts(ArrayList<ContentItem> data) {
        // The placeholder text is hidden only when the list passed in has items; nothing in this
        // class makes it visible again.
        if (data != null && data.size() > 0) {
            binding.txtContact.setVisibility(View.GONE);
        }
        contacts = data;
        // Each call replaces the layout manager and adapter, so the list shown afterwards is built
        // from data alone.
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listViewInput.setLayoutManager(layoutManager);
        binding.listViewInput.setHasFixedSize(true);
        adapter = new ChatAdapter(getContext(), contacts);
        binding.listViewInput.setAdapter(adapter);
        // Only full-change notifications reach onChanged; it then scrolls to contacts.size() - 1,
        // which is index 4 when contacts holds five items.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                layoutManager.scrollToPosition(contacts.size() - 1);
            }
        });
    }
}
