/*
 * Runs the OTP step. It reads the mobile number from the "rmob" extra and requests a temporary OTP
 * when "otype" is "1" or "2". It then fetches the FCM token and wires the verify button and back
 * press to listeners that receive this activity.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.messaging.FirebaseMessaging;

import unnamed.ActionTarget;
import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.ClickActionListener;
import unnamed.OtpResponseCallback;

public class OTPActivity extends BaseActivity {

    public String mobileNumber;
    /** FCM token (sent as utkn), ANDROID_ID + token (usessid), ANDROID_ID (dev_id); null until the token arrives. */
    public String fcmToken, sessionId, androidId;

    public EditText otpInput;
    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otpactivity);

        getBackDispatcher().addCallback(new ActionTarget(5, this), this);

        mobileNumber = getIntent().getStringExtra("rmob");

        // The intent must carry "otype": without it getStringExtra returns null and the equals
        // call throws. Any other value skips the OTP request.
        if (getIntent().getStringExtra("otype").equals("1") || getIntent().getStringExtra("otype").equals("2")) {
            ApiClient.getApi().tempOTP(mobileNumber).enqueue(new OtpResponseCallback(this, 2));
        }

        progressDialog = new ProgressDialog(this);

        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");

        // OtpResponseCallback with code 0 handles the token result, while code 2 above handles the
        // OTP response.
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OtpResponseCallback(this, 0));

        otpInput = findViewById(R.id.otp_text);
        Button verifyButton = findViewById(R.id.verify);

        verifyButton.setOnClickListener(new ClickActionListener(7, this));

    }

}
