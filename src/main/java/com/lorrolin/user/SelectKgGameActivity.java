/*
 * Shows the full game-type menu. onCreate reads the position, type and name from the intent, then
 * requests the wallet balance for the mobile number saved under "umob" while a progress bar is
 * visible. It titles the toolbar with the name and binds 22 cards plus the back view to
 * KgGameClickListener. Every listener receives this same activity, so the integer code is the only
 * argument that differs between them.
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
import unnamed.KgGameClickListener;

public class SelectKgGameActivity extends BaseActivity {

    public TextView walletBalanceView;
    public CardView cardViewSingle, cardViewJodiDigits, cardViewSinglePana,
            cardViewDoublePana, cardViewTripalPana, cardViewSpDpTp, cardViewSPM,
            cardViewDPM, cardViewOE, cardViewFamilyJodi, cardViewRedJodi,
            cardViewJodiBulk, cardViewJodiCycle, cardViewJodiDigitBased,
            cardViewDigitsBulk, cardViewJodiCount, cardViewSinglePanaBulk,
            cardViewDoublePanaBulk, cardViewTwoDigitPana, cardViewFullSangam,
            cardViewHalfSangamA, cardViewHalfSangamB;

    public String gamePosition, gameType, selectedGameType, gameName;
    public ProgressBar progressBar;

    public SharedPreferences prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_kg_game);

        getBackDispatcher().addCallback(new ActionTarget(9, this), this);

        progressBar = findViewById(R.id.progressBarKg);

        gamePosition = getIntent().getStringExtra("gmpos");
        gameType = getIntent().getStringExtra("gmtype");
        gameName = getIntent().getStringExtra("gmnm");

        // The back view takes code 10, which sits among the card codes rather than before them.
        findViewById(R.id.kggame_Back).setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 10));

        walletBalanceView = findViewById(R.id.wallet_balance);


        // Same file that getDefaultSharedPreferences opens; when nothing is stored under "umob",
        // getWallet is called with "".
        String PREFS_NAME = getPackageName() + "_preferences";
        Context appContext = getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String strUserMobile = prefs.getString("umob", "");

        progressBar.setVisibility(View.VISIBLE);

        SharedPreferences.Editor prefsEditor = prefs.edit();

        // Interpreter code 1 belongs to this screen and gets an editor on the same preferences
        // file.
        ApiClient.getApi().getWallet(strUserMobile)
                .enqueue(new Interpreter(1, this, prefsEditor));

        ((TextView) findViewById(R.id.tooltitle)).setText(gameName);

        cardViewSingle = findViewById(R.id.single_card);
        cardViewJodiDigits = findViewById(R.id.jodi_digits_card);
        cardViewSinglePana = findViewById(R.id.single_pana);
        cardViewDoublePana = findViewById(R.id.double_pana_card);
        cardViewTripalPana = findViewById(R.id.tripal_pana_card);
        cardViewSpDpTp = findViewById(R.id.sp_dp_tp);
        cardViewSPM = findViewById(R.id.spm);
        cardViewDPM = findViewById(R.id.dpm);
        cardViewOE = findViewById(R.id.oe);
        cardViewFamilyJodi = findViewById(R.id.family_jodi);
        cardViewRedJodi = findViewById(R.id.red_jodi);
        cardViewJodiBulk = findViewById(R.id.jodi_bulk_card);
        cardViewJodiCycle = findViewById(R.id.jodi_cycle_card);
        cardViewJodiDigitBased = findViewById(R.id.jodi_digit_based_card);
        cardViewDigitsBulk = findViewById(R.id.digits_bulk_card);
        cardViewJodiCount = findViewById(R.id.jodi_count_card);
        cardViewSinglePanaBulk = findViewById(R.id.single_pana_bulk);
        cardViewDoublePanaBulk = findViewById(R.id.double_pana_card_bulk);
        cardViewTwoDigitPana = findViewById(R.id.two_digit_pana_card);
        cardViewFullSangam = findViewById(R.id.full_sangam_card);
        cardViewHalfSangamA = findViewById(R.id.half_sangam_a_card);
        cardViewHalfSangamB = findViewById(R.id.half_sangam_b_card);

        // Codes follow no layout order: DPM takes 0, OE 1, Single 2, the sangam cards 3 to 5, the
        // jodi and digits-bulk cards 6 to 9 and 11 to 14, and the pana, SP DP TP and SPM cards 15
        // to 22. Together with the back view, each value from 0 to 22 appears exactly once, so 23
        // is the next unused code.
        cardViewSingle.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 2));
        cardViewJodiDigits.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 6));
        cardViewFamilyJodi.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 7));
        cardViewRedJodi.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 8));
        cardViewJodiBulk.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 9));
        cardViewJodiCycle.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 11));
        cardViewJodiDigitBased.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 12));
        cardViewDigitsBulk.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 13));
        cardViewJodiCount.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 14));
        cardViewSinglePana.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 15));
        cardViewSinglePanaBulk.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 16));
        cardViewDoublePanaBulk.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 17));
        cardViewDoublePana.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 18));
        cardViewTripalPana.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 19));
        cardViewTwoDigitPana.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 20));
        cardViewSpDpTp.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 21));
        cardViewSPM.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 22));
        // DPM and OE are looked up early but bound last, with the lowest codes.
        cardViewDPM.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 0));
        cardViewOE.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 1));
        cardViewFullSangam.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 3));
        cardViewHalfSangamA.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 4));
        cardViewHalfSangamB.setOnClickListener(new KgGameClickListener(SelectKgGameActivity.this, 5));

    }

}
