package com.tortevo.mobile.core.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.tortevo.mobile.core.TortevoApplication;

public abstract class BaseActivity extends AppCompatActivity {

    /** The name under which analytics tracks this screen each time it shows. */
    public abstract String getAnalyticsScreenName();

    @Override
    protected void onResume() {
        super.onResume();
        TortevoApplication.getComponent().analyticsTracker().trackScreen(getAnalyticsScreenName());
    }
}
