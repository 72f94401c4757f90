/*
 * Checks the splash screen's start-up paths against the backend: loading the configuration and
 * routing to Login, keeping a slow credential download off the main thread, and going straight
 * home when a session is stored. Each test first starts or reuses the server through
 * AppHost.server().
 */
package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void splashLoadsTheConfigAndOpensLogin() throws Exception {
        AppHost.server();
        // Cleared so the splash must fetch the API address instead of reusing one left by an
        // earlier test.
        SplashActivity.baseUrl = null;
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, new Intent());
        Activity next = host.awaitNext(10000);
        assertTrue(String.valueOf(next), next instanceof Login);
        assertEquals(AppHost.server.apiUrl(), SplashActivity.baseUrl);
        // The fetched address is also stored in the "app_cfg" preferences under "url".
        assertEquals(AppHost.server.apiUrl(), RuntimeEnvironment.getApplication()
                .getSharedPreferences("app_cfg", Context.MODE_PRIVATE).getString("url", null));
        // The 5 s fallback runs only when nothing has arrived: it neither replaces the URL nor routes again.
        AccountTest.login(next);
        // Six seconds of looper time pass the 5 s fallback; after it no activity may be queued and
        // the URL must still be the server's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals(AppHost.server.apiUrl(), SplashActivity.baseUrl);
    }

    @Test
    public void aSlowCredentialDownloadLeavesTheMainThreadFree() throws Exception {
        AppHost.server();
        // Backlog 1 on the loopback address; the thread below accepts one connection and never
        // answers it.
        ServerSocket slow = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        // Answers nothing for 3 s, then closes (the client's retry is refused as well).
        new Thread(() -> {
            // Both resources close after the sleep, ending the held connection and refusing any
            // later connect.
            try (ServerSocket closing = slow; Socket held = slow.accept()) {
                Thread.sleep(3000);
            } catch (Exception ignored) {
            }
        }).start();
        SplashActivity.credentialUrl = "http://127.0.0.1:" + slow.getLocalPort() + "/credential.json";
        long start = System.nanoTime();
        Robolectric.buildActivity(SplashActivity.class).get().checkVersion();
        // 1_000_000_000 ns is 1 s, so checkVersion must return long before the 3 s the socket
        // stays silent.
        assertTrue(System.nanoTime() - start < 1_000_000_000L);
        // Meanwhile the version check answers and opens Login.
        assertTrue(AppHost.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        assertEquals(Login.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStoredSessionGoesStraightHome() throws Exception {
        AppHost.server();
        // commit writes synchronously, so the splash finds the mobile number and session as soon
        // as it launches.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("umob", "9000000000").putString("usessid", "s1").commit();
        AppHost host = new AppHost();
        host.launch(SplashActivity.class, new Intent());
        Activity next = host.awaitNext(10000);
        assertTrue(String.valueOf(next), next instanceof DrawerActivity);
    }
}
