package com.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import app.fragment.GroupDetailFragment;
import app.model.Category;
import app.ui.FullscreenActivity;

import com.galsavik.knowledge.R;

public class GroupDetailActivity extends FullscreenActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_group_detail);

        // The launching intent must carry a serializable Category under the key "GROUP". Without
        // extras, or with another type there, this line throws.
        Category group = (Category) getIntent().getExtras().getSerializable("GROUP");

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_fragment_container, GroupDetailFragment.newInstance(group));
        // Commit the transaction
        transaction.commit();
    }
}
