/*
 * Test support shared by the test classes. It keeps one BackendServer per JVM with the app pointed
 * at it, creates fresh signed-in accounts, and runs the main looper with real sleeps so that
 * replies from server threads get delivered. Activities are launched with Robolectric one at a
 * time: the one in front is paused and stopped before the next, and follow and awaitNext turn the
 * app's own started intents into launches, skipping intents that name no component.
 */
package com.lorrolin.user;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import androidx.core.content.FileProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

/**
 * The host's part, shared by the start and the tests: the backend replacement on a loopback port
 * with the app pointed at it, the main looper run as a device runs it, and the activities the app
 * starts followed one after another.
 */
final class AppHost {
    /** The backend replacement of this JVM, started on first use. */
    static BackendServer server;

    /** The activity in front, null before the first launch. */
    ActivityController<? extends Activity> current;

    static BackendServer server() throws Exception {
        if (server == null) {
            // Port 0 lets the system choose a free port.
            server = BackendServer.start(0);
            server.pointAppHere();
        }
        // FileProvider keeps the file roots it read first; each test has its own files directory.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is static, so it is read with a null receiver. Clearing it on every call makes
        // the roots be read again for the current files directory.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        return server;
    }

    /** Accounts made by signIn in this sandbox. */
    static int accounts;

    /**
     * A fresh account on the server with these points, signed in as LoginClickListener leaves the
     * preferences (umob, usessid), with the app pointed at the server's API.
     */
    static BackendServer.User signIn(long points) throws Exception {
        BackendServer s = server();
        SplashActivity.baseUrl = s.apiUrl();
        BackendServer.User u = new BackendServer.User();
        synchronized (s) {
            // Numbers already in the map are skipped; the first call makes "9300000001" and the
            // next makes "9300000002".
            do {
                u.umob = String.format("93%08d", ++accounts);
            } while (s.users.containsKey(u.umob));
            u.uname = "Tester";
            u.upass = "pw";
            u.umail = "";
            // The session is set on both the server and the device here, so no login request is
            // needed.
            u.usessid = "s" + u.umob;
            u.wallet = points;
            s.users.put(u.umob, u);
        }
        // commit writes at once, so an activity launched next reads the signed-in state.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("umob", u.umob).putString("usessid", u.usessid).commit();
        return u;
    }

    /** Launches an activity of the app as the launcher or another app would. */
    <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // The activity in front goes to the background as it would on a device; it is not
        // destroyed.
        if (current != null) current.pause().stop();
        // setup takes the new activity through create, start and resume and makes it visible.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        current = c;
        return c.get();
    }

    /** Runs the main looper until the condition holds; false after the time limit. */
    static boolean runUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            // Advances 20 ms of looper time, checks the condition, then sleeps 20 ms of real time
            // so server threads can answer.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a failure.
                return false;
            }
        }
        return false;
    }

    /** Opens the next activity the app started, or returns null when it started none. */
    Activity follow() throws ClassNotFoundException {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Intents with no component, such as the permission request, are not launched.
        if (next == null || next.getComponent() == null) return null;
        Class<? extends Activity> cls =
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return launch(cls, next);
    }

    /**
     * Runs the looper until the app starts another activity of its own, then opens it; null if
     * none. Intents for the system (the permission request) are taken off the list on the way.
     */
    Activity awaitNext(long millis) throws ClassNotFoundException {
        // Drops componentless intents from the head of the list until one names an activity. The
        // result of the wait is ignored, because follow returns null when the list is empty.
        runUntil(() -> {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                    && next.getComponent() == null) {
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return next != null;
        }, millis);
        return follow();
    }

    /** Saves a PNG of the activity's window. */
    static void screenshot(Activity a, File file) throws Exception {
        View v = a.getWindow().getDecorView();
        // The window has no real screen size, so it is measured and laid out at exactly 720 by
        // 1280 pixels.
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 720, 1280);
        Bitmap b = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        file.getParentFile().mkdirs();
        try (FileOutputStream o = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }
}
