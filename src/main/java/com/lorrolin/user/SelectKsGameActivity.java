/*
 * Shows a reduced menu of twelve game-type cards. onCreate reads position, type and name from the
 * intent, then requests the wallet balance for the saved mobile number while the progress bar is
 * visible. It binds each card and the back view to GameModeClickListener with a distinct code. The
 * game name is stored in a field, but unlike the other select screens it is not written to a title
 * view here.
 */
package com.lorrolin.user;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ActionTarget;
import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.GameModeClickListener;
import unnamed.Interpreter;

public class SelectKsGameActivity extends BaseActivity {

    public TextView walletBalanceView;
    public CardView cardViewSingle, cardViewSinglePana, cardViewDoublePana, cardViewTripalPana,
            cardViewSpDpTp, cardViewSpm, cardViewDpm, cardViewOE, cardViewDigitsBulk,
            cardViewSinglePanaBulk, cardViewDoublePanaBulk, cardViewTwoDigitPana;

    public String gamePosition, gameType, subGameType, gameName;
    public ProgressBar mProgressBar;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_ks_game);

        getBackDispatcher().addCallback(new ActionTarget(10, this), this);

        walletBalanceView = findViewById(R.id.wallet_balanceks);

        mProgressBar = findViewById(R.id.progressBar);

        findViewById(R.id.kggame_Backks).setOnClickListener(new GameModeClickListener(
                SelectKsGameActivity.this, 0));

        cardViewSingle = findViewById(R.id.single_cardks);
        cardViewSinglePana = findViewById(R.id.single_panaks);
        cardViewDoublePana = findViewById(R.id.double_pana_cardks);
        cardViewTripalPana = findViewById(R.id.tripal_pana_cardks);
        cardViewSpDpTp = findViewById(R.id.sp_dp_tpks);
        cardViewSpm = findViewById(R.id.spmks);
        cardViewDpm = findViewById(R.id.dpmks);
        cardViewOE = findViewById(R.id.oeks);
        cardViewDigitsBulk = findViewById(R.id.digits_bulk_cardks);
        cardViewSinglePanaBulk = findViewById(R.id.single_pana_bulkks);
        cardViewDoublePanaBulk = findViewById(R.id.double_pana_card_bulkks);
        cardViewTwoDigitPana = findViewById(R.id.two_digit_pana_cardks);

        gamePosition = getIntent().getStringExtra("gmpos");
        gameType = getIntent().getStringExtra("gmtype");
        gameName = getIntent().getStringExtra("gmnm");

        // getDefaultSharedPreferences opens the same package-named file that the other select
        // screens name explicitly, so "umob" here is the same stored value.
        String strUserMobile = android.preference.PreferenceManager.getDefaultSharedPreferences(getApplicationContext())
                .getString("umob", "");

        mProgressBar.setVisibility(View.VISIBLE);

        // The preferences are fetched again only to get an editor for the wallet callback; both
        // calls name the same file.
        SharedPreferences.Editor prefsEditor = android.preference.PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit();

        // Interpreter code 2 belongs to this screen.
        ApiClient.getApi().getWallet(strUserMobile)
                .enqueue(new Interpreter(2, this, prefsEditor));


        // Codes run 7 to 12 for the first six cards and 1 to 6 for the last six, with 0 on the
        // back view, so each value from 0 to 12 is used once and 13 is the next unused code.
        cardViewSingle.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 7));
        cardViewSinglePana.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 8));
        cardViewDoublePana.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 9));
        cardViewTripalPana.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 10));
        cardViewDigitsBulk.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 11));
        cardViewSinglePanaBulk.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 12));
        cardViewDoublePanaBulk.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 1));
        cardViewTwoDigitPana.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 2));
        cardViewSpDpTp.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 3));
        cardViewSpm.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 4));
        cardViewDpm.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 5));
        cardViewOE.setOnClickListener(new GameModeClickListener(SelectKsGameActivity.this, 6));

    }

}
