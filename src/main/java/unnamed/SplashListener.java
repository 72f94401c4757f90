/*
 * Runs the splash flow on one object. onDataChange stores the config and calls checkVersion, and
 * the version result comes back here through onResponse. A failure at either step is only reported
 * or shown, never retried here, so the activity stays on the splash screen.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.Login;
import com.lorrolin.user.R;
import com.lorrolin.user.SplashActivity;
import com.lorrolin.user.api.response.GetUPI;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The splash screen's two steps. As the database listener it takes the remote config of the
 * "data" node (children url, fcm, ab, ks, link and cred), keeps it in SplashActivity's statics
 * and in "app_cfg", then starts the version check. As the callback of getVer it compares the
 * server's version with this app's: the same version goes on to the home screen when a session is
 * stored, else to Login; another version asks to update.
 */
public final class SplashListener implements ValueEventListener, Callback {
    public final SplashActivity activity;

    public SplashListener(SplashActivity activity) {
        this.activity = activity;
    }

    /** Missing children give null, as App reads missing keys back. */
    @Override
    public void onDataChange(DataSnapshot snapshot) {
        SplashActivity.baseUrl = snapshot.child("url").getValue(String.class);
        SplashActivity.serverKey = snapshot.child("fcm").getValue(String.class);
        SplashActivity.apiSecret = snapshot.child("ab").getValue(String.class);
        SplashActivity.fallbackUrl = snapshot.child("ks").getValue(String.class);
        SplashActivity.whatsappLink = snapshot.child("link").getValue(String.class);
        SplashActivity.credentialUrl = snapshot.child("cred").getValue(String.class);
        // Five of the six values are written; cred is kept only in the static. apply writes
        // asynchronously, so the values may not be on disk yet when checkVersion runs.
        activity.getSharedPreferences("app_cfg", Context.MODE_PRIVATE).edit()
                .putString("url", SplashActivity.baseUrl)
                .putString("fcm", SplashActivity.serverKey)
                .putString("ab", SplashActivity.apiSecret)
                .putString("ks", SplashActivity.fallbackUrl)
                .putString("link", SplashActivity.whatsappLink)
                .apply();
        // Reached only on a successful read; a cancelled read never calls checkVersion.
        activity.checkVersion();
    }

    /** The read was refused: the 5 s fallback (DispatchRunnable 20) takes over. */
    @Override
    public void onCancelled(DatabaseError error) {
        ErrorLogger.report(error.toException());
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Retrofit's body() is null for an error status. In that case a toast shows and the splash
        // screen stays up.
        GetUPI version = (GetUPI) response.body();
        if (version == null) {
            Toast.makeText(activity, "Something went wrong. Contact to Admin", Toast.LENGTH_SHORT).show();
            return;
        }
        activity.appPackageName = activity.getPackageName();
        try {
            // If the lookup throws, appVersionName keeps whatever it held before. If that is null,
            // the versions never match and the update dialog shows.
            activity.appVersionName = activity.getPackageManager().getPackageInfo(activity.appPackageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ErrorLogger.report(e);
        }
        // The server version is turned into text and must equal versionName exactly. A version
        // that prints as "5" matches a name "5" but not "5.0".
        if (String.valueOf(version.getVer()).equals(activity.appVersionName)) {
            SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            // A missing usessid defaults to "", which counts as logged out and leads to Login.
            boolean loggedIn = !prefs.getString("usessid", "").isEmpty();
            activity.startActivity(new Intent(activity.getApplicationContext(), loggedIn ? DrawerActivity.class : Login.class));
            // finish removes the splash from the back stack, so Back on the next screen does not
            // return to it.
            activity.finish();
            return;
        }
        // Update asks first: "Update" goes on by utype (ClickHandler), "Exit" closes the app.
        View view = LayoutInflater.from(activity).inflate(R.layout.first_popup, null, false);
        // setCancelable(false) stops Back and outside taps from closing the dialog; one of its two
        // buttons must be chosen.
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(view).setCancelable(false).create();
        ((TextView) view.findViewById(R.id.card_title)).setText("A new version " + version.getVer() + " is available");
        TextView update = view.findViewById(R.id.card_otime);
        update.setText("Update");
        // ClickHandler kind 1 receives the server's update type and URL.
        update.setOnClickListener(new ClickHandler(activity, version.getUtype(), version.getUrl(), 1));
        TextView exit = view.findViewById(R.id.card_ctime);
        exit.setText("Exit");
        exit.setOnClickListener(new ClickActionListener(10, activity));
        dialog.show();
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A failed call shows a short toast and stays on the splash screen.
        ErrorToast.show(throwable, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
