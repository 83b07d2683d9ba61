/*
 * Lists medicines from the shared MedicineDatabase and filters them as the user types, with the
 * same load-then-search flow as the group screen. LoadTask fills items off the main thread, shows
 * them, and then attaches the search listeners. Each keystroke updates typed and starts a
 * SearchTask unless one is running. When a non-empty search finds nothing, a missing-drug button
 * tied to the search field is shown. Tapping a result runs ItemSaveTask, which looks the medicine
 * up again in the database before opening its detail screen.
 */
package app.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DrugListAdapter;
import app.callback.OnCompletedListener;
import app.databinding.DrugSearchBaseBinding;
import app.main.CacheHolder;
import app.model.Medicine;
import app.service.DetailNavigator;
import app.storage.MedicineDatabase;
import app.storage.ViewUtils;
import com.galsavik.knowledge.R;

import java.util.ArrayList;

public class FindByNameFragment extends androidx.fragment.app.Fragment {

    public DrugSearchBaseBinding binding;
    public LinearLayoutManager layoutManager;
    public DrugListAdapter adapter;
    public MedicineDatabase database;
    public ArrayList<Medicine> items;
    public boolean loaded = false;
    public String lastQuery = "";
    // The search text, lowercased, as the main thread last saw it. SearchTask reads this, not the
    // widget.
    public volatile String typed = "";

    public FindByNameFragment() {
    }

    public static FindByNameFragment newInstance() {
        FindByNameFragment fragment = new FindByNameFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_find_by_name, container, false);
        // Ties the missing-drug button to the search field at inflation; onPostExecute ties it
        // again each time it shows the button.
        binding.buttonMissingDrug.setupData(binding.searchEdit);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    /**
     * Called from showItems, so each list rebuild also reattaches the scroll listener that hides
     * the keyboard.
     */
    public final void setupRecyclerScroll() {
        // The listener replaces the one added by the previous call.
        binding.listView.clearOnScrollListeners();
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (binding.searchEdit != null) {
                    ViewUtils.hideKeyboardOnScroll(getActivity(), binding.searchEdit);
                }
            }
        });
    }

    /**
     * Replaces the layout manager and adapter on every call and sets the item listener on each new
     * adapter.
     */
    public final void showItems(ArrayList<Medicine> results) {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setHasFixedSize(true);
        adapter = new DrugListAdapter(getContext(), results);
        binding.listView.setAdapter(adapter);
        adapter.setListener(itemListener);
        setupRecyclerScroll();
    }

    /**
     * Static, so it is shared by every instance of this fragment and is separate from
     * FindByGroupFragment's field of the same name.
     */
    public static boolean isSearching = false;

    public final void setupSearchListeners() {
        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored before any task starts, so SearchTask's loop always compares against the
                // newest text.
                typed = s.toString().toLowerCase();
                if (TextUtils.isEmpty(s)) {
                    binding.button.setVisibility(View.GONE);
                } else {
                    binding.button.setVisibility(View.VISIBLE);
                }
                // While a search runs no new task starts; the running task picks up the change
                // through typed.
                if (!isSearching) {
                    (new SearchTask()).execute();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // setText("") fires onTextChanged, which hides this button and, if no search is
                // running, starts a search for the empty text that shows items again.
                binding.searchEdit.setText("");
                showItems(items);
                // Hidden here directly, because the empty-text search's onPostExecute takes the
                // empty branch, which leaves the missing-drug button as it is.
                binding.buttonMissingDrug.setVisibility(View.GONE);
                ViewUtils.hideKeyboard(getActivity());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.hideKeyboardOnResume(getContext());
        CacheHolder.setScreenName(getActivity(), "FindByNameFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The shared instance from getInstance; unlike the group screen, onDestroyView does not
        // close it.
        database = MedicineDatabase.getInstance(getContext());
        // loaded makes the medicine load run once per view; onDestroyView clears it, so a recreated
        // view loads again.
        if (!loaded) {
            loaded = true;
            (new LoadTask()).execute();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    public class LoadTask extends AsyncTask<Integer, Integer, Integer> {
        public void onPreExecute() {
        }

        public Integer doInBackground(Integer... params) {
            // No sort is applied here, so the list keeps the order that getMedicines returns.
            items = database.getMedicines();
            return 0;
        }

        public void onPostExecute(Integer result) {
            binding.progressBar.setVisibility(View.GONE);
            showItems(items);
            // Search listeners are attached only after items is set, so SearchTask always has a
            // list to filter.
            setupSearchListeners();
        }
    }

    public class SearchTask extends AsyncTask<Integer, Integer, Integer> {

        public ArrayList<Medicine> results;

        @Override
        public void onPreExecute() {
            isSearching = true;
        }

        public Integer doInBackground(Integer... params) {
            // filter again if the text changed while filtering
            do {
                // typed is read once per pass, so the whole pass filters against one value; if
                // typed changed meanwhile, the loop check fails and the filter runs again with the
                // new text.
                String query = typed;
                results = new ArrayList();
                if (!TextUtils.isEmpty(query)) {
                    for (int i = 0; i < items.size(); i++) {
                        Medicine medicine = items.get(i);
                        String idName = medicine.getTrimmedPrivateKey().toLowerCase();
                        String displayName = medicine.getLowerContent().toLowerCase() + " " + medicine.getPublicUnsigned().toLowerCase();
                        // A medicine matches when the query occurs in its trimmed private key, or
                        // in its content and public-unsigned text joined by a space; all parts are
                        // lowercased to match typed.
                        if (idName.contains(query) || displayName.contains(query)) {
                            results.add(medicine);
                        }
                    }
                }
                lastQuery = query;
            } while (!typed.equals(lastQuery));
            return 0;
        }

        public void onPostExecute(Integer result) {
            if (TextUtils.isEmpty(lastQuery)) {
                showItems(items);
            } else {
                showItems(results);
                // For a non-empty query with no matches, the button is shown and tied to the
                // current search field again; any match hides it.
                if (results == null || results.size() == 0) {
                    binding.buttonMissingDrug.setVisibility(View.VISIBLE);
                    binding.buttonMissingDrug.setupData(binding.searchEdit);
                } else {
                    binding.buttonMissingDrug.setVisibility(View.GONE);
                }
            }
            // Cleared last, on the main thread, so the next keystroke can start a new search. A
            // keystroke made after the loop's last check starts one now.
            isSearching = false;
            if (!typed.equals(lastQuery)) {
                (new SearchTask()).execute();
            }
        }
    }

    public OnCompletedListener itemListener = new OnCompletedListener() {
        @Override
        public void onComplete(Object data) {
            // The lookup runs off the main thread; the cast relies on the adapter passing the
            // tapped Medicine.
            ItemSaveTask task = new ItemSaveTask();
            task.execute((Medicine) data);
        }
    };

    public class ItemSaveTask extends AsyncTask<Medicine, Integer, Medicine> {
        @Override
        public Medicine doInBackground(Medicine... objects) {
            Medicine medicine = objects[0];
            MedicineDatabase database = MedicineDatabase.getInstance(getContext());
            // Fetches the medicine again by name, so the detail screen gets the database's record
            // rather than the list entry; whatever the lookup returns is passed on as is.
            Medicine item = database.findMedicineByName(medicine);
            return item;
        }

        @Override
        public void onPostExecute(Medicine medicine) {
            DetailNavigator.openMedicineDetail(getActivity(), medicine);
        }

    }
}
