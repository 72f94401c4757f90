/*
 * Handles the sign-up screen. The submit tag copies the four fields into the activity and
 * validates them in order. Only when all pass does it show the loading dialog and start the
 * availability check, and the reply handler continues from there. Any other tag returns to Login
 * and finishes the affinity's activities.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorrolin.user.Login;
import com.lorrolin.user.RegistrationActivity;

/**
 * Sign-up's buttons by tag: 0 checks the form and asks whether the mobile is free (checkUser,
 * answered by RegistrationCallback 2); any other tag goes back to Login.
 */
public final class RegistrationClickListener implements View.OnClickListener {
    public final RegistrationActivity activity;
    public final int tag;

    public RegistrationClickListener(RegistrationActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        RegistrationActivity a = activity;
        if (tag != 0) {
            a.startActivity(new Intent(a.getApplicationContext(), Login.class));
            // finishAffinity closes this activity and those below it with the same affinity, so
            // Back from Login does not return to sign-up.
            a.finishAffinity();
            return;
        }
        // The "digit" field holds the name (sent as uname and as the "nm" extra). E-mail may be empty.
        a.userName = a.nameEditText.getText().toString();
        a.userEmail = a.emailEditText.getText().toString();
        a.userMobile = a.mobileEditText.getText().toString();
        a.userPassword = a.passwordEditText.getText().toString();
        // The first failing check takes the focus and the error, so at most one message appears
        // per click.
        if (a.userName.isEmpty()) {
            a.nameEditText.requestFocus();
            a.nameEditText.setError("Enter name");
        } else if (a.userMobile.isEmpty()) {
            a.mobileEditText.requestFocus();
            a.mobileEditText.setError("Enter mobile number");
        } else if (a.userPassword.isEmpty()) {
            a.passwordEditText.requestFocus();
            a.passwordEditText.setError("Enter password");
        } else if (!a.privacyPolicycheckBox.isChecked()) {
            Toast.makeText(a.getApplicationContext(), "Please accept the terms and conditions", Toast.LENGTH_SHORT).show();
        } else {
            // Shown before enqueue; RegistrationCallback 2 receives the reply.
            a.loadingDialog.show();
            ApiClient.getApi().checkUser(a.userMobile).enqueue(new RegistrationCallback(a, 2));
        }
    }
}
