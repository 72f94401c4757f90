/*
 * Handles the registration screen's network flow as a Retrofit callback and also as a completion
 * listener for a token task. requestType decides how a response is read. Type 2 reads an AddMoney
 * status and, on "true", requests Admin data with type 1. Type 1 either opens the OTP screen or,
 * when rotp is "3", submits the registration with type 3. Any other type reads a Register result
 * and goes to Login on success. Results are written into the shared RegistrationActivity's fields
 * and views, and most paths end by dismissing its loadingDialog.
 */
package unnamed;

import android.content.Intent;
import android.provider.Settings;
import android.widget.Toast;

import com.lorrolin.user.Login;
import com.lorrolin.user.OTPActivity;
import com.lorrolin.user.RegistrationActivity;
import com.lorrolin.user.api.response.AddMoney;
import com.lorrolin.user.api.response.Admin;
import com.lorrolin.user.api.response.Register;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class RegistrationCallback implements OnCompleteListener, Callback {
    public final RegistrationActivity activity;
    /**
     * Any value other than 1 or 2 falls through to the Register handling.
     */
    public final int requestType;

    public RegistrationCallback(RegistrationActivity registrationActivity, int requestType) {
        this.requestType = requestType;
        this.activity = registrationActivity;
    }

    @Override
    public void onComplete(TaskResult taskResult) {
        if (taskResult.isSuccess()) {
            RegistrationActivity registrationActivity = this.activity;
            registrationActivity.fcmToken = (String) taskResult.getValue();
            registrationActivity.androidId = Settings.Secure.getString(registrationActivity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            registrationActivity.sessionId = registrationActivity.androidId + registrationActivity.fcmToken;
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        int requestType = this.requestType;
        RegistrationActivity registrationActivity = this.activity;
        // Every request type handles a failure the same way: it closes the dialog and shows an
        // error toast.
        switch (requestType) {
            case 1:
                registrationActivity.loadingDialog.dismiss();
                ErrorToast.show(throwable, registrationActivity.getApplicationContext(), Toast.LENGTH_SHORT);
                return;
            case 2:
                registrationActivity.loadingDialog.dismiss();
                ErrorToast.show(throwable, registrationActivity.getApplicationContext(), Toast.LENGTH_SHORT);
                return;
            default:
                registrationActivity.loadingDialog.dismiss();
                ErrorToast.show(throwable, registrationActivity.getApplicationContext(), Toast.LENGTH_SHORT);
                return;
        }
    }

    @Override
    public void onResponse(Call call, Response response) {
        int requestType = this.requestType;
        RegistrationActivity registrationActivity = this.activity;
        switch (requestType) {
            case 1:
                Admin admin = (Admin) response.body();
                // A null body or a "false" status only closes the dialog, with no message. A
                // status other than "true" or "false" leaves the dialog open.
                if (admin == null) {
                    registrationActivity.loadingDialog.dismiss();
                } else if (admin.getStatus().equals("false")) {
                    registrationActivity.loadingDialog.dismiss();
                } else if (admin.getStatus().equals("true")) {
                    // rotp "2" hands the typed name, password and mobile number to the OTP screen
                    // with otype "1". rotp "3" registers directly. Any other rotp value only
                    // closes the dialog.
                    if (admin.getRotp().equals("2")) {
                        Intent intent = new Intent(registrationActivity.getApplicationContext(), OTPActivity.class);
                        intent.putExtra("nm", registrationActivity.nameEditText.getText().toString());
                        intent.putExtra("pass", registrationActivity.passwordEditText.getText().toString());
                        intent.putExtra("rmob", registrationActivity.mobileEditText.getText().toString());
                        intent.putExtra("otype", "1");
                        registrationActivity.startActivity(intent);
                    } else if (admin.getRotp().equals("3")) {
                        // This call uses the stored user fields and the token and session values
                        // set by onComplete. Its response comes back to this class as a type-3
                        // Register result.
                        ApiClient.getApi().registerUser(registrationActivity.userName, registrationActivity.userMobile,
                                registrationActivity.userPassword, registrationActivity.androidId, registrationActivity.userEmail,
                                registrationActivity.fcmToken, registrationActivity.sessionId).enqueue(new RegistrationCallback(registrationActivity, 3));
                    }
                    // The dialog is closed right after starting the OTP screen or enqueueing
                    // registration, without waiting for the type-3 response.
                    registrationActivity.loadingDialog.dismiss();
                }
                return;
            case 2:
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    registrationActivity.loadingDialog.dismiss();
                } else if (addMoney.getStatus().equals("true")) {
                    // The dialog is shown again so it stays up while the chained type-1 Admin
                    // request runs.
                    registrationActivity.loadingDialog.show();
                    ApiClient.getApi().getAdmin().enqueue(new RegistrationCallback(registrationActivity, 1));
                } else if (addMoney.getStatus().equals("false")) {
                    registrationActivity.loadingDialog.dismiss();
                    Toast.makeText(registrationActivity.getApplicationContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Register register = (Register) response.body();
                if (register == null) {
                    registrationActivity.loadingDialog.dismiss();
                } else if (register.getStatus().equals("true")) {
                    registrationActivity.loadingDialog.dismiss();
                    registrationActivity.startActivity(new Intent(registrationActivity.getApplicationContext(), Login.class));
                    // finishAffinity closes this activity and the ones below it in the task, so
                    // Back does not return to registration after moving to Login.
                    registrationActivity.finishAffinity();
                } else if (register.getStatus().equals("false")) {
                    registrationActivity.loadingDialog.dismiss();
                    Toast.makeText(registrationActivity.getApplicationContext(), register.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
        }
    }
}
