/*
 * Runs the app as a program rather than as a test: main runs the single run method of Host through
 * JUnitCore, so Robolectric sets up the sandbox, then run starts the backend, opens the manifest's
 * launcher activity and follows each activity it starts, saving one screenshot per screen. The
 * process exits with 0 only when that run succeeded.
 */
package com.lorrolin.user;

import android.app.Activity;
import android.content.Intent;

import java.io.File;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the program: the backend replacement on a loopback port, the Firebase stand-in pointed at
 * it, and the manifest's launcher activity under Robolectric (the host), following each activity it
 * starts and saving a screenshot of every screen under target/screens/. Not a test: run it with
 * {@code mvn -q test-compile exec:exec@start}.
 */
public final class Start {
    public static void main(String[] args) {
        // Request.method selects just Host.run, while the Robolectric runner still prepares the
        // sandbox and the app's resources.
        Result r = new JUnitCore().run(Request.method(Host.class, "run"));
        r.getFailures().forEach(f -> f.getException().printStackTrace());
        // Each failure's stack trace is printed first, then the status is 1.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }

    /** Robolectric's sandbox, in which the app runs. */
    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public static final class Host {
        @Test
        public void run() throws Exception {
            System.out.println("backend on " + AppHost.server().baseUrl());
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            AppHost host = new AppHost();
            Activity a = host.launch(Class.forName(launch.getComponent().getClassName())
                    .asSubclass(Activity.class), launch);
            // n numbers the screens from 1 in the order they are visited, giving names like
            // 1-ClassName.png; the loop ends once awaitNext returns null, meaning no further
            // activity started within 8 s.
            for (int n = 1; a != null; n++) {
                // The condition never holds, so the screen gets the full 1500 ms to load before
                // its shot is taken.
                AppHost.runUntil(() -> false, 1500);
                File shot = new File("target/screens/" + n + "-" + a.getClass().getSimpleName() + ".png");
                AppHost.screenshot(a, shot);
                System.out.println("screen " + a.getClass().getSimpleName() + " -> " + shot);
                a = host.awaitNext(8000);
            }
            AppHost.server.stop();
        }
    }
}
