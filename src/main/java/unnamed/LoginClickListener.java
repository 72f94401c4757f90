/*
 * Handles Login's three buttons and the reply to the login request. A tag-0 click checks the
 * mobile and password fields, shows the progress dialog and enqueues usrLogin with this same
 * object as the callback, so onResponse or onFailure later dismisses that dialog. On success the
 * session is saved in the shared preferences and the task is replaced with the home screen.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.ForgotPasswordActivity;
import com.lorrolin.user.Login;
import com.lorrolin.user.RegistrationActivity;
import com.lorrolin.user.api.response.UserLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Login's buttons by tag: 0 logs in (and, as the callback of usrLogin, keeps the account and
 * opens the home screen), 1 opens forgot password, 2 opens sign-up.
 */
public final class LoginClickListener implements View.OnClickListener, Callback {
    public final Login login;
    public final int tag;

    public LoginClickListener(Login login, int tag) {
        this.login = login;
        this.tag = tag;
    }

    @Override
    public final void onClick(View view) {
        // Any tag other than 0 and 1 falls through to the sign-up screen.
        switch (tag) {
            case 0:
                // Stored on login rather than in locals so onResponse can save the same mobile
                // number later.
                login.strUserMobile = login.mobileEditText.getText().toString();
                login.strPassword = login.passwordEditText.getText().toString();
                // Checked in order, so only the first empty field gets focus and an error, and no
                // request is sent.
                if (login.strUserMobile.isEmpty()) {
                    login.mobileEditText.requestFocus();
                    login.mobileEditText.setError("Enter mobile number");
                } else if (login.strPassword.isEmpty()) {
                    login.passwordEditText.requestFocus();
                    login.passwordEditText.setError("Enter password");
                } else {
                    // Stays null when the package lookup fails; the request is still sent with a
                    // null version.
                    String version = null;
                    try {
                        version = login.getPackageManager().getPackageInfo(login.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        ErrorLogger.report(e);
                    }
                    login.progressDialog.show();
                    // fcmToken holds ANDROID_ID until TokenCallback has run; sessionId is ANDROID_ID and fcmToken.
                    ApiClient.getApi().usrLogin(login.strUserMobile, login.strPassword, login.fcmToken,
                            login.sessionId, login.androidId, version).enqueue(this);
                }
                break;
            case 1:
                login.startActivity(new Intent(login.getApplicationContext(), ForgotPasswordActivity.class));
                break;
            default:
                login.startActivity(new Intent(login.getApplicationContext(), RegistrationActivity.class));
                break;
        }
    }

    /**
     * "true" keeps umob and usessid, drops any stored password (strp), and opens the home screen;
     * "false" shows the reason.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Retrofit gives a null body for an unsuccessful HTTP status; in that case the dialog is
        // closed and nothing is shown.
        UserLogin user = (UserLogin) response.body();
        login.progressDialog.dismiss();
        if (user == null) {
            return;
        }
        // Any status other than "true" or "false" only closes the dialog.
        if (user.getStatus().equals("true")) {
            login.prefsEditor.putString("umob", login.strUserMobile);
            login.prefsEditor.remove("strp");
            login.prefsEditor.putString("usessid", user.getUsessid());
            // commit writes synchronously, so the session is stored before the home screen starts.
            login.prefsEditor.commit();
            login.startActivity(new Intent(login.getApplicationContext(), DrawerActivity.class));
            // Clears Login and the activities below it so Back cannot return to the login form.
            login.finishAffinity();
        } else if (user.getStatus().equals("false")) {
            Toast.makeText(login.getApplicationContext(), user.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        login.progressDialog.dismiss();
        ErrorToast.show(throwable, login.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
