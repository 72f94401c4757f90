/*
 * Drives the account screens through Robolectric against an in-process BackendServer. Accounts go
 * straight into the server's user map, AppHost launches and follows the screens, and each result
 * is checked both on screen and in the server's records. Codes the server sends are read from its
 * own log line on System.out, which codeFromLog copies while the triggering action runs. Login
 * asks for the notification permission when it starts, so every arrival at Login passes through
 * login() to take that request off the started list.
 */
package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

/** Login, sign-up with the OTP from the server's log, and the password change, from the screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    final AppHost host = new AppHost();

    @Before
    public void pointAtServer() throws Exception {
        // Set before each test so the screens call the loopback server; server() also starts that
        // server on first use.
        SplashActivity.baseUrl = AppHost.server().apiUrl();
    }

    /** An account made on the server, as an earlier sign-up would have left it. */
    static void account(String mob, String pass) {
        BackendServer.User u = new BackendServer.User();
        u.uname = "Test";
        u.umob = mob;
        u.upass = pass;
        u.umail = "";
        u.usessid = "";
        // AppHost.signIn locks the same server object around its writes to users.
        synchronized (AppHost.server) {
            AppHost.server.users.put(mob, u);
        }
    }

    /** Types into Login and taps its button; returns the activity the app opens, or null. */
    Activity logIn(Login login, String mob, String pass) throws Exception {
        tap(login, mob, pass);
        // Waits up to 10 s for the app's next activity; null means the app started none.
        return host.awaitNext(10000);
    }

    static void tap(Login login, String mob, String pass) {
        login.mobileEditText.setText(mob);
        login.passwordEditText.setText(pass);
        login.findViewById(R.id.btn_login).performClick();
    }

    static boolean toastIs(String text) {
        // The toast is shown from the reply callback, so the main looper has to run until it
        // appears.
        return AppHost.runUntil(() -> ShadowToast.showedToast(text), 10000);
    }

    /** a is Login, which asks for the notification permission as it starts: takes that request off the started list. */
    static Login login(Activity a) {
        assertTrue(String.valueOf(a), a instanceof Login);
        // Taken off the list here so that later checks of started activities, such as
        // peekNextStartedActivity returning null, see only what the app starts afterwards.
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", ask.getAction());
        assertEquals(Arrays.asList(Manifest.permission.POST_NOTIFICATIONS),
                Arrays.asList(ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")));
        return (Login) a;
    }

    /** Runs action while copying System.out, until the server logs a code for mobile; returns the code. */
    static String codeFromLog(String mobile, Runnable action) {
        PrintStream out = System.out;
        ByteArrayOutputStream copy = new ByteArrayOutputStream();
        // Each byte goes to the real output and to the copy. The lock guards the copy because
        // server threads print to it while the test thread reads it.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public void write(int b) {
                out.write(b);
                synchronized (copy) {
                    copy.write(b);
                }
            }
        }, true));
        try {
            action.run();
            Pattern line = Pattern.compile("backend: OTP for " + mobile + " is (\\d+)");
            // A one-slot array, so the lambda can hand the matching Matcher out.
            Matcher[] m = new Matcher[1];
            assertTrue(AppHost.runUntil(() -> {
                synchronized (copy) {
                    // Searches the whole copy on each pass; the first matching line wins.
                    return (m[0] = line.matcher(copy.toString())).find();
                }
            }, 10000));
            // Only the digits after "is" are returned.
            return m[0].group(1);
        } finally {
            // Restored even when the wait fails, so later tests print normally.
            System.setOut(out);
        }
    }

    @Test
    public void loginStoresTheSessionAndOpensHome() throws Exception {
        account("9100000001", "pass1");
        Login login = login(host.launch(Login.class, new Intent()));
        // Login creates two notification channels when it starts, and the "alert" channel must
        // vibrate.
        assertEquals(2, login.getSystemService(NotificationManager.class).getNotificationChannels().size());
        assertTrue(login.getSystemService(NotificationManager.class).getNotificationChannel("alert").shouldVibrate());

        Activity next = logIn(login, "9100000001", "pass1");
        assertTrue(String.valueOf(next), next instanceof DrawerActivity);
        SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        assertEquals("9100000001", p.getString("umob", null));
        // A plain login leaves strp unset.
        assertNull(p.getString("strp", null));
        String session = AppHost.server.users.get("9100000001").usessid;
        // The server issued a non-empty session on login, and the app stored that same value.
        assertFalse(session.isEmpty());
        assertEquals(session, p.getString("usessid", null));
    }

    @Test
    public void emptyFieldAndWrongPasswordShowTheirMessages() throws Exception {
        account("9100000002", "pass2");
        Login login = login(host.launch(Login.class, new Intent()));
        // Each empty field is caught on the device: the field gets an error, no request is sent
        // and the dialog never shows.
        tap(login, "", "pass2");
        assertEquals("Enter mobile number", String.valueOf(login.mobileEditText.getError()));
        tap(login, "9100000002", "");
        assertEquals("Enter password", String.valueOf(login.passwordEditText.getError()));
        assertFalse(login.progressDialog.isShowing());

        tap(login, "9100000002", "wrong");
        assertTrue(toastIs("Wrong password"));
        assertFalse(login.progressDialog.isShowing());
        // A wrong password opens no screen and leaves the account's session as it was set up.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertEquals("", AppHost.server.users.get("9100000002").usessid);
    }

    /** Fills sign-up for mobile and taps register; returns the OTP screen and the code the server logged. */
    Object[] signUp(String mob) throws Exception {
        RegistrationActivity reg = host.launch(RegistrationActivity.class, new Intent());
        reg.nameEditText.setText("Asha");
        reg.emailEditText.setText("asha@example.org");
        reg.mobileEditText.setText(mob);
        reg.passwordEditText.setText("secret1");
        reg.privacyPolicycheckBox.setChecked(true);
        Activity[] otp = new Activity[1];
        // The click and the wait run inside codeFromLog so that the code is logged while output is
        // being copied.
        String code = codeFromLog(mob, () -> {
            reg.registerTextView.performClick();
            try {
                otp[0] = host.awaitNext(10000);
            } catch (ClassNotFoundException e) {
                // awaitNext declares a checked exception, which a Runnable cannot throw.
                throw new AssertionError(e);
            }
        });
        assertTrue(String.valueOf(otp[0]), otp[0] instanceof OTPActivity);
        return new Object[]{otp[0], code};
    }

    @Test
    public void registerWithTheLoggedOtpThenLogIn() throws Exception {
        Object[] s = signUp("9100000003");
        OTPActivity otp = (OTPActivity) s[0];
        otp.otpInput.setText((String) s[1]);
        otp.findViewById(R.id.verify).performClick();
        Login login = login(host.awaitNext(10000));
        assertEquals("Asha", AppHost.server.users.get("9100000003").uname);

        assertTrue(logIn(login, "9100000003", "secret1") instanceof DrawerActivity);
    }

    @Test
    public void wrongOtpIsRefused() throws Exception {
        Object[] s = signUp("9100000004");
        OTPActivity otp = (OTPActivity) s[0];
        // Uses any code other than the logged one; "1111" is chosen when the logged code is
        // "0000".
        otp.otpInput.setText(s[1].equals("0000") ? "1111" : "0000");
        otp.findViewById(R.id.verify).performClick();
        assertTrue(toastIs("Invalid OTP"));
        assertFalse(otp.progressDialog.isShowing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // A refused verification leaves no account on the server.
        assertFalse(AppHost.server.users.containsKey("9100000004"));
    }

    @Test
    public void forgotPasswordChangesItWithTheLoggedKey() throws Exception {
        account("9100000005", "old5");
        ForgotPasswordActivity forgot = host.launch(ForgotPasswordActivity.class, new Intent());
        forgot.numberField.setText("9100000005");
        Activity[] conf = new Activity[1];
        String key = codeFromLog("9100000005", () -> {
            forgot.sendOtpButton.performClick();
            try {
                conf[0] = host.awaitNext(10000);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(String.valueOf(conf[0]), conf[0] instanceof ConfPasswordActivity);
        ConfPasswordActivity c = (ConfPasswordActivity) conf[0];
        c.skeyField.setText(key);
        c.newPasswordField.setText("new5");
        c.confirmPasswordField.setText("new5");
        c.changePasswordButton.performClick();
        Login login = login(host.awaitNext(10000));
        // Checks only that the stored value changed, not what it became; the login below shows
        // that the new password works.
        assertNotEquals("old5", AppHost.server.users.get("9100000005").upass);

        assertTrue(logIn(login, "9100000005", "new5") instanceof DrawerActivity);
    }
}
