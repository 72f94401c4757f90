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

    public EditText emailEditText, mobileEditText, passwordEditText, otpDigiteditText;
    public CheckBox privacyPolicycheckBox;

    public Button registerTextView;
    public TextView redirectLoginTextView;

    public String strDigit, strEmail, strMobile, strPassword, fcmToken, deviceId, deviceKey;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        getCallbackDispatcher().addCallback(new ActionTarget(7, this), this);

        registerTextView = findViewById(R.id.btn_register);
        redirectLoginTextView = findViewById(R.id.tv_redirectLogin);
        privacyPolicycheckBox = findViewById(R.id.terms_checkbox);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");

        otpDigiteditText = findViewById(R.id.editText_digit);
        emailEditText = findViewById(R.id.user_email);
        mobileEditText = findViewById(R.id.mobile_user);
        passwordEditText = findViewById(R.id.user_password);

        FirebaseMessaging.getInstance().getToken()
                .b(new RegistrationCallback(this, 0));

        registerTextView.setOnClickListener(new RegistrationClickListener(this, 0));
        redirectLoginTextView.setOnClickListener(new RegistrationClickListener(this, 1));

    }

}
