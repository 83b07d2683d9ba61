package com.activity;

import android.os.Bundle;

import b.j.e_2;
import b.l.a.k;

import app.databinding.FrameContainerBaseBinding;
import app.fragment.DrugDetailFragment;
import app.model.Medicine;
import app.ui.FullscreenActivity;

import com.galsavik.knowledge.R;

public class MedicineDetailActivity extends FullscreenActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        FrameContainerBaseBinding binding = e_2.f(this, R.layout.activity_medicine_detail);

        // The launching intent must carry a serializable Medicine under the key "Drug". Without
        // extras, or with another type there, this line throws.
        Medicine medicine = (Medicine) getIntent().getExtras().getSerializable("Drug");

        k transaction = n().a();
        transaction.b(R.id.fl_fragment_container, DrugDetailFragment.newInstance(medicine));
        // Commit the transaction
        transaction.d();
    }
}
