/*
 * Serves OTPActivity both as the FCM token listener and as the Retrofit callback of its requests,
 * choosing the reply type by tag. The token path fills the activity's id fields. The network paths
 * close the progress dialog, except for tag 2, and on success replace the task with Login.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.lorrolin.user.Login;
import com.lorrolin.user.OTPActivity;
import com.lorrolin.user.api.response.AddMoney;
import com.lorrolin.user.api.response.Register;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The OTP screen's replies by tag: 0 takes the FCM token, 2 the OTP request (tempOTP), 1 the
 * device registration (registerOED) and 4 the sign-up (registerNewUser).
 */
public final class OtpResponseCallback implements OnCompleteListener, Callback {
    public final OTPActivity activity;
    public final int tag;

    public OtpResponseCallback(OTPActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    /** fcmToken becomes the token, androidId ANDROID_ID and sessionId the two joined. */
    @Override
    public final void onComplete(TaskResult taskResult) {
        // A failed task leaves all three fields as they were.
        if (taskResult.isSuccess()) {
            activity.fcmToken = (String) taskResult.getValue();
            activity.androidId = Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // For ANDROID_ID "a1" and token "t9" this gives "a1t9".
            activity.sessionId = activity.androidId + activity.fcmToken;
        }
    }

    /** Tag 2 shows the server's answer; 1 and 4 open Login on "true" and show the reason on "false". */
    @Override
    public final void onResponse(Call call, Response response) {
        // Tag 2 reads an AddMoney body and leaves the progress dialog open.
        if (tag == 2) {
            AddMoney sent = (AddMoney) response.body();
            if (sent != null) {
                Toast.makeText(activity.getApplicationContext(), sent.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Retrofit gives a null body on an unsuccessful status; the dialog is then closed with no
        // message.
        Register register = (Register) response.body();
        activity.progressDialog.dismiss();
        if (register == null) {
            return;
        }
        // Other statuses only close the dialog.
        if (register.getStatus().equals("true")) {
            Toast.makeText(activity.getApplicationContext(), register.getMessage(), Toast.LENGTH_SHORT).show();
            activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
            // Ends this activity and the ones below it so Back cannot return to sign-up.
            activity.finishAffinity();
        } else if (register.getStatus().equals("false")) {
            Toast.makeText(activity.getApplicationContext(), register.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Runs for every tag, including 2, and shows the failure as a toast.
        activity.progressDialog.dismiss();
        ErrorToast.show(throwable, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
