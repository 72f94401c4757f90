/*
 * Shows the jodi game menu for one market. onCreate reads the game position, type and name from
 * the intent, then makes a progress bar visible and requests the wallet balance for the stored
 * mobile number. It sets the toolbar title and attaches JackpotClickListener codes 1 to 7 to the
 * seven cards and 0 to the back view. The listeners and the wallet callback all get this activity,
 * through which its public fields are reachable.
 */
package com.lorrolin.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ActionTarget;
import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.Interpreter;
import unnamed.JackpotClickListener;

public class SelectJackpotActivity extends BaseActivity {

    public TextView textViewWalletBalance;

    public CardView cardViewJodiDigits, cardViewFamilyJodi, cardViewRedJodi, cardViewJodiBulk,
            cardViewJodiCycle, cardViewJodiDigitBased, cardViewJodiCount;

    public SharedPreferences prefs;

    public String gamePosition, strGameName, strGameType, strSubGameType;
    public ProgressBar progressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_jackpot);

        getBackDispatcher().addCallback(new ActionTarget(8, this), this);

        progressBar = findViewById(R.id.progressBarKg_kj);

        gamePosition = getIntent().getStringExtra("gmpos");
        strGameType = getIntent().getStringExtra("gmtype");
        strGameName = getIntent().getStringExtra("gmnm");

        findViewById(R.id.kggame_Back_kj).setOnClickListener(new JackpotClickListener(this, 0));

        textViewWalletBalance = findViewById(R.id.wallet_balance_kj);


        // This is the name getDefaultSharedPreferences uses, so it is the same file Login and
        // PlayGamesActivity read; an application id of "a.b" gives "a.b_preferences".
        String PREFS_NAME = getPackageName() + "_preferences";
        Context appContext = getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String strUserMobile = prefs.getString("umob", "");

        // The bar is shown before the request is enqueued; nothing in onCreate hides it.
        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences.Editor prefsEditor = prefs.edit();

        // Interpreter code 0 belongs to this screen; the other select screens pass 1 and 2, and
        // each passes an editor on the same preferences file.
        ApiClient.getApi().getWallet(strUserMobile)
                .enqueue(new Interpreter(0, this, prefsEditor));

        ((TextView) findViewById(R.id.tooltitle_kj)).setText(strGameName);

        cardViewJodiDigits = findViewById(R.id.jodi_digits_card_kj);
        cardViewFamilyJodi = findViewById(R.id.family_jodi_kj);
        cardViewRedJodi = findViewById(R.id.red_jodi_kj);
        cardViewJodiBulk = findViewById(R.id.jodi_bulk_card_kj);
        cardViewJodiCycle = findViewById(R.id.jodi_cycle_card_kj);
        cardViewJodiDigitBased = findViewById(R.id.jodi_digit_based_card_kj);
        cardViewJodiCount = findViewById(R.id.jodi_count_card_kj);

        // The seven cards take codes 1 to 7 in the order they were looked up, after the back
        // view's 0.
        cardViewJodiDigits.setOnClickListener(new JackpotClickListener(this, 1));
        cardViewFamilyJodi.setOnClickListener(new JackpotClickListener(this, 2));
        cardViewRedJodi.setOnClickListener(new JackpotClickListener(this, 3));
        cardViewJodiBulk.setOnClickListener(new JackpotClickListener(this, 4));
        cardViewJodiCycle.setOnClickListener(new JackpotClickListener(this, 5));
        cardViewJodiDigitBased.setOnClickListener(new JackpotClickListener(this, 6));
        cardViewJodiCount.setOnClickListener(new JackpotClickListener(this, 7));

    }

}
