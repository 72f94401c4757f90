/*
 * Shows one of two game modes, chosen by the "gm" intent extra: "ab" titles the screen Jackpot and
 * "ks" titles it Starline, and otherModeLabel names the other mode. onCreate binds the views,
 * reads the stored mobile number and sends the wallet, status, rate and game-list requests. A
 * pull-to-refresh repeats the wallet and game-list requests through onRefresh. Every request goes
 * through ApiClient with enqueue and gets an AbActivityCallback tagged with a number, so results
 * arrive later in that callback while the progress dialog shows. The callbacks and click listeners
 * receive this activity, so the public fields are the state they share.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AbActivityCallback;
import unnamed.AbActivityClickListener;
import unnamed.ActionTarget;
import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.RefreshListener;

public class ABActivity extends BaseActivity implements RefreshListener {
    /**
     * Selector passed to ActionTarget when onCreate registers this screen's back handler.
     */
    public static final int initialState = 0;
    /**
     * Fixed once when the activity is built, so every timeCheck call from this instance sends
     * the same day, even after midnight.
     */
    public final String today = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(new Date());
    /**
     * Default shared preferences, which supply the "umob" mobile number and the fallback "wapp"
     * link.
     */
    public SharedPreferences prefs;
    public TextView walletText;
    public View rootView;
    public ProgressDialog progressDialog;
    public TextView abTextView;
    public TextView otherModeLabel;
    public TextView titleText;
    public String starlineName;
    public String jackpotName;
    public String resultText;
    public String ratesText;
    public SwipeRefreshLayout swipeRefresh;
    public Button rateButton;
    public GridLayout menuGrid;
    public String gameName;
    public List rateList = new ArrayList();
    public String userMobile;
    public List bidList = new ArrayList();
    public List historyList = new ArrayList();
    /**
     * After onCreate this holds the "wap" extra, or the stored "wapp" preference if the extra is
     * absent, or "" if neither exists.
     */
    public String whatsappLink = "";
    public final ArrayList results = new ArrayList<>();
    public final ArrayList gameList = new ArrayList<>();
    /**
     * onCreate overwrites this with the "gm" extra, and only "ab" or "ks" lead to game-list
     * requests.
     */
    public String gameMode = "";
    public String marketName;

    @Override
    public final void onRefresh() {
        progressDialog.show();

        ApiClient.getApi().getWallet(userMobile).enqueue(new AbActivityCallback(this, 5));
        if (gameMode.equals("ab")) {
            titleText.setText("          Jackpot          ");
            otherModeLabel.setText("Starline");
            loadGamesNames();

        } else if (gameMode.equals("ks")) {
            titleText.setText("          Starline          ");
            otherModeLabel.setText("Jackpot");
            loadStarlineGames();
        }
        // The spinner is cleared at once because the requests above are only queued, and the
        // progress dialog covers the wait instead.
        swipeRefresh.setRefreshing(false);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abactivity);

        // Back presses go to an ActionTarget with selector initialState, bound to this activity.
        getBackDispatcher().addCallback(new ActionTarget(initialState, this), this);
        rootView = findViewById(android.R.id.content);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        progressDialog.setCancelable(false);
        swipeRefresh = findViewById(R.id.swipeToRefreshab);

        // The activity is its own refresh listener, so a pull calls onRefresh.
        swipeRefresh.setOnRefreshListener(this);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        titleText = findViewById(R.id.tvTitlemain);
        // A TextView has to be selected before marquee ellipsizing, if set, will scroll its text.
        titleText.setSelected(true);

        otherModeLabel = findViewById(R.id.tvabjackpot);

        // This must be read before the mode checks below, which call equals on it.
        gameMode = getIntent().getStringExtra("gm");

        whatsappLink = getIntent().getStringExtra("wap");

        prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        if (whatsappLink == null) {
            whatsappLink = prefs.getString("wapp", "");
        }

        userMobile = prefs.getString("umob", "");

        walletText = findViewById(R.id.aball_wallet);
        abTextView = findViewById(R.id.tvabab);
        menuGrid = findViewById(R.id.grid_menu);
        rateButton = findViewById(R.id.btn_rateJd);

        progressDialog.show();
        // Wallet request with tag 5; onRefresh sends it again with the same tag.
        ApiClient.getApi().getWallet(userMobile).enqueue(new AbActivityCallback(this, 5));
        abTextView.setOnClickListener(new AbActivityClickListener(this, 0));
        FloatingActionButton fab = findViewById(R.id.fab_add);
        fab.setOnClickListener(new AbActivityClickListener(this, 1));

        // In "ab" mode the menu grid is hidden, the rate button is shown, and the code requests
        // getKsStaus and the Jackpot rates with the fixed argument "lu".
        if (gameMode.equals("ab")) {
            titleText.setText("Jackpot          Jackpot          Jackpot");
            otherModeLabel.setText("Starline");
            loadGamesNames();
            progressDialog.show();

            ApiClient.getApi().getKsStaus().enqueue(new AbActivityCallback(this, 6));

            menuGrid.setVisibility(View.GONE);
            rateButton.setVisibility(View.VISIBLE);


            ApiClient.getApi().getJpRates("lu").enqueue(new AbActivityCallback(this, 0));

        } else if (gameMode.equals("ks")) {


            titleText.setText("Starline          Starline          Starline");
            otherModeLabel.setText("Jackpot");
            loadStarlineGames();
            progressDialog.show();

            ApiClient.getApi().getJpStaus().enqueue(new AbActivityCallback(this, 7));


            ApiClient.getApi().getksRates().enqueue(new AbActivityCallback(this, 1));

        }
        // Selector 2 is attached only after the label text has been set for the mode.
        otherModeLabel.setOnClickListener(new AbActivityClickListener(this, 2));

    }

    /**
     * Queues timeCheck for today (tag 4) and the games-names list (tag 3), and empties gameList
     * between them. Because enqueue returns before any response is delivered, the list is already
     * empty when either callback runs.
     */
    public final void loadGamesNames() {
        progressDialog.show();
        progressDialog.show();

        ApiClient.getApi().timeCheck(today).enqueue(new AbActivityCallback(this, 4));
        this.gameList.clear();

        ApiClient.getApi().getGamesNames().enqueue(new AbActivityCallback(this, 3));

    }

    /**
     * Same sequence as loadGamesNames but for getGamesStar with tag 2. The shared tag 4 means
     * timeCheck is handled the same way in both modes.
     */
    public final void loadStarlineGames() {
        progressDialog.show();
        progressDialog.show();

        ApiClient.getApi().timeCheck(today).enqueue(new AbActivityCallback(this, 4));
        this.gameList.clear();


        ApiClient.getApi().getGamesStar().enqueue(new AbActivityCallback(this, 2));

    }


}
