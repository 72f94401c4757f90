/*
 * Downloads an APK and lets the user install it. onCreate builds the download address from the
 * "url" extra and runs a DownloadTask on a single background thread, handing it a main-looper
 * Handler. It also wires the install card and the back press to ClickActionListener and
 * ActionTarget. installApk opens Update.apk from the shared Download folder through this app's
 * FileProvider and hands it to the package installer.
 */
package com.lorrolin.user;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.FileProvider;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.ActionTarget;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.DownloadTask;

public class UpdateActivity extends BaseActivity {

    public ProgressBar downloadProgress;
    public TextView statusText;
    public CardView installButton;
    public final String apkFileName = "Update.apk";
    public String downloadUrl;
    public boolean keepRunning = true;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // Lets content draw under the status bar and clears translucency, so the transparent
        // status-bar colour set below takes effect.
        getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.flags &= ~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        window.setAttributes(attributes);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        downloadUrl = getIntent().getStringExtra("url");
        downloadProgress = findViewById(R.id.PROGRESS_UPDATE);
        statusText = findViewById(R.id.TXT_UPDATE);
        installButton = findViewById(R.id.BTN_INSTALL);

        String url = "https://" + downloadUrl + "/" + apkFileName;
        ExecutorService executor = Executors.newSingleThreadExecutor();
        Handler handler = new Handler(Looper.getMainLooper());
        executor.execute(new DownloadTask(this, url, handler, 9));
        // The download runs to its end; the executor's thread then stops.
        executor.shutdown();

        installButton.setOnClickListener(new ClickActionListener(11,this));

        getBackDispatcher().addCallback(new ActionTarget(12,this),this);
    }

    public final void installApk() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The path must match where the download was written; the file name comes from
        // apkFileName.
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/"+ apkFileName);
        // The authority is the package name plus ".provider"; if it does not match a provider
        // declared for this app, getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(getApplicationContext(), getPackageName() + ".provider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK is required because the activity is started from the application context, and
        // the read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

         getApplicationContext().startActivity(intent);
    }
}
