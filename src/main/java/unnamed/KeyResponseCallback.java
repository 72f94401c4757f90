/*
 * Handles the replies of the password-reset steps. Every reply and failure first dismisses the
 * progress dialog of the screen chosen by tag. A body with status "true" may show its message and
 * then moves on by tag, while "false" always shows it. Tag 15 continues to ConfPasswordActivity
 * with the mobile number, tag 17 returns to Login, and tag 16 only shows the optional message.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.widget.Toast;

import com.lorrolin.user.ConfPasswordActivity;
import com.lorrolin.user.Login;
import com.lorrolin.user.OTPActivity;
import com.lorrolin.user.api.response.AddMoney;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replies of the password-reset key calls, by tag: 15 the code checked on the OTP screen
 * (dcreateKey; "true" opens ConfPasswordActivity for mobile), 16 the key checked on
 * ConfPasswordActivity (dcreateKey), 17 the password change (changePassword; "true" opens Login).
 * "false" shows the server's reason.
 */
public final class KeyResponseCallback implements Callback {
    public final int tag;
    /** OTPActivity for tag 15, ConfPasswordActivity otherwise. */
    public final Activity activity;
    /** The account's mobile number. */
    public final String mobile;
    /** Whether the server's message is shown on "true" too. */
    public final boolean showSuccess;

    public KeyResponseCallback(int tag, Activity activity, String mobile, boolean showSuccess) {
        this.tag = tag;
        this.activity = activity;
        this.mobile = mobile;
        this.showSuccess = showSuccess;
    }

    public final ProgressDialog progressDialog() {
        // Tag 15 must come with an OTPActivity and any other tag with a ConfPasswordActivity, or
        // the cast throws.
        return tag == 15 ? ((OTPActivity) activity).progressDialog : ((ConfPasswordActivity) activity).progressDialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        AddMoney reply = (AddMoney) response.body();
        // Dismissed before the null check, so an empty reply still closes the dialog.
        progressDialog().dismiss();
        if (reply == null) {
            return;
        }
        // getStatus() must not be null, since equals is called on it. A status that is neither
        // "true" nor "false" does nothing.
        if (reply.getStatus().equals("true")) {
            if (showSuccess) {
                Toast.makeText(activity.getApplicationContext(), reply.getMessage(), Toast.LENGTH_SHORT).show();
            }
            if (tag == 15) {
                Intent intent = new Intent(activity.getApplicationContext(), ConfPasswordActivity.class);
                // The OTP screen stays open underneath ConfPasswordActivity.
                intent.putExtra("rmob", mobile);
                activity.startActivity(intent);
            } else if (tag == 17) {
                activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                // finishAffinity closes this screen and the screens below it in the task that
                // share its affinity, so pressing back from Login does not return to the reset
                // screens.
                activity.finishAffinity();
            }
        } else if (reply.getStatus().equals("false")) {
            Toast.makeText(activity.getApplicationContext(), reply.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        progressDialog().dismiss();
        ErrorToast.show(throwable, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
