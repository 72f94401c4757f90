/*
 * Handles the buttons of the key-based password screen. Both tags first require a non-empty key.
 * Tag 1 then checks the key alone, while tag 0 also validates the new password and its
 * confirmation before sending the change together with the device id. Each request shows the
 * progress dialog and is answered by a KeyResponseCallback.
 */
package unnamed;

import android.provider.Settings;
import android.view.View;

import com.lorrolin.user.ConfPasswordActivity;

/**
 * ConfPasswordActivity's buttons by tag: 0 changes the password with the key (changePassword,
 * answered by KeyResponseCallback 17); 1 checks the key alone (dcreateKey, KeyResponseCallback 16).
 */
public final class ConfPasswordClickListener implements View.OnClickListener {
    public final ConfPasswordActivity activity;
    public final int tag;

    public ConfPasswordClickListener(ConfPasswordActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        ConfPasswordActivity a = activity;
        String key = a.skeyField.getText().toString();
        if (key.isEmpty()) {
            a.skeyField.requestFocus();
            a.skeyField.setError("Enter key");
            return;
        }
        if (tag == 1) {
            a.progressDialog.show();
            ApiClient.getApi().dcreateKey(a.registeredMobile, key).enqueue(new KeyResponseCallback(16, a, a.registeredMobile, true));
            return;
        }
        String password = a.newPasswordField.getText().toString();
        String confirm = a.confirmPasswordField.getText().toString();
        // The checks run in order and stop at the first failure. An empty new password is reported
        // before any mismatch, and "abc" against "abd" marks the confirm field.
        if (password.isEmpty()) {
            a.newPasswordField.requestFocus();
            a.newPasswordField.setError("Enter new password");
        } else if (!password.equals(confirm)) {
            a.confirmPasswordField.requestFocus();
            a.confirmPasswordField.setError("Password does not match");
        } else {
            a.progressDialog.show();
            // The device's ANDROID_ID is sent with the change request.
            String deviceId = Settings.Secure.getString(a.getContentResolver(), Settings.Secure.ANDROID_ID);
            ApiClient.getApi().changePassword(a.registeredMobile, password, key, deviceId)
                    .enqueue(new KeyResponseCallback(17, a, a.registeredMobile, true));
        }
    }
}
