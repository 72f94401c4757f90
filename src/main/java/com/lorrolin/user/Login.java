/*
 * Shows the sign-in screen. The constructor registers a permission launcher. onCreate then
 * requests notification permission, subscribes to messaging topics and creates notification
 * channels. It also prefills the mobile and password fields from default shared preferences and
 * starts an FCM token fetch. Device and session strings are kept in public fields, where the token
 * callback and click listeners built with this activity can reach them. The launcher has to exist
 * before onCreate calls requestNotificationPermission, so registration happens in the constructor.
 */
package com.lorrolin.user;

import android.Manifest;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BaseActivity;
import unnamed.LifecycleContainer;
import unnamed.LifecycleRegistry;
import unnamed.LifecycleState;
import unnamed.LoginClickListener;
import unnamed.NotificationChannels;
import unnamed.PermissionLauncher;
import unnamed.RegisterCall;
import unnamed.ResultContract;
import unnamed.ResultRegistry;
import unnamed.ScreenCallback;
import unnamed.TokenCallback;

public class Login extends BaseActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;

    public EditText mobileEditText;
    public TextInputEditText passwordEditText;
    public Button signupTextView;

    public ProgressDialog progressDialog;

    public String sessionId = "", androidId = "", fcmToken = "", strPassword = "", strUserMobile = "";

    public TextView textViewForgotPassword;

    /**
     * Built at the end of the constructor from the registry, the generated key, the contract and a
     * 0 argument; requestNotificationPermission is where it gets launched.
     */
    public final PermissionLauncher postNotificationsPermissionRequest;

    /*
     * Registers the notification permission request with the activity result registry;
     * this must happen before the activity reaches the STARTED state.
     */
    public Login() {
        ResultContract contract = new ResultContract(1);
        ScreenCallback callback = new ScreenCallback(16, this);
        ResultRegistry registry = this.activityResultRegistry;
        // Keys come from a shared counter, so each registration gets its own key: a counter value
        // of 3 yields "activity_rq#3" and leaves the counter at 4.
        String key = "activity_rq#" + nextLocalRequestCode.getAndIncrement();
        LinkedHashMap containers = registry.keyToContainers;
        LifecycleRegistry lifecycle = this.lifecycleRegistry;
        // A constructor runs before onCreate, so at this point the framework has not yet moved the
        // activity through its lifecycle callbacks.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            throw new IllegalStateException("LifecycleOwner " + this
                    + " is attempting to register while current state is " + lifecycle.state
                    + ". LifecycleOwners must call register before they are STARTED.");
        }
        registry.registerKey(key);
        // Reuses a container already stored under this key, otherwise makes one bound to this
        // activity's lifecycle; the put below stores it in either case.
        LifecycleContainer container = (LifecycleContainer) containers.get(key);
        if (container == null) {
            container = new LifecycleContainer(lifecycle);
        }
        RegisterCall observer = new RegisterCall(registry, key, callback, contract);
        // The observer is added to the lifecycle and also kept in the container's own observer
        // list.
        container.lifecycle.addObserver(observer);
        container.observers.add(observer);
        containers.put(key, container);
        postNotificationsPermissionRequest = new PermissionLauncher(registry, key, contract, 0);
    }

    public final void requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33, so older devices go
        // straight to the topic subscription.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    != PackageManager.PERMISSION_GRANTED) {

                // When a rationale should be shown, nothing is launched and no subscription is
                // made on this call; "noti" is subscribed here only when permission is already
                // granted or not required.
                if (!this.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS))
                    postNotificationsPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS);

            } else
                FirebaseMessaging.getInstance().subscribeToTopic("noti");

        } else
            FirebaseMessaging.getInstance().subscribeToTopic("noti");
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // Runs after setContentView and after the constructor has built the launcher, so a launch
        // has a registered key to use.
        requestNotificationPermission();

        {
            // Topics "1" to "10" are subscribed on every onCreate, whatever the permission outcome
            // above.
            FirebaseMessaging.getInstance().subscribeToTopic("1");
            FirebaseMessaging.getInstance().subscribeToTopic("2");
            FirebaseMessaging.getInstance().subscribeToTopic("3");
            FirebaseMessaging.getInstance().subscribeToTopic("4");
            FirebaseMessaging.getInstance().subscribeToTopic("5");
            FirebaseMessaging.getInstance().subscribeToTopic("6");
            FirebaseMessaging.getInstance().subscribeToTopic("7");
            FirebaseMessaging.getInstance().subscribeToTopic("8");
            FirebaseMessaging.getInstance().subscribeToTopic("9");
            FirebaseMessaging.getInstance().subscribeToTopic("10");
        }

        // NotificationChannel exists only from API 26, so the whole block is skipped on older
        // devices.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel defaultChannel = NotificationChannels.defaultChannel();
            NotificationChannels.register(defaultChannel);

            NotificationChannel alertChannel = NotificationChannels.alertChannel();
            NotificationChannels.register(alertChannel);

            /* CREATE NOTIFICATION CHANNELS */
            List<NotificationChannel> channels = new ArrayList<>();

            channels.add(defaultChannel);
            channels.add(alertChannel);

            // Submits both channels in one call; this runs on every onCreate, not only the first.
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannels(channels);
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog

        {
            prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

            prefsEditor = prefs.edit();

            // Both keys default to "", so the fields stay blank until values have been stored
            // under "umob" and "strp".
            strUserMobile = prefs.getString("umob", "");
            strPassword = prefs.getString("strp", "");

            mobileEditText = findViewById(R.id.mobile_num);
            passwordEditText = findViewById(R.id.user_password);

            mobileEditText.setText(strUserMobile);
            passwordEditText.setText(strPassword);

            signupTextView = findViewById(R.id.btn_sing_up);
            textViewForgotPassword = findViewById(R.id.forgot_password);

            mobileEditText.getText().toString();
            androidId = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // Until the token callback runs, fcmToken holds the ANDROID_ID, so for an id of "ab12"
            // sessionId becomes "ab12ab12".
            fcmToken = androidId;

            sessionId = androidId + fcmToken;

            // The token request completes asynchronously; TokenCallback is given this activity and
            // runs after onCreate has set every field above.
            FirebaseMessaging.getInstance().getToken()
                    .addOnCompleteListener(new TokenCallback(Login.this));
        }

        ((Button) findViewById(R.id.btn_login)).setOnClickListener(new LoginClickListener(this, 0));
        // The login button, the forgot-password text and the signup button get LoginClickListener
        // codes 0, 1 and 2 respectively.
        textViewForgotPassword.setOnClickListener(new LoginClickListener(this, 1));
        signupTextView.setOnClickListener(new LoginClickListener(this, 2));

    }

}
