/*
 * Shows the medicines kept in HistoryStore and lets the user open one or clear them all. Each
 * created view starts LoadHistoryTask, which copies the store's list in the background, then shows
 * it and sets up the clear button. The loading flag keeps a second load from starting while one
 * runs. Clearing empties the store and reloads, which leaves an empty list and hides the button.
 */
package app.fragment;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ads.AdmobManager;
import app.adapter.HistoryAdapter;
import app.core.HistoryStore;
import app.databinding.ListBindingBase;
import app.model.Medicine;
import app.storage.ViewUtils;
import app.service.DetailNavigator;
import app.main.CacheHolder;

import com.galsavik.knowledge.R;

import java.util.ArrayList;

public class HistoryFragment extends Fragment {

    ListBindingBase binding;

    static public HistoryFragment newInstance() {
        Bundle args = new Bundle();

        HistoryFragment fragment = new HistoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public HistoryFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.activity_history, container, false);
        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * True from the start of a load until its onPostExecute; a loadHistory call in between is
     * dropped rather than queued.
     */
    boolean loading = false;

    private void loadHistory() {
        if (!loading) {
            loading = true;
            new LoadHistoryTask().execute();
        }
    }

    public void onResume() {
        super.onResume();
        ViewUtils.showBanner(getContext());
        CacheHolder.setScreenName(getActivity(), "HistoryFragment");
    }

    HistoryAdapter adapter;
    LinearLayoutManager layoutManager;
    ArrayList<Medicine> items;

    private void showItems(ArrayList<Medicine> items) {
        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(layoutManager);

        // specify an adapter
        binding.recyclerView.setHasFixedSize(true);
        adapter = new HistoryAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(new HistoryAdapter.OnDrugSelectedListener() {
            @Override
            public void onDrugSelected(Medicine p) {
                // The ad is requested before the detail screen opens.
                AdmobManager.getInstance().showAd();
                DetailNavigator.openMedicineDetail(getActivity(), p);
            }
        });
    }

    /**
     * Sets the click listener again on every load. The button is visible only when the loaded list
     * has at least one item, and gone when it is null or empty.
     */
    private void updateClearButton() {
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HistoryStore.getInstance().clear(getActivity());
                loadHistory();
            }
        });
        if (items != null && items.size() != 0) {
            binding.button.setVisibility(View.VISIBLE);
        } else {
            binding.button.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs for every created view, so returning to the screen shows the current history.
        loadHistory();
        super.onViewCreated(view, savedInstanceState);
    }

    private class LoadHistoryTask extends AsyncTask<Integer, Integer, Integer> {

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // A shallow copy, so later additions to the store's own list do not change the list
            // the adapter shows.
            items = (ArrayList<Medicine>) HistoryStore.getInstance().getDrugs(getActivity()).clone();
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            loading = false;
            showItems(items);
            updateClearButton();
        }
    }


}
