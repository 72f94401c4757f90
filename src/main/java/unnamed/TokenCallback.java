/*
 * When the token task succeeds, stores the token on Login, reads the device's ANDROID_ID and
 * builds the session id by joining the two. A failed task changes nothing.
 */
package unnamed;

import android.provider.Settings;

import com.lorrolin.user.Login;

/**
 * Takes Login's FCM token: fcmToken becomes the token and sessionId, the session id sent at login,
 * ANDROID_ID followed by the token. A failed task leaves them as Login set them.
 */
public final class TokenCallback implements OnCompleteListener {
    public final Login login;

    public TokenCallback(Login login) {
        this.login = login;
    }

    @Override
    public final void onComplete(TaskResult taskResult) {
        if (taskResult.isSuccess()) {
            // The task's value must be a String, or the cast throws.
            login.fcmToken = (String) taskResult.getValue();
            login.androidId = Settings.Secure.getString(login.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
            // String concatenation, so a null id or token is written as the text null.
            login.sessionId = login.androidId + login.fcmToken;
        }
    }
}
