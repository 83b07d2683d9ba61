package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.storage.PreferenceStore;

import com.galsavik.knowledge.R;

/**
 * Shows the terms until the user accepts them once; after that it goes straight on to MainActivity.
 */
public class LicenseAgreement extends Activity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // isFirstTime is true once the terms were accepted.
        if (PreferenceStore.isFirstTime(this)) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_license_agreement);
        findViewById(R.id.btn_accept).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                PreferenceStore.markFirstTimeDone(LicenseAgreement.this);
                openMain();
            }
        });
    }

    public final void openMain()
    {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
