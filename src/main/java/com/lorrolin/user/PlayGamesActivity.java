/*
 * Shows a two-card play screen. onCreate builds a non-cancelable progress dialog and looks up the
 * card, input and button views. It reads the user's mobile and session id from default shared
 * preferences, and the game position and start type from the intent. Every click goes to a
 * PlayGamesClickListener with a code from 0 to 3. These listeners receive this activity, through
 * which its public fields are reachable.
 */
package com.lorrolin.user;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.ActionTarget;
import unnamed.BaseActivity;
import unnamed.PlayGamesClickListener;

public class PlayGamesActivity extends BaseActivity {

    public SharedPreferences prefs;

    public String strUserMobile, startType, strSessionId, gamePosition, selectedSide;

    public EditText pointsEditText;

    public Button addPointsbutton;

    public ImageView backbtn;
    public TextView tv_carda, tv_cardb;

    public CardView carda, cardb;
    /**
     * Starts at 0 for each new activity instance.
     */
    public int count = 0;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_games);

        getBackDispatcher().addCallback(new ActionTarget(6, this), this);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        progressDialog.setCancelable(false); // disable dismiss by tapping outside of the dialog

        addPointsbutton = findViewById(R.id.buttonAddPts);
        backbtn = findViewById(R.id.ivbackbtn);

        tv_carda = findViewById(R.id.tvacard);
        tv_cardb = findViewById(R.id.tvbcard);
        carda = findViewById(R.id.carda);
        cardb = findViewById(R.id.cardb);
        pointsEditText = findViewById(R.id.etGameInput);

        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefs.edit();

        backbtn.setOnClickListener(new PlayGamesClickListener(this, 0));

        // "umob" and "usessid" default to "", so a missing value leaves an empty string rather
        // than null.
        strUserMobile = prefs.getString("umob", "");
        strSessionId = prefs.getString("usessid", "");

        // Both extras are null when the launching intent does not set "gmpos" or "strtype".
        gamePosition = getIntent().getStringExtra("gmpos");
        startType = getIntent().getStringExtra("strtype");

        // Card A, card B and the add-points button take codes 1, 2 and 3; the back image took 0
        // above.
        carda.setOnClickListener(new PlayGamesClickListener(this, 1));
        cardb.setOnClickListener(new PlayGamesClickListener(this, 2));

        addPointsbutton.setOnClickListener(new PlayGamesClickListener(this, 3));

    }

}
