package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.fragment.DrugDetailFragment;
import app.model.Medicine;
import app.ui.FullscreenActivity;

import com.galsavik.knowledge.R;

public class MedicineDetailActivity extends FullscreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_medicine_detail);

        // The launching intent must carry a serializable Medicine under the key "Drug". Without
        // extras, or with another type there, this line throws.
        Medicine medicine = (Medicine) getIntent().getExtras().getSerializable("Drug");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_fragment_container, DrugDetailFragment.newInstance(medicine));
        // Commit the transaction
        transaction.commit();
    }
}
