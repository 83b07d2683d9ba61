/*
 * Once setupData has tied the button to a search field, each click sends that field's trimmed text
 * to MedicineApi.addMissingMedicine. A toast then reports whether the request was sent or failed.
 * Until setupData is called, clicking does nothing.
 */
package com.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import app.medicine.ApiRequest;
import app.medicine.MedicineApi;

import com.androidnetworking.error.ANError;
import com.galsavik.knowledge.R;

/**
 * Reports the name typed in the search field as a missing medicine.
 */
public class BtnMissingDrug extends Button {

    public BtnMissingDrug(Context context) {
        super(context);
    }

    public BtnMissingDrug(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Calling this again replaces the earlier listener, so only the last field given is used.
     */
    public void setupData(final EditText searchEdit) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, not at setup. An empty field is sent as an
                // empty name, since nothing here checks for it.
                final String name = searchEdit.getText().toString().trim();
                MedicineApi.getInstance().addMissingMedicine(name, new MedicineApi.Callback() {
                    @Override
                    public void onResult(ApiRequest request, String response, ANError error, Object user) {
                        // Success is decided only by a non-null response; the error is not read.
                        // The sent message takes the name as its format argument.
                        String text = response != null
                                ? getContext().getString(R.string.missing_drug_sent, name)
                                : getContext().getString(R.string.missing_drug_error);
                        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }
}
