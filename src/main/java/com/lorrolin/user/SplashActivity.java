/*
 * Shows the splash layout, reads the "data" node of the Firebase Realtime Database once through a
 * SplashListener, and after five seconds posts a DispatchRunnable on the main looper. saveBaseUrl
 * and checkVersion both return at once after the initiated flag is set, so the startup path runs
 * at most once per activity instance, whichever caller reaches it first. checkVersion sets that
 * flag, starts a background token refresh when a credential URL is known, and enqueues the version
 * request, whose reply also goes to a SplashListener. The configuration fields are static, so they
 * outlive this activity instance.
 */
package com.lorrolin.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;

import com.google.api.client.auth.oauth2.Credential;
import com.google.api.client.googleapis.auth.oauth2.GoogleCredential;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.DispatchRunnable;
import unnamed.ErrorLogger;
import unnamed.SplashListener;

public class SplashActivity extends BaseActivity {
    /**
     * Set by saveBaseUrl, which also stores it under "url" in app_cfg.
     */
    public static String baseUrl;
    public static String apiSecret;
    /**
     * When null or empty, checkVersion skips the token refresh entirely.
     */
    public static String credentialUrl;
    public static String serverKey;
    public String appVersionName;
    public String appPackageName;
    public static String fallbackUrl;
    /** Link saved under "link" in app_cfg; null until the config has given one. */
    public static String whatsappLink;

    /**
     * Read by saveBaseUrl and checkVersion, set only by checkVersion, and never reset in this
     * class.
     */
    public boolean initiated = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        FirebaseDatabase.getInstance().getReference("data")
                .addListenerForSingleValueEvent(new SplashListener(this));

        // Posted on the main looper, so it runs on the UI thread after 5000 ms whether or not the
        // database listener has fired.
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(20,this), 5000);
    }

    public final void saveBaseUrl(){
        if (initiated){
            return;
        }

        // Overwrites any earlier value; apply() writes it to disk asynchronously, and checkVersion
        // still runs because initiated is false at this point.
        baseUrl = "https://api.example/api/index.php/api/";
        getSharedPreferences("app_cfg",MODE_PRIVATE).edit()
                .putString("url",baseUrl).apply();

        checkVersion();
    }

    public final void refreshGoogleToken() {

        // The returned analytics instance is not kept.
        FirebaseAnalytics.getInstance(this);


        // Lifts StrictMode checks for the calling thread only, so the network reads below are not
        // flagged on it.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        InputStream stream;

        try {
            // A failure to build the URL or open the stream is reported and ends the method with
            // no token.
            URL url = new URL(credentialUrl);
            stream = FirebasePerfUrlConnection.openStream(url);
        } catch (MalformedURLException e) {
            ErrorLogger.report(e);
            return;
        } catch (IOException e) {
            ErrorLogger.report(e);
            return;
        }

        Credential myCredentials;
        try {
            // Parses the downloaded stream as Google credential JSON and narrows it to the
            // database and email scopes.
            myCredentials = GoogleCredential.fromStream(stream).createScoped(
                    Arrays.asList("https://www.googleapis.com/auth/firebase.database","https://www.googleapis.com/auth/userinfo.email"));
        } catch (IOException e) {
            ErrorLogger.report(e);
            return;
        }


        try {
            // Fetches an access token over the network; myCredentials is local, so the token is
            // dropped when the method returns.
            myCredentials.refreshToken();
        } catch (IOException e) {
            ErrorLogger.report(e);
        }

    }

    public final void checkVersion(){
        if (initiated){
            return;
        }
        // Set before any asynchronous work, so a second call returns at once even while the first
        // one's requests are still pending.
        initiated=true;

        //refresh google token, off the main thread: it downloads the credential and asks for a token
        if (credentialUrl!=null && !credentialUrl.isEmpty()){
            // Runs off the main thread because refreshGoogleToken does network I/O; every
            // exception it throws, unchecked ones included, is swallowed.
            new Thread(() -> {
                try {
                    refreshGoogleToken();
                }catch (Exception ignored){}
            }).start();
        }

        //api startup call
        ApiClient.getApi()
                .getVer()
                .enqueue(new SplashListener(this));

    }
}
