/*
 * Lists the medicines of one category and filters them as the user types. The category comes from
 * the arguments. LoadGroupTask reads its medicines from MedicineDatabase in the background, once
 * per created view, then shows the list and only then wires up the search box. Each text change
 * stores the lowercased text in typed and starts a SearchTask unless one is already running. The
 * task rescans until the text it searched equals the latest text, then shows the matches, or the
 * full list when the text is empty.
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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.DrugListAdapter;
import app.callback.OnCompletedListener;
import app.databinding.AppBarSearchBaseBinding;
import app.model.Category;
import app.model.Medicine;
import app.storage.MedicineDatabase;
import app.storage.ViewUtils;
import app.service.DetailNavigator;
import app.main.CacheHolder;
import app.ui.FullscreenActivity;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

public class GroupDetailFragment extends Fragment {
    /**
     * Static, so it is shared by every instance: while any SearchTask runs, text changes start no
     * new task and rely on the running task's loop to pick up the latest text.
     */
    public static boolean searchInProgress = false;
    AppBarSearchBaseBinding binding;

    public static GroupDetailFragment newInstance(Category category) {
        Bundle args = new Bundle();
        args.putSerializable("GROUP", category);

        GroupDetailFragment fragment = new GroupDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GroupDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_group_detail, container, false);
        // Assigned before LoadGroupTask starts, since the task's background step uses it.
        repository = MedicineDatabase.getInstance(getContext());
        try {
            group = (Category) getArguments().getSerializable("GROUP");
        } catch (Exception e) {
        }
        // Loads the group once per view; onDestroyView clears the flag, so a recreated view is
        // filled again.
        if (!initialized) {
            initialized = true;
            new LoadGroupTask().execute();
        }
        setupToolbar();
        ((FullscreenActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.titleText.setText(group.getSource());
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        initialized = false;
    }

    MedicineDatabase repository;
    private ArrayList<Medicine> drugs;

    private DrugListAdapter adapter;
    private LinearLayoutManager layoutManager;

    Category group;


    /**
     * Builds a new layout manager and adapter on every call; it is given either the full list or a
     * search result.
     */
    private void showItems(ArrayList<Medicine> drugs) {
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.listView.setLayoutManager(layoutManager);

        // specify an adapter
        binding.listView.setHasFixedSize(true);
        adapter = new DrugListAdapter(getContext(), drugs);
        binding.listView.setAdapter(adapter);
        adapter.setListener(itemClickListener);
        // Scrolling the list hides the keyboard. The listener replaces the one added before.
        binding.listView.clearOnScrollListeners();
        binding.listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (binding.searchEdit != null)
                    ViewUtils.hideKeyboard(getActivity(), binding.searchEdit);
            }
        });
    }

    /**
     * The adapter hands back the item itself, which is cast to Medicine before the detail screen
     * opens.
     */
    private OnCompletedListener itemClickListener = new OnCompletedListener() {
        @Override
        public void onComplete(Object item) {
            DetailNavigator.openMedicineDetail(getActivity(), (Medicine) item);
        }
    };

    private class LoadGroupTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // drugs is written here and read by onPostExecute, by SearchTask and by the clear
            // button.
            drugs = repository.getMedicinesByGroup(group);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            binding.progressBar.setVisibility(View.GONE);
            showItems(drugs);
            // The text watcher is added only after drugs is loaded, so no search starts on a null
            // list.
            setupSearchView();
        }
    }

    boolean initialized = false;

    private void setupSearchView() {
        binding.searchEdit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Lowercased here; SearchTask lowercases the medicine fields too, so matching
                // ignores case.
                typed = s.toString().toLowerCase();
                if (!TextUtils.isEmpty(s)) {
                    binding.button.setVisibility(View.VISIBLE);
                } else {
                    binding.button.setVisibility(View.GONE);
                }
                if (!searchInProgress)
                    new SearchTask().execute();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting empty text also fires onTextChanged, which hides the button and may
                // start a SearchTask that shows the full list again.
                binding.searchEdit.setText("");
                showItems(drugs);
                ViewUtils.hideKeyboard(getActivity());
            }
        });
    }

    /**
     * The text that the current or last search pass ran on; onPostExecute compares it with typed.
     */
    String query = "";
    // The search text, lowercased, as the main thread last saw it. SearchTask reads this, not the
    // widget.
    volatile String typed = "";

    private class SearchTask extends AsyncTask<Integer, Integer, Integer> {
        ArrayList<Medicine> matches;

        @Override
        protected void onPreExecute() {
            searchInProgress = true;
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // Each pass takes a snapshot of typed, and another pass follows if the user typed more
            // meanwhile. Typing "as" and then "asp" during the scan gives a second pass for "asp".
            // The loop ends when a pass's text still equals typed. An empty query gives no
            // matches.
            do {
                query = typed;
                matches = new ArrayList<Medicine>();
                if (!TextUtils.isEmpty(query)) {
                    Medicine drug;
                    for (int i = 0; i < drugs.size(); i++) {
                        drug = drugs.get(i);
                        String name = drug.getTrimmedPublicKey().toLowerCase();
                        String content = drug.getLowerContent().toLowerCase();
                        String form = drug.getPublicUnsigned().toLowerCase();
                        // Content and form are joined with a space so the last word of one does
                        // not run into the first of the other; a query "tab" matches a medicine
                        // whose form is "Tablet" through this string.
                        content = content + " " + form;
                        if (name.contains(query) || content.contains(query)) {
                            matches.add(drug);
                        }
                    }
                }
            } while (!typed.equals(query));
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // Empty text shows the full list instead of the empty match list.
            showItems(TextUtils.isEmpty(query) ? drugs : matches);
            // Cleared only after the list is shown, so the next text change starts a new task. A
            // change typed after the loop's last check starts one now.
            searchInProgress = false;
            if (!typed.equals(query))
                new SearchTask().execute();
        }
    }

    private void setupToolbar() {
        ((FullscreenActivity) getActivity()).setSupportActionBar(binding.toolbar);
        ((FullscreenActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((FullscreenActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle the menu item
                getActivity().finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.showBanner(getContext());
        CacheHolder.setScreenName(getActivity(), "GroupDetailFragment");
    }
}
