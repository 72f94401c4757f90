/*
 * Drives the app's screen framework under Robolectric: the drawer home with its toolbar toggle and
 * fragment swaps, each screen's own Back action, Login's notification-permission prompt and
 * TestActivity's system-bar padding. Each test launches activities through the AppHost field,
 * after the @Before method has signed a user in, then pumps the main looper until the state it
 * checks has settled. The find helper is also used by UserScreensTest, so its matching rules hold
 * for those tests too.
 */
package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Insets;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.firebase.messaging.FirebaseMessaging;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ArrowDrawable;
import unnamed.GamesFragment;
import unnamed.ProfileFragment;

/** The activity, fragment, Back and permission framework the screens run on. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own AppHost and the
     * activities it tracks.
     */
    final AppHost host = new AppHost();

    /** A fresh signed-in user, stored as LoginClickListener stores a session. */
    @Before
    public void signIn() throws Exception {
        // The argument is the starting wallet balance, as UserScreensTest reads it back from the
        // returned user; 500 matches the "wallet" extra the Back test hands SetGamePoint.
        AppHost.signIn(500);
    }

    /**
     * Advances the main looper in 16 ms steps and lets the drawer compute its scroll after each
     * one, so its settle animation moves. It gives up after 200 steps, which is 3.2 s of looper
     * time, and the caller's assert then reports a drawer that never settled.
     */
    static void frames(DrawerLayout d, BooleanCheck done) {
        for (int i = 0; i < 200 && !done.ok(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            d.computeScroll();
        }
    }

    /**
     * Condition that frames polls after each step, a lambda over the drawer's state.
     */
    interface BooleanCheck {
        boolean ok();
    }

    /**
     * Depth-first, pre-order search that returns the first view of type cls whose text equals
     * text, or the first such view when text is null, and null when nothing matches. A non-null
     * text casts the candidate to TextView, so cls must then be TextView or a subclass.
     */
    static <T extends View> T find(View root, Class<T> cls, CharSequence text) {
        if (cls.isInstance(root) && (text == null || text.toString().equals(String.valueOf(((TextView) root).getText())))) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T v = find(((ViewGroup) root).getChildAt(i), cls, text);
                if (v != null) return v;
            }
        }
        return null;
    }

    @Test
    public void drawerShowsTitleTogglesAndSwapsScreens() {
        DrawerActivity a = host.launch(DrawerActivity.class, new Intent());
        AppHost.runUntil(() -> a.getFragmentManager().findFragmentById(R.id.content_frame) != null, 3000);
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        TextView title = find(toolbar, TextView.class, a.getString(R.string.app_name));
        assertTrue("title shown in toolbar", title != null && title.isShown());
        Fragment games = a.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(String.valueOf(games), games instanceof GamesFragment);
        assertEquals(a.findViewById(R.id.content_frame), games.getView().getParent());

        // The toolbar's button opens the drawer, the icon turns to the arrow; a second tap closes it.
        DrawerLayout drawer = a.drawerLayout;
        // Keeps the last ImageButton among the toolbar's children, where the toolbar places its
        // navigation button that toggles the drawer.
        ImageButton nav = null;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) nav = (ImageButton) toolbar.getChildAt(i);
        }
        assertNotNull("toggle button", nav);
        // The toggle's icon records how far the drawer is open in progress: 1 when fully open, 0
        // when closed.
        ArrowDrawable arrow = (ArrowDrawable) nav.getDrawable();
        nav.performClick();
        frames(drawer, () -> drawer.isDrawerOpen(Gravity.START));
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertEquals(1f, arrow.progress, 0f);
        nav.performClick();
        frames(drawer, () -> !drawer.isDrawerVisible(Gravity.START));
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        assertEquals(0f, arrow.progress, 0f);

        // Choosing Profile in the drawer menu puts ProfileFragment in the content area and closes it.
        nav.performClick();
        frames(drawer, () -> drawer.isDrawerOpen(Gravity.START));
        // Taps the menu row whose text is "Profile" inside the navigation view.
        find(a.navView, TextView.class, "Profile").performClick();
        frames(drawer, () -> !drawer.isDrawerVisible(Gravity.START));
        AppHost.runUntil(() -> a.getFragmentManager().findFragmentById(R.id.content_frame) instanceof ProfileFragment, 3000);
        Fragment profile = a.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(String.valueOf(profile), profile instanceof ProfileFragment);
        ViewGroup frame = a.findViewById(R.id.content_frame);
        // A single child proves the games view was replaced, not stacked under the new one.
        assertEquals(1, frame.getChildCount());
        assertEquals(profile.getView(), frame.getChildAt(0));
        assertFalse(drawer.isDrawerVisible(Gravity.START));
        // Profile sets the current tab to "1"; the Back test below expects "0" for the games tab.
        assertEquals("1", a.currentTab);
    }

    @Test
    public void backRunsEachScreensOwnAction() throws Exception {
        // Home on another tab: Back reopens home on the games tab.
        DrawerActivity a = host.launch(DrawerActivity.class, new Intent());
        // Switches home to the Profile tab directly, without going through the drawer.
        a.showFragment(R.id.nav_profile);
        a.onBackPressed();
        // Back from any tab but games starts DrawerActivity anew instead of finishing the app.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DrawerActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("0", a.currentTab);
        // On the games tab it asks to exit; YES closes the app's task.
        a.onBackPressed();
        // On the games tab Back shows a confirmation dialog.
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        // Dialog buttons are TextViews, so searching the dialog's decor view by text finds them.
        View yes = find(exit.getWindow().getDecorView(), TextView.class, "YES");
        assertNotNull(find(exit.getWindow().getDecorView(), TextView.class, "Do you want to exit?"));
        yes.performClick();
        assertTrue(a.isFinishing());

        // Bid entry without bids: Back returns to the bet types with the game, and Back there goes home.
        Intent bid = new Intent(RuntimeEnvironment.getApplication(), SetGamePoint.class)
                .putExtra("gmpos", "0").putExtra("gmtype", "kg").putExtra("subgmtype", "1")
                .putExtra("gmnm", "Kalyan").putExtra("wallet", "500");
        SetGamePoint s = host.launch(SetGamePoint.class, bid);
        s.onBackPressed();
        assertTrue(s.isFinishing());
        // follow returns the activity that the finished one started.
        Activity kg = host.follow();
        assertTrue(String.valueOf(kg), kg instanceof SelectKgGameActivity);
        // The game's name and position travel back with the intent, so the bet-type screen reopens
        // on the same game.
        assertEquals("Kalyan", kg.getIntent().getStringExtra("gmnm"));
        assertEquals("0", kg.getIntent().getStringExtra("gmpos"));
        kg.onBackPressed();
        assertTrue(kg.isFinishing());
        Activity home = host.follow();
        assertTrue(String.valueOf(home), home instanceof DrawerActivity);
    }

    @Test
    public void loginAsksForTheNotificationPermission() throws Exception {
        // Subscriptions are recorded in fm.topics, which is cleared wherever a case needs to start
        // from none.
        FirebaseMessaging fm = FirebaseMessaging.getInstance();
        // Refused: no "noti" topic, the other topics are still subscribed.
        fm.topics.clear();
        Login login = host.launch(Login.class, new Intent());
        ShadowActivity.PermissionsRequest req = shadowOf(login).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, req.requestedPermissions[0]);
        // Answers the prompt as the system would, with the request code and permissions it was
        // asked with.
        login.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertFalse(fm.topics.contains("noti"));
        // "10" is subscribed whether or not the permission is granted.
        assertTrue(fm.topics.contains("10"));

        // Granted at the prompt: "noti" is subscribed.
        login = host.launch(Login.class, new Intent());
        // topics was not cleared, so "10" stays from the first launch; only "noti" matters here.
        req = shadowOf(login).getLastRequestedPermission();
        login.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(fm.topics.contains("noti"));

        // Already granted: no prompt, "noti" subscribed straight away.
        fm.topics.clear();
        // Granting before launch makes the permission check pass, so Login must skip the request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        login = host.launch(Login.class, new Intent());
        assertEquals(null, shadowOf(login).getLastRequestedPermission());
        assertTrue(fm.topics.contains("noti"));
    }

    @Test
    public void testActivityShowsItsLayoutPaddedByTheSystemBars() {
        TestActivity t = host.launch(TestActivity.class, new Intent());
        View main = t.findViewById(R.id.main);
        assertNotNull(find(main, TextView.class, "Test"));
        // Insets.of takes left, top, right and bottom, so each padding below must equal one of 3,
        // 24, 5 and 48 in that order.
        main.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.systemBars(), Insets.of(3, 24, 5, 48)).build());
        assertEquals(3, main.getPaddingLeft());
        assertEquals(24, main.getPaddingTop());
        assertEquals(5, main.getPaddingRight());
        assertEquals(48, main.getPaddingBottom());
    }
}
