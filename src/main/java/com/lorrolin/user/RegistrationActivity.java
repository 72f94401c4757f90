/*
 * Shows the registration form. onCreate finds the form views, prepares a loading dialog and starts
 * an asynchronous FCM token fetch. It attaches RegistrationClickListener codes 0 and 1 to the
 * register button and the redirect-to-login text. Back presses go to an ActionTarget built with
 * code 7.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ActionTarget;
import unnamed.BaseActivity;
import unnamed.RegistrationCallback;
import unnamed.RegistrationClickListener;

public class RegistrationActivity extends BaseActivity {

    public EditText emailEditText, mobileEditText, passwordEditText, nameEditText;
    public CheckBox privacyPolicycheckBox;

    public Button registerTextView;
    public TextView redirectLoginTextView;

    /** Name, email, mobile, password, FCM token, ANDROID_ID + token, ANDROID_ID; null until set. */
    public String userName, userEmail, userMobile, userPassword, fcmToken, sessionId, androidId;

    public ProgressDialog loadingDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        getBackDispatcher().addCallback(new ActionTarget(7, this), this);

        registerTextView = findViewById(R.id.btn_register);
        redirectLoginTextView = findViewById(R.id.tv_redirectLogin);
        privacyPolicycheckBox = findViewById(R.id.terms_checkbox);

        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Wait while loading...");

        nameEditText = findViewById(R.id.editText_digit);
        emailEditText = findViewById(R.id.user_email);
        mobileEditText = findViewById(R.id.mobile_user);
        passwordEditText = findViewById(R.id.user_password);

        // RegistrationCallback gets this activity when the token task completes, which can be
        // after the form below is already clickable.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new RegistrationCallback(this, 0));

        registerTextView.setOnClickListener(new RegistrationClickListener(this, 0));
        redirectLoginTextView.setOnClickListener(new RegistrationClickListener(this, 1));

    }

}
