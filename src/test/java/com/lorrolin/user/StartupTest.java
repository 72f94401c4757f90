package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void splashLoadsTheConfigAndOpensLogin() throws Exception {
        AppHost.server();
        SplashActivity.baseUrl = null;
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, new Intent());
        Activity next = host.awaitNext(10000);
        assertTrue(String.valueOf(next), next instanceof Login);
        assertEquals(AppHost.server.apiUrl(), SplashActivity.baseUrl);
        assertEquals(AppHost.server.apiUrl(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_cfg", Context.MODE_PRIVATE).getString("url", null));
    }
}
