/*
 * Applies the shared system-bar style, shows the test layout, and lets a SystemBarsPaddingListener
 * handle window insets on the root view.
 */
package com.lorrolin.user;

import android.os.Bundle;
import android.view.View;

import unnamed.BaseActivity;
import unnamed.SystemBarsHelper;
import unnamed.SystemBarsPaddingListener;
import unnamed.ViewCompatHelper;

public class TestActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SystemBarsHelper.applySystemBarStyle(this);
        setContentView(R.layout.activity_test);

        View main = findViewById(R.id.main);
        ViewCompatHelper.setOnApplyWindowInsetsListener(main,
                new SystemBarsPaddingListener(10));
    }
}
