/*
 * Shows one medicine's detail page. The Medicine handed in through the arguments sets the title.
 * LoadDrugTask then shows a loading dialog and, when the given record has no content, fetches the
 * full record from MedicineDatabase. It also adds the medicine to HistoryStore and reads a local
 * HTML file named after the medicine's trimmed key. Back on the main thread the HTML is rendered
 * in the web view, or the content is loaded as a URL when no HTML was read, and the picture comes
 * from a local JPEG or the image URL. The drug field is shared by both threads and may be replaced
 * by the background step.
 */
package app.fragment;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.core.HistoryStore;
import app.databinding.WebDetailBaseBinding;
import app.model.Medicine;
import app.storage.MedicineDatabase;
import app.storage.StoragePaths;
import app.storage.ViewUtils;
import app.storage.helper.TextFileReader;
import app.dialog.LoadingDialogHelper;
import app.main.CacheHolder;
import app.ui.FullscreenActivity;

import com.bumptech.glide.Glide;
import com.galsavik.knowledge.R;

import java.io.File;

public class DrugDetailFragment extends Fragment {
    WebDetailBaseBinding binding;

    /**
     * The medicine travels as a Serializable under the key "Drug", the same key onCreateView reads
     * back, so the two must stay in step.
     */
    static public DrugDetailFragment newInstance(Medicine drug) {
        Bundle args = new Bundle();
        args.putSerializable("Drug", drug);

        DrugDetailFragment fragment = new DrugDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DrugDetailFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_medicine_detail, container, false);
        setupToolbar();
        // Read before LoadDrugTask starts, because the task's background step dereferences drug.
        drug = (Medicine) getArguments().getSerializable("Drug");
        ((FullscreenActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        // The title uses the key of the medicine from the arguments, before any database lookup
        // can replace it.
        binding.titleText.setText(drug.getTrimmedPublicKey());
        new LoadDrugTask().execute();
        return binding.getRoot();
    }

    /**
     * Posted to the web view with a 100 ms delay, so the history update runs on the main thread
     * after loadData has returned; the store is reloaded from the activity before the medicine is
     * added.
     */
    private void recordView() {
        if (drug == null)
            return;
        binding.webView.postDelayed(new Runnable() {
            @Override
            public void run() {
                HistoryStore.getInstance().load(getActivity());
                HistoryStore.getInstance().addDrug(drug, getActivity());
            }
        }, 100);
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

    /**
     * Set from the arguments, then possibly replaced by the database record in doInBackground;
     * loadContent and loadImage read whatever value is left after that.
     */
    Medicine drug;

    private class LoadDrugTask extends AsyncTask<Integer, Integer, Integer> {
        LoadingDialogHelper progressDialog;
        String html;

        @Override
        protected void onPreExecute() {
            progressDialog = new LoadingDialogHelper(getActivity());
            progressDialog.showLoading();
        }

        @Override
        protected Integer doInBackground(Integer... integers) {
            // Only a medicine with empty content is looked up by name, and the returned record
            // replaces drug.
            if (TextUtils.isEmpty(drug.getLowerContent())) {
                MedicineDatabase dbHelper = MedicineDatabase.getInstance(getContext());
                drug = dbHelper.findMedicineByName(drug);
            }
            HistoryStore.getInstance().addDrug(drug, getActivity());

            // For a trimmed key "Aspirin" this is the root directory plus "/Aspirin.html";
            // loadImage uses the same stem with ".jpg".
            String fileName = StoragePaths.getRootDir() + "/" + drug.getTrimmedPublicKey() + ".html";
            html = TextFileReader.read(fileName);
            return 0;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            // An empty or missing HTML string makes loadContent fall back to loading the content
            // as a URL.
            loadContent(html);
            loadImage();
            progressDialog.dismissDialog();
        }
    }

    /**
     * Prefers the local JPEG; if that file is absent the image URL is parsed instead. Any
     * exception is printed and the image is not loaded.
     */
    private void loadImage() {
        try {
            Uri uri;
            String file = StoragePaths.getRootDir() + "/" + drug.getTrimmedPublicKey() + ".jpg";
            File imgFile = new File(file);
            if (imgFile.exists()) {
                uri = Uri.fromFile(imgFile);
            } else {
                uri = Uri.parse(drug.getImageUrl());
            }
            Glide.with(binding.detailImage.getContext().getApplicationContext())
                    .load(uri)
                    .into(binding.detailImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * recordView runs only in the HTML branch; the URL branch loads the page without it.
     */
    private void loadContent(String html) {
        try {
            if (TextUtils.isEmpty(html)) {
                String url = drug.getLowerContent();
                binding.webView.loadUrl(url);
            } else {
                String mime = "text/html; charset=UTF-8";
                String encoding = "base64";
                // The HTML is passed as base64 of its UTF-8 bytes, so characters such as '#' or
                // '%' in the markup are not read as URL syntax by loadData.
                String encodedHtml = Base64.encodeToString(html.getBytes("UTF-8"), Base64.DEFAULT);
                binding.webView.loadData(encodedHtml, mime, encoding);
                recordView();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewUtils.showBanner(getContext());
        CacheHolder.setScreenName(getActivity(), "DrugDetailFragment");
    }
}
