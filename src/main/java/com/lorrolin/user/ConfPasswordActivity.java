/*
 * Screen with new-password and confirm fields plus a separate key field and button. onCreate only
 * binds the views, prepares a progress dialog that cannot be cancelled, and stores the "rmob"
 * mobile number. The two ConfPasswordClickListener instances, selectors 0 and 1, act on this
 * activity's fields.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import unnamed.BaseActivity;
import unnamed.ConfPasswordClickListener;

public class ConfPasswordActivity extends BaseActivity {

    public EditText newPasswordField, confirmPasswordField, skeyField;
    public Button changePasswordButton, skeyButton;
    public ProgressDialog progressDialog;

    public String firstName;
    public String lastName;
    public String registeredMobile;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conf_password);

        changePasswordButton = findViewById(R.id.changePassword);
        skeyButton = findViewById(R.id.btn_skey);
        newPasswordField = findViewById(R.id.new_password);
        confirmPasswordField = findViewById(R.id.confirm_password);
        skeyField = findViewById(R.id.et_skey);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        progressDialog.setCancelable(false);

        // This is null when the starting intent has no "rmob" extra.
        registeredMobile = getIntent().getStringExtra("rmob");

        changePasswordButton.setOnClickListener(new ConfPasswordClickListener(this, 0));

        skeyButton.setOnClickListener(new ConfPasswordClickListener(this, 1));
    }
}
