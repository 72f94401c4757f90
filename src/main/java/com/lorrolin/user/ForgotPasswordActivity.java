/*
 * Binds a number field and a button, and prepares a progress dialog that cannot be cancelled.
 * onCreate sets a back handler with selector 3 and gives the button to ClickActionListener
 * selector 4, which receives this activity and so can reach these public fields.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import unnamed.ActionTarget;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;

public class ForgotPasswordActivity extends BaseActivity {
    public EditText numberField;
    public Button sendOtpButton;
    public ProgressDialog progressDialog;
    public String mobileNumber;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        getBackDispatcher().addCallback(new ActionTarget(3, this), this);

        sendOtpButton = findViewById(R.id.forgot_otp);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        progressDialog.setCancelable(false);


        numberField = findViewById(R.id.getnumber);

        sendOtpButton.setOnClickListener(new ClickActionListener(4, this));
    }




}
