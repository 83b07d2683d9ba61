package com.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import app.core.DataLoader;
import app.core.ThreadPoolManager;
import app.service.AdvertIdManager;
import app.callback.OnFinishedListener;

import com.galsavik.knowledge.R;

import java.util.concurrent.ThreadPoolExecutor;

public class LogoActivity extends Activity
{
    public ThreadPoolExecutor executor;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        DataBindingUtil.setContentView(this, R.layout.activity_logo);

        executor = ThreadPoolManager.getInstance().getSerialExecutor();
        // Called only for its side effect; the returned instance is not kept.
        AdvertIdManager.getInstance(LogoActivity.this);
        DataLoader.getInstance().start(this, executor, loadListener);
    }

    /**
     * A field initializer runs when the activity is constructed, so the listener is already set
     * when onCreate passes it to DataLoader. The result is ignored.
     */
    public OnFinishedListener loadListener = new OnFinishedListener()
    {
        @Override
        public void onComplete(Object result)
        {
            LogoActivity.onLoadComplete(LogoActivity.this);
        }
    };

    public static void onLoadComplete(LogoActivity context)
    {
        context.postLicenseNavigation();
    }

    public static void navigateToLicense(LogoActivity context)
    {
        context.openLicenseAgreement();
    }

    public final void postLicenseNavigation()
    {
        // runOnUiThread keeps startActivity and finish on the main thread, whichever thread
        // delivers the load callback.
        runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                navigateToLicense(LogoActivity.this);
            }
        });
    }

    public final void openLicenseAgreement()
    {
        Intent intent = new Intent(LogoActivity.this, LicenseAgreement.class);
        startActivity(intent);

        // Finishing removes the logo screen from the back stack, so back from the license screen
        // does not return here.
        finish();
    }

}
