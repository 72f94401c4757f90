/*
 * Main screen, hosting a navigation drawer that swaps fragments into the content area. If no base
 * URL is known, onCreate sends the user to SplashActivity. Otherwise it installs the toolbar as
 * the action bar, puts a custom title view in it, sets up the drawer toggle and shows the games
 * fragment. Drawer selections go through onNavigationItemSelected to showFragment, which sets the
 * title, replaces the fragment, resets the footer buttons and closes the drawer. The getShare
 * request is queued last.
 */
package com.lorrolin.user;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.lorrolin.user.api.files.MyApi;

import unnamed.ActionBarLayoutParams;
import unnamed.ActionDispatcher;
import unnamed.ActionTarget;
import unnamed.ActivityDelegate;
import unnamed.ApiClient;
import unnamed.ArrowDrawable;
import unnamed.BankDetailsFragment;
import unnamed.BaseActionBar;
import unnamed.BaseActivity;
import unnamed.BaseFragment;
import unnamed.BidHistoryFragment;
import unnamed.ClickActionListener;
import unnamed.DecorActionBar;
import unnamed.ScreenCallback;
import unnamed.DrawerClickListener;
import unnamed.DrawerToggle;
import unnamed.FragmentManagerRef;
import unnamed.FragmentTransactionRef;
import unnamed.GamesFragment;
import unnamed.KgGamesFragment;
import unnamed.NavigationItemListener;
import unnamed.NoticeFragment;
import unnamed.ProfileFragment;
import unnamed.RequestCallback;
import unnamed.ToggleDelegate;
import unnamed.ToolbarActionBar;
import unnamed.TransactionsFragment;
import unnamed.WinnersFragment;
import unnamed.WithdrawFragment;

public class DrawerActivity extends BaseActivity implements NavigationItemListener {
    public static final int initialTab = 0;
    public DrawerLayout drawerLayout;
    public NavigationView navView;

    /**
     * "0" while the games screen is shown, and "1" after any other call to showFragment.
     */
    public String currentTab = "0";
    public TextView notifText;
    public String shareText = "";

    @Override
    public final void onNavigationItemSelected(MenuItem item) {
        showFragment(item.getItemId());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Redirect to SplashActivity if baseUrl is not set
        if (SplashActivity.baseUrl == null) {
            super.onCreate(null); // Avoid restoring fragments
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            finishAffinity(); // Close all activities
            // Returning here skips setContentView, so no view below is looked up on this path.
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drawer);
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Install the toolbar as the support action bar
        ActivityDelegate delegate = (ActivityDelegate) getDelegate();
        // The toolbar swap runs only when the delegate's host is an Activity; otherwise the
        // existing bar stays.
        if (delegate.host instanceof Activity) {
            delegate.initActionBar();
            BaseActionBar actionBar = delegate.actionBar;
            if (actionBar instanceof DecorActionBar) {
                // This report throws IllegalStateException, so nothing below runs.
                ActionDispatcher.throwIllegalState("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
                return;
            }
            delegate.menuInflater = null;
            if (actionBar != null) {
                // The old bar is torn down before its replacement is set.
                actionBar.destroy();
            }
            delegate.actionBar = null;
            if (toolbar != null) {
                Object host;
                // Inside this branch the host is an Activity, so the title comes from getTitle()
                // and not from delegate.title.
                ToolbarActionBar toolbarActionBar = new ToolbarActionBar(toolbar,
                        (host = delegate.host) instanceof Activity ? ((Activity) host).getTitle() : delegate.title,
                        delegate.windowCallback);
                delegate.actionBar = toolbarActionBar;
                // Window menu events are routed to the toolbar bar's callback; with no toolbar the
                // else branch clears this route.
                delegate.windowCallback.actionBarCallback = toolbarActionBar.menuCallback;
                // appcompat 1.3.1's Toolbar has no setBackInvokedCallbackEnabled (Back collapsing an
                // expanded action view); this toolbar's menu holds no action view.
            } else {
                delegate.windowCallback.actionBarCallback = null;
            }
            // Rebuilds the options menu against the newly installed bar.
            delegate.invalidateOptionsMenu();
        }

        navView = findViewById(R.id.nav_view);
        // A null tint list lets the drawer icons keep their own colours instead of sharing one
        // tint.
        navView.setItemIconTintList(null);
        getString(R.string.app_name);
        TextView customTitle = new TextView(this);
        customTitle.setText(R.string.app_name);
        customTitle.setTextSize(23);
        customTitle.setTextColor(getColor(R.color.white));
        customTitle.setAllCaps(true);
        customTitle.setTypeface(null, Typeface.BOLD);

        // The standard title is replaced by a bold, white, upper-case TextView showing the app
        // name.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getSupportActionBar().setCustomView(customTitle);
        ActionBarLayoutParams params = new ActionBarLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Places the custom title at the start edge of the bar, centred vertically.
        params.gravity = Gravity.CENTER_VERTICAL | Gravity.START;
        // The custom view option from the previous call stays set and home-as-up is added.
        getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM | ActionBar.DISPLAY_HOME_AS_UP);
        getSupportActionBar().setCustomViewWithParams(customTitle, params);


        Toolbar toolbar1 = findViewById(R.id.toolbar);
        if (toolbar1 != null) {
            // With no inset after the navigation icon, the title sits right next to the drawer
            // toggle.
            toolbar1.setContentInsetStartWithNavigation(0);
        }
        notifText = findViewById(R.id.notif);
        navView.setBackgroundColor(getResources().getColor(R.color.white));
        navView.setItemTextColor(ColorStateList.valueOf(getResources().getColor(R.color.black)));
        drawerLayout = findViewById(R.id.drawer_layout);

        // This first listener is replaced further down, because NavigationView keeps a single item
        // listener.
        navView.setNavigationItemSelectedListener(new ScreenCallback(9, this));
        // Registering the toggle as a drawer listener lets it follow the drawer as it slides.
        DrawerToggle toggle = new DrawerToggle(this, drawerLayout, toolbar);
        drawerLayout.addDrawerListener(toggle);

        int color = getResources().getColor(R.color.white);
        ArrowDrawable drawable = toggle.arrowDrawable;
        Paint paint = drawable.paint;
        // The arrow paint is set to white, and the drawable is redrawn only when the colour
        // actually changes.
        if (color != paint.getColor()) {
            paint.setColor(color);
            drawable.invalidateSelf();
        }
        // Sync the drawer indicator with the drawer's current state
        DrawerLayout drawerLayout = toggle.drawerLayout;
        // An open start drawer puts the toggle at 1, a closed one at 0.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            toggle.setPosition(1.0f);
        } else {
            toggle.setPosition(0.0f);
        }
        // The accessibility description follows the same open or closed state, read again from the
        // drawer.
        int descriptionRes = drawerLayout.isDrawerOpen(Gravity.START)
                ? toggle.openDescriptionRes
                : toggle.closedDescriptionRes;
        boolean warned = toggle.warnedMissingIcon;
        ToggleDelegate toggleDelegate = toggle.delegate;
        // The missing-icon warning is logged at most once per toggle, because the flag is set
        // after the first log.
        if (!warned && !toggleDelegate.isNavigationVisible()) {
            Log.w("ActionBarDrawerToggle", "DrawerToggle may not show up because NavigationIcon is not visible. You may need to call actionbar.setDisplayHomeAsUpEnabled(true);");
            toggle.warnedMissingIcon = true;
        }
        // Installs the arrow drawable as the navigation indicator, with the description chosen
        // above.
        toggleDelegate.setUpIndicator(drawable, descriptionRes);

        // Replaces the ScreenCallback listener set earlier, so drawer selections now reach
        // onNavigationItemSelected.
        navView.setNavigationItemSelectedListener(this);

        navView = findViewById(R.id.nav_view);
        navView.getMenu();


        // Showing the games screen first also sets currentTab to "0", closes the drawer and
        // registers a back handler.
        showFragment(R.id.nav_games);
        String packageName = getPackageName();
        String prefsKey = packageName + "_preferences";
        getApplicationContext().getSharedPreferences(prefsKey, MODE_PRIVATE).getString("umob", "");


        TextView allWallet = findViewById(R.id.all_wallet);
        allWallet.setOnClickListener(new DrawerClickListener(this, 0));
        notifText.setOnClickListener(new ClickActionListener(2, this));
        MyApi apiHome = ApiClient.getApi();

        // The share request is answered by RequestCallback, tagged 4, which holds this activity.
        apiHome.getShare().enqueue(new RequestCallback(4, this));


    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }


    /**
     * Switches the content fragment for a drawer item id and sets the bar title. An id that
     * matches no branch still sets currentTab to "1" and replaces no fragment, but the footer
     * buttons, drawer closing and back handler below still run.
     */
    public final void showFragment(int itemId) {
        BaseFragment fragment = null;
        if (itemId == R.id.nav_games) {
            currentTab = "0";
        } else {
            currentTab = "1";
        }
        if (itemId == R.id.nav_games) {
            getSupportActionBar().setTitle(getString(R.string.app_name));
            fragment = new GamesFragment();
        } else if (itemId == R.id.nav_profile) {
            getSupportActionBar().setTitle("Profile");
            fragment = new ProfileFragment();
        } else if (itemId == R.id.nav_history) {
            getSupportActionBar().setTitle("History");
            fragment = new BidHistoryFragment();
        } else if (itemId == R.id.nav_winners) {
            getSupportActionBar().setTitle("Winners");
            fragment = new WinnersFragment();
        } else if (itemId == R.id.nav_transaction) {
            // No title is set here, so the bar keeps the previous screen's title.
            fragment = new TransactionsFragment();
        } else if (itemId == R.id.nav_bank) {
            getSupportActionBar().setTitle("How to play?");
            fragment = new BankDetailsFragment();
        } else if (itemId == R.id.nav_about) {
            getSupportActionBar().setTitle("Withdraw Points");
            fragment = new WithdrawFragment();
        } else if (itemId == R.id.nav_rate) {
            getSupportActionBar().setTitle("Add Points");
            fragment = new KgGamesFragment();
        } else if (itemId == R.id.nav_enotice) {
            getSupportActionBar().setTitle("Notice Board");
            fragment = new NoticeFragment();
        }
        // The footer share and logout buttons get new listeners, selectors 1 and 2, on every call.
        Button shareButton = findViewById(R.id.btn_share_footer);
        shareButton.setOnClickListener(new DrawerClickListener(this, 1));

        Button logoutButton = findViewById(R.id.btn_logout_footer);
        logoutButton.setOnClickListener(new DrawerClickListener(this, 2));
        // Only an id that matched a branch yields a fragment to put into the content area.
        if (fragment != null) {
            FragmentManagerRef fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransactionRef fragmentTransaction = new FragmentTransactionRef(fragmentManager);
            fragmentTransaction.replaceContent(fragment);
            fragmentTransaction.commit(false);
        }
        // Closes any open drawer after the switch, so picking an item also hides the menu.
        drawerLayout.closeDrawers();
        // Every call registers another ActionTarget with selector 2 for back presses.
        getBackDispatcher().addCallback(new ActionTarget(2, this), this);
    }


}
