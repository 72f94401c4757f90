/*
 * Refills the static server and link settings on SplashActivity from the private "app_cfg"
 * preferences at process start, and leaves them as they are when baseUrl is already set.
 */
package com.lorrolin.user;

import android.app.Application;
import android.content.SharedPreferences;

public class App extends Application {
    @Override
    public final void onCreate() {
        super.onCreate();
        if (SplashActivity.baseUrl == null) {
            SharedPreferences prefs = getSharedPreferences("app_cfg", MODE_PRIVATE);
            SplashActivity.baseUrl = prefs.getString("url", null);
            SplashActivity.serverKey = prefs.getString("fcm", null);
            SplashActivity.apiSecret = prefs.getString("ab", null);
            SplashActivity.fallbackUrl = prefs.getString("ks", null);
            SplashActivity.whatsappLink = prefs.getString("link", null);
        }
    }

}
