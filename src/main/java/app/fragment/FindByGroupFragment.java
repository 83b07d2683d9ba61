/*
 * Lists medicine groups from a MedicineDatabase and filters them as the user types. onViewCreated
 * starts LoadTask, which reads and sorts the groups off the main thread, shows them, and only then
 * attaches the search listeners, so no search runs before groups is set. Each keystroke stores the
 * lowercased text in typed and starts a SearchTask unless one is already running. The task loops
 * until its result matches the latest text, and a final check in onPostExecute catches keystrokes
 * that arrive after the loop. The clear button restores the full list.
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

import app.adapter.GroupAdapter;
import app.callback.OnCompletedListener;
import app.databinding.SearchListBaseBinding;
import app.main.CacheHolder;
import app.model.Category;
import app.service.DetailNavigator;
import app.storage.MedicineDatabase;
import app.storage.ViewUtils;
import com.galsavik.knowledge.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class FindByGroupFragment extends androidx.fragment.app.Fragment {

    public SearchListBaseBinding binding;
    public LinearLayoutManager layoutManager;
    public GroupAdapter adapter;
    public MedicineDatabase database;
    public ArrayList<Category> groups;
    /**
     * Set when LoadTask starts and cleared in onDestroyView, so each new view loads its groups
     * once.
     */
    public boolean loaded = false;
    /**
     * The text that the latest filtering pass used. It is written on the background thread and
     * compared with typed both by the loop and in onPostExecute.
     */
    public String lastQuery = "";
    // The search text, lowercased, as the main thread last saw it. SearchTask reads this, not the
    // widget.
    public volatile String typed = "";
    /**
     * Static, so it is shared by every instance of this fragment and is separate from
     * FindByNameFragment's field of the same name. It is set in onPreExecute and cleared in
     * onPostExecute, both on the main thread.
     */
    public static boolean isSearching = false;

    public FindByGroupFragment() {
    }

    public static FindByGroupFragment newInstance() {
        FindByGroupFragment fragment = new FindByGroupFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_find_by_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the instance this fragment created with new in onViewCreated. The shared
        // getInstance database is not used here.
        database.close();
        loaded = false;
    }

    public final void sortByName(ArrayList<Category> data) {
        if (data != null) {
            // Sorts in place, so groups itself is reordered; a null getSource on any element makes
            // the comparator throw.
            Collections.sort(data, new NameComparator());
        }
    }

    /**
     * Builds a new layout manager and adapter on every call instead of updating the old adapter,
     * and reattaches the item and scroll listeners each time.
     */
    public final void displayResults(ArrayList<Category> results) {
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);
        binding.listView.setHasFixedSize(true);
        adapter = new GroupAdapter(getContext(), results);
        binding.listView.setAdapter(adapter);
        adapter.setListener(itemListener);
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
                // through typed, either in its loop or in onPostExecute.
                if (!isSearching) {
                    (new FindByGroupFragment.SearchTask()).execute();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // setText("") also fires onTextChanged, which can start a search for the empty
                // text; that search's onPostExecute shows groups again.
                binding.searchEdit.setText("");
                displayResults(groups);
                ViewUtils.hideKeyboard(getActivity());
            }
        });
    }

    public OnCompletedListener itemListener = new OnCompletedListener() {
        public void onComplete(Object data) {
            // The cast relies on the adapter passing the tapped Category as the Object argument.
            DetailNavigator.openGroupDetail(getActivity(), (Category) data);
        }
    };


    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.hideKeyboardOnResume(getContext());
        CacheHolder.setScreenName(getActivity(), "FindGroupFragment");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Created before the loaded check, so every view has a database object for onDestroyView
        // to close, even when no load starts.
        database = new MedicineDatabase(getContext());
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
            // Runs off the main thread and assigns groups, which SearchTask and the clear button
            // read later.
            groups = database.getMedicineGroups();
            sortByName(groups);
            return 0;
        }

        public void onPostExecute(Integer result) {
            binding.progressBar.setVisibility(View.GONE);
            displayResults(groups);
            // Search listeners are attached only here, after groups is set and shown.
            setupSearchListeners();
        }
    }

    public class NameComparator implements Comparator<Category> {
        @Override
        public int compare(Category o1, Category o2) {
            // String.compareTo is case-sensitive, so uppercase letters sort before all lowercase
            // ones: "Zinc" comes before "acid".
            return o1.getSource().compareTo(o2.getSource());
        }
    }

    public class SearchTask extends AsyncTask<Integer, Integer, Integer> {

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask runs these in that order,
         * so the main thread sees the final list.
         */
        public ArrayList<Category> results;

        @Override
        public void onPreExecute() {
            isSearching = true;
        }

        public Integer doInBackground(Integer... params) {
            // filter again if the text changed while filtering
            do {
                // typed is read once per pass, so the whole pass filters against one value. Typing
                // "ab" while the pass for "a" runs makes the loop check fail, and a second pass
                // filters for "ab".
                String query = typed;
                results = new ArrayList();
                if (!TextUtils.isEmpty(query)) {
                    for (int i = 0; i < groups.size(); i++) {
                        Category category = groups.get(i);
                        // Source and key are joined by a space, so a query can span both: source
                        // "Pain" with key "Rx" gives "pain rx", which matches "n r".
                        String content = category.getSource().toLowerCase() + " " + category.getKey().toLowerCase();
                        if (content.contains(query)) {
                            results.add(category);
                        }
                    }
                }
                lastQuery = query;
            } while (!typed.equals(lastQuery));
            return 0;
        }

        public void onPostExecute(Integer result) {
            // An empty last query shows the full groups list rather than the empty results.
            if (TextUtils.isEmpty(lastQuery)) {
                displayResults(groups);
            } else {
                displayResults(results);
            }

            isSearching = false;
            // A keystroke made after the loop's last check starts one more search.
            if (!typed.equals(lastQuery)) {
                (new FindByGroupFragment.SearchTask()).execute();
            }
        }
    }
}
