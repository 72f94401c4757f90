/*
 * Builds the bid entry screen for one game and keeps the bids typed on it. onCreate reads the
 * game's position, type, sub type, name and wallet text from the launching Intent. Its sub type
 * switch then decides which inputs, cards, check boxes or spinner are visible, how many characters
 * each field takes and which suggestion list it offers. placeBid validates the typed number and
 * points, checks the balance, and turns one entry into one or many String[] bids in the shared
 * bids list, drawing on the pana, jodi and family tables kept here. takeBackOverBalance removes an
 * entry's bids again if the list then exceeds the shown balance, and submitBids passes a JSON
 * string to the API with a PlayKgGamesCallback for the reply.
 */
package com.lorrolin.user;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputFilter;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.ActionTarget;
import unnamed.ApiClient;
import unnamed.BaseActivity;
import unnamed.BidAdapter;
import unnamed.BidInputWatcher;
import unnamed.PlayKgGamesCallback;
import unnamed.DigitInputFilter;
import unnamed.MessageBar;
import unnamed.SetGamePointClickListener;

/**
 * Serves as its own spinner listener, but onItemSelected is attached only when the sub type is 10,
 * where the spinner picks a family jodi. Nearly all state sits in public fields, so helper objects
 * built with this activity, such as the click listeners, input watchers and the bid adapter, can
 * read and change the inputs, the bid list and oddEvenChoice directly.
 */
public class SetGamePoint extends BaseActivity implements AdapterView.OnItemSelectedListener {

    /**
     * placeBid enables submit as soon as an entry passes the first balance check. The add button
     * is hidden for sub type 10 until a spinner choice, and for sub types 12 and 15 to 19.
     */
    public Button submitButton,addButton;
    /**
     * Its text becomes element 1 of every String[] that placeBid adds for an entry, so sub types
     * that add several bids charge this amount once per bid rather than once per entry.
     */
    public EditText pointsInput;
    /**
     * digitInput holds the main number. cycleDigitInput is the second field, read by sub types 13,
     * 14 and 20 to 22. bulkDigitInput gets the jodi suggestions in sub type 12.
     */
    public AutoCompleteTextView digitInput, cycleDigitInput,bulkDigitInput;
    public View contentView;
    /**
     * gamePosition, gameType, subGameType, gameName and walletAmount come from Intent extras in
     * onCreate, while userMobile and userSessionId come from the default shared preferences.
     * subGameType is matched as a string in the switch and parsed with Integer.parseInt in
     * placeBid, so it must hold a plain number there.
     */
    public String gamePosition, gameType, subGameType,userMobile,
            gameName, walletAmount,userSessionId;

    /**
     * maxDigits is the length cap handed to a LengthFilter for the current sub type: 1 for single
     * digits, 2 for jodis, 3 for panas, 9 for motor entry and 10 for cycle jodi. It stays 0 for
     * sub types 9 to 11, which hide the digit field.
     */
    public int maxDigits = 0, counter = 0;
    /**
     * Starts from the preference key wallet. Once the first balance check in placeBid passes, it
     * is overwritten with the number shown in walletText, so every later check compares against
     * the shown balance.
     */
    public float walletBalance = 0.0f;

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Text views filled per sub type in onCreate. hintText shows the odd digits for sub type 9 and
     * a prompt for 11; for sub type 10, onItemSelected puts the chosen family's eight jodis in it.
     */
    public TextView gameLabelText, walletText, titleText, hintText, cardATitleText, cardALetterText
            , cardBLetterText, cardBTitleText, bulkLabelText, cycleLabelText;
    /**
     * The option checked decides which code set placeBid writes into each bid's third element. For
     * example, sub type 1 gives code 3 under A and 8 under B. onCreate hides one or both buttons
     * and presets the checked one for some games and sub types.
     */
    public RadioButton radioOptionA, radioOptionB;
    /**
     * singleLayout and bulkLayout swap places for the bulk sub types 12 and 15 to 19.
     * spinnerLayout is shown only for sub type 10, and cycleLayout is made visible for 13, 14 and
     * 20 to 22.
     */
    public LinearLayout spinnerLayout, singleLayout, bulkLayout ,cycleLayout;
    /**
     * Shown only for sub types 9 and 11, where the card chosen decides which fixed set of bids
     * placeBid adds in place of a typed number.
     */
    public CardView cardA, cardB;

    /**
     * Horizontal list of the entered bids. placeBid and takeBackOverBalance call setAdapter again
     * after changing bids, so the list redraws from the current contents.
     */
    public RecyclerView gameList;
    public BidAdapter bidAdapter;

    public float balanceAfterBids = 0.0f;
    /**
     * bidTotal is the typed points plus the points of every bid already listed, built in placeBid
     * for the second balance check. loopIndex is a float counter that ends that summing loop.
     */
    public float bidTotal = 0.0f, loopIndex = 0;
    /**
     * Each entry is {number text, points text, code}. The number may be a digit, jodi or pana, or
     * an open and close pair joined by a hyphen; the points are the text typed into pointsInput;
     * the code is a string chosen by sub type and radio option. The list is final, so entries are
     * removed in place rather than the list being replaced, and this same object is handed to
     * BidAdapter in onCreate.
     */
    public final ArrayList<String[]> bids = new ArrayList<>();
    /**
     * Filled only for sub type 10, with a placeholder at index 0 and ten two-digit keys. Each
     * key's index equals the spinner position that onItemSelected tests, running from 12 at 1 to
     * 45 at 10.
     */
    public final ArrayList<String> familyJodiOptions = new ArrayList<>();
    public Spinner familySpinner;
    /**
     * The card tapped last, as SetGamePointClickListener sets it (1 card B, 2 card A). placeBid
     * reads 0 as no choice, and 1 or 2 to pick the digit set for sub types 9 and 11.
     */
    public int oddEvenChoice = 0;
    public ProgressDialog loadingDialog;
    public static final int initialIndex = 0;
    /**
     * Visible only for sub type 6, where they choose which of the three pana lists placeBid scans
     * for matches.
     */
    public CheckBox spCheckBox,dpCheckBox,tpCheckBox;

    /**
     * Builds the screen in a fixed order. View lookups come first, then Intent extras and
     * preferences, then the game-name and game-type overrides of the radio buttons, and last the
     * sub type switch, which may hide again what the earlier steps showed or checked. The add and
     * submit listeners are attached only after the switch.
     */
    @SuppressLint({"SetTextI18n", "NonConstantResourceId", "ResourceAsColor"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // setContentView has to run before the findViewById calls below, since they look views up
        // in this layout.
        setContentView(R.layout.activity_set_game_point);
        getBackDispatcher().addCallback(new ActionTarget(11, this), this);




        loadingDialog = new ProgressDialog(this);
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Wait while loading...");
        // Not cancelable, so a back press or an outside tap does not dismiss it while it is shown.
        loadingDialog.setCancelable(false);

        contentView = findViewById(android.R.id.content);
        spinnerLayout = findViewById(R.id.ll5);
        // Hidden by default; only sub type 10 shows it again, together with the spinner inside it.
        spinnerLayout.setVisibility(View.GONE);

        singleLayout = findViewById(R.id.ll1);

        bulkLayout = findViewById(R.id.ll_bulk);
        // Hidden by default; the bulk sub types show it and hide singleLayout in its place.
        bulkLayout.setVisibility(View.GONE);

        cycleLayout = findViewById(R.id.ll_cycle);

        ImageView btn = findViewById(R.id.form_Back);

        // The back arrow, both cards, add and submit all use SetGamePointClickListener and differ only
        // in the number passed.
        btn.setOnClickListener(new SetGamePointClickListener(SetGamePoint.this,0));


        // The extras are read under the keys gmpos, gmtype, subgmtype, gmnm and wallet. gameName
        // and gameType are compared with equals, and subGameType drives the switch, so these three
        // need values.
        gamePosition = getIntent().getStringExtra("gmpos");
        gameType = getIntent().getStringExtra("gmtype");
        subGameType = getIntent().getStringExtra("subgmtype");
        gameName = getIntent().getStringExtra("gmnm");
        walletAmount = getIntent().getStringExtra("wallet");

        RadioGroup radioGroup = findViewById(R.id.rg);
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefsEditor = prefs.edit();
        submitButton = findViewById(R.id.btn_submit);
        pointsInput = findViewById(R.id.editText_points);
        addButton = findViewById(R.id.btn_add);
        digitInput = findViewById(R.id.editText_digit);
        bulkDigitInput = findViewById(R.id.editText_digitbulk);
        cycleDigitInput = findViewById(R.id.editText_digit_cycle);
        // The digit field starts empty and focused. The bulk sub types move focus to pointsInput
        // later in the switch.
        digitInput.getText().clear();
        digitInput.requestFocus();
        radioOptionA = findViewById(R.id.rb_coldfusion);
        radioOptionB = findViewById(R.id.rb_flex);
        cardB = findViewById(R.id.cardbe);
        cardA = findViewById(R.id.cardao);
        // Both cards start hidden; sub types 9 and 11 show them again.
        cardB.setVisibility(View.GONE);
        cardA.setVisibility(View.GONE);
        cardATitleText = findViewById(R.id.tvacardo);
        cardBTitleText = findViewById(R.id.tvbcarde);
        cardALetterText = findViewById(R.id.ivd1o);
        cardBLetterText = findViewById(R.id.ivd2e);
        gameLabelText = findViewById(R.id.tvNameGame);

        TextView sangamTypeLabel = findViewById(R.id.tv_type_sangam);

        titleText = findViewById(R.id.tooltitlegamepoint);
        // A selected TextView is what lets marquee ellipsizing scroll, which a long game name in
        // the title may need.
        titleText.setSelected(true);
        walletText = findViewById(R.id.wallet_balance_setGamept);
        hintText = findViewById(R.id.tv_oenum);
        hintText.setVisibility(View.GONE);
        // The wallet extra is shown exactly as received, and placeBid later parses this same text
        // as the balance.
        walletText.setText(walletAmount);
        bulkLabelText = findViewById(R.id.tvNameGamebulk);
        cycleLabelText = findViewById(R.id.tvNameGame_cycle);

        spCheckBox = findViewById(R.id.cb_sp);
        dpCheckBox = findViewById(R.id.cb_dp);
        tpCheckBox = findViewById(R.id.cb_tp);
        spCheckBox.setVisibility(View.GONE);
        dpCheckBox.setVisibility(View.GONE);
        tpCheckBox.setVisibility(View.GONE);

        familySpinner = findViewById(R.id.jd_spinner);
        // Hidden until sub type 10 makes it visible.
        familySpinner.setVisibility(View.GONE);



        try {
            // An empty or non-numeric stored wallet throws at this parse. walletBalance then stays
            // 0, and the lines that read userMobile and userSessionId are skipped, so both stay null.
            walletBalance = Float.parseFloat(prefs.getString("wallet", ""));
             userMobile = prefs.getString("umob", "");
             userSessionId = prefs.getString("usessid", "");
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        gameList = findViewById(R.id.game_list);
        gameList.setNestedScrollingEnabled(false);
        // The bid list scrolls sideways, with nested scrolling turned off so it does not take part
        // in an enclosing scroll.
        gameList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bidAdapter = new BidAdapter(this, bids, submitButton);
        bidAdapter.activity = this;

        cardB.setOnClickListener(new SetGamePointClickListener(SetGamePoint.this,1));

        cardA.setOnClickListener(new SetGamePointClickListener(SetGamePoint.this,2));





        // Starline and Jackpot games use only option A: both buttons are hidden and A is checked,
        // so placeBid takes the option A branch.
        if (gameName.equals("Starline") || gameName.equals("Jackpot")) {
            radioOptionA.setVisibility(View.GONE);
            radioOptionB.setVisibility(View.GONE);
            radioOptionA.setChecked(true);
        }

        // One BidInputWatcher per field, told apart only by the number passed: 0 for the digit
        // field, 1 for points, 2 for the cycle field and 3 for the bulk field.
        digitInput.addTextChangedListener(
                new BidInputWatcher(this, 0));

        pointsInput.addTextChangedListener(
                new BidInputWatcher(this, 1));

        cycleDigitInput.addTextChangedListener(new BidInputWatcher(this, 2));

        bulkDigitInput.addTextChangedListener(new BidInputWatcher(this, 3));

        // Runs after the Starline and Jackpot block. For game type jd, option A is hidden and B is
        // checked, and this later call decides the checked option.
        if (gameType.equals("jd")) {
            radioOptionA.setVisibility(View.GONE);
            radioOptionB.setChecked(true);
        }
        // The switch matches the string value of subGameType. A value not listed here leaves the
        // default layout, with no length filter and maxDigits at 0.
        switch (subGameType) {
            case "1":
                titleText.setText(gameName + " - Single Digit");
                gameLabelText.setText("Single Digit : ");
                // Each case that caps length sets maxDigits first and passes it to a LengthFilter.
                // setFilters replaces the field's whole filter array, so only the latest filter
                // applies.
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                break;
            case "2":
                // Jodi has a branch only under option A in placeBid, so option B is hidden here.
                // The suggestions come from jodiList, 00 to 99.
                radioOptionB.setVisibility(View.GONE);
                titleText.setText(gameName + " - Jodi");
                gameLabelText.setText("Jodi : ");
                maxDigits = 2;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, jodiList());
                // A threshold of 1 makes suggestions appear after the first typed character.
                digitInput.setThreshold(1);
                digitInput.setAdapter(adapter);
                break;
            case "3":
                titleText.setText(gameName + " - Single Pana");
                gameLabelText.setText("Single Pana : ");
                maxDigits = 3;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                // Single pana takes three characters and gets the 120 single pana suggestions.
                setSinglePanaAdapter();
                break;
            case "4":
                titleText.setText(gameName + " - Double Pana");
                gameLabelText.setText("Double Pana : ");
                // Double pana uses the same three-character cap, with the 90 entries of
                // doublePanaList as suggestions.
                maxDigits = 3;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, doublePanaList());
                digitInput.setThreshold(1);
                digitInput.setAdapter(adapter1);
                break;
            case "5":
                titleText.setText(gameName + " - Triple Pana");
                gameLabelText.setText("Triple Pana : ");
                // Triple pana offers only the ten triples as suggestions.
                maxDigits = 3;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                ArrayAdapter<String> adapter2 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, triplePanaList());
                digitInput.setThreshold(1);
                digitInput.setAdapter(adapter2);
                break;
            case "6":
                titleText.setText(gameName + " - SP DP TP");
                gameLabelText.setText("SP DP TP : ");

                // Sub type 6 shows the SP, DP and TP check boxes and takes a single digit.
                // placeBid matches that digit against the last digit of each pana's digit sum.
                spCheckBox.setVisibility(View.VISIBLE);
                dpCheckBox.setVisibility(View.VISIBLE);
                tpCheckBox.setVisibility(View.VISIBLE);
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                setSinglePanaAdapter();
                break;
            case "7":
                titleText.setText(gameName + " - SP Motor");
                gameLabelText.setText("Single Pana : ");
                // Motor entry takes up to nine characters here, and placeBid asks for at least
                // four.
                maxDigits = 9;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                break;
            case "8":
                titleText.setText(gameName + " - DP Motor");
                gameLabelText.setText("Double Pana : ");
                maxDigits = 9;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                break;
            case "9":
                titleText.setText(gameName + " - Odd Even");
                // Odd Even has no digit field: the cards stand in for it, and with digitInput
                // gone, placeBid's empty-digit check is skipped.
                gameLabelText.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(" 1 3 5 7 9 ");
                cardB.setVisibility(View.VISIBLE);
                cardA.setVisibility(View.VISIBLE);
                digitInput.setVisibility(View.GONE);
                break;
            case "10":
                radioOptionB.setVisibility(View.GONE);
                titleText.setText(gameName + " - Family Jodi");
                gameLabelText.setVisibility(View.GONE);
                // The family spinner replaces the digit field, and the add button stays hidden
                // until a family is picked in onItemSelected.
                familySpinner.setVisibility(View.VISIBLE);
                spinnerLayout.setVisibility(View.VISIBLE);
                addButton.setVisibility(View.GONE);
                digitInput.setVisibility(View.GONE);
                familyJodiOptions.add("--- Select Bid ---");
                familyJodiOptions.add("12");
                familyJodiOptions.add("13");
                familyJodiOptions.add("14");
                familyJodiOptions.add("15");
                familyJodiOptions.add("23");
                familyJodiOptions.add("24");
                familyJodiOptions.add("25");
                familyJodiOptions.add("34");
                familyJodiOptions.add("35");
                familyJodiOptions.add("45");

                ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getApplicationContext(),
                        android.R.layout.simple_spinner_item, familyJodiOptions);
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // Only this sub type registers the activity as the spinner's listener, so
                // onItemSelected never runs for the others.
                familySpinner.setOnItemSelectedListener(this);
                familySpinner.setAdapter(dataAdapter);
                break;
            case "11":
                radioOptionB.setVisibility(View.GONE);
                titleText.setText(gameName + " - Red Jodi");
                gameLabelText.setVisibility(View.GONE);
                hintText.setVisibility(View.VISIBLE);
                hintText.setText(" Select Type ");
                cardB.setVisibility(View.VISIBLE);
                String rText = "\uD835\uDC11";
                cardALetterText.setText(rText);
                String redJodiText = "\uD835\uDC11\uD835\uDC1E\uD835\uDC1D" + " " + "\uD835\uDC09\uD835\uDC28\uD835\uDC1D\uD835\uDC22";
                cardATitleText.setText(redJodiText);
                String cText = "\uD835\uDC02";
                String cutJodiText = "\uD835\uDC02\uD835\uDC2E\uD835\uDC2D" + " " + "\uD835\uDC09\uD835\uDC28\uD835\uDC1D\uD835\uDC22";
                cardBTitleText.setText(cutJodiText);
                cardBLetterText.setText(cText);
                cardA.setVisibility(View.VISIBLE);
                digitInput.setVisibility(View.GONE);
                break;
            case "12":
                radioOptionB.setVisibility(View.GONE);
                singleLayout.setVisibility(View.GONE);
                // Bulk Jodi swaps in the bulk layout, moves focus to points and gives the jodi
                // suggestions to bulkDigitInput, while maxDigits still caps digitInput at two
                // characters.
                bulkLayout.setVisibility(View.VISIBLE);
                pointsInput.requestFocus();
                titleText.setText(gameName + " - Bulk Jodi");
                gameLabelText.setText("Jodi : ");
                maxDigits = 2;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                ArrayAdapter<String> adapter11 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, jodiList());
                bulkDigitInput.setThreshold(1);
                bulkDigitInput.setAdapter(adapter11);
                addButton.setVisibility(View.GONE);
                break;
            case "13":
                radioOptionB.setVisibility(View.GONE);
                titleText.setText(gameName + " - Cycle Jodi");
                // Cycle Jodi reads the left digits from digitInput and the right digits from
                // cycleDigitInput, and placeBid pairs every character of one with every character
                // of the other.
                gameLabelText.setText("Enter Open Ank : ");

                cycleLayout.setVisibility(View.VISIBLE);
                maxDigits = 10;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                DigitInputFilter digitInputFilter = new DigitInputFilter(0);
                digitInput.setFilters(new InputFilter[]{digitInputFilter});
                cycleDigitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                DigitInputFilter cycleDigitInputFilter = new DigitInputFilter(1);
                cycleDigitInput.setFilters(new InputFilter[]{cycleDigitInputFilter});
                break;
            case "14":
                radioOptionB.setVisibility(View.GONE);
                titleText.setText(gameName + " - Digit Based Jodi");
                // Digit Based Jodi takes one left digit and one right digit, each field capped at
                // one character.
                gameLabelText.setText("Left Digit : ");
                cycleLabelText.setText("Right Digit : ");

                cycleLayout.setVisibility(View.VISIBLE);
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                cycleDigitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                break;
            case "15":
                singleLayout.setVisibility(View.GONE);
                bulkLayout.setVisibility(View.VISIBLE);
                pointsInput.requestFocus();
                // Bulk Digit swaps in the bulk layout and moves focus to the points field. Like
                // sub types 16 to 19 below, it has no branch in placeBid.
                titleText.setText(gameName + " - Bulk Digit");
                bulkLabelText.setText("Digit : ");
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                setSinglePanaAdapter();
                addButton.setVisibility(View.GONE);
                break;
            case "16":
                radioOptionB.setVisibility(View.GONE);
                singleLayout.setVisibility(View.GONE);
                bulkLayout.setVisibility(View.VISIBLE);
                pointsInput.requestFocus();
                titleText.setText(gameName + " - Count Jodi");
                gameLabelText.setText("Jodi : ");
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});

                addButton.setVisibility(View.GONE);
                break;
            case "17":
                singleLayout.setVisibility(View.GONE);
                bulkLayout.setVisibility(View.VISIBLE);
                pointsInput.requestFocus();
                titleText.setText(gameName + " - Single Pana Bulk");
                bulkLabelText.setText("Digit : ");
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});

                addButton.setVisibility(View.GONE);
                break;
            case "18":
                singleLayout.setVisibility(View.GONE);
                bulkLayout.setVisibility(View.VISIBLE);
                pointsInput.requestFocus();
                titleText.setText(gameName + " - Double Pana Bulk");
                bulkLabelText.setText("Digit : ");
                maxDigits = 1;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});

                addButton.setVisibility(View.GONE);
                break;
            case "19":
                singleLayout.setVisibility(View.GONE);
                bulkLayout.setVisibility(View.VISIBLE);
                pointsInput.requestFocus();
                titleText.setText(gameName + " - Two Digit Pana");
                bulkLabelText.setText("Digits : ");
                maxDigits = 2;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});

                addButton.setVisibility(View.GONE);
                break;
            case "20":
                radioOptionB.setVisibility(View.GONE);
                radioOptionA.setChecked(true);
                // Full Sangam fixes option A and takes two panas, each capped at three characters
                // and offered the 220 entries of fullSangamList.
                titleText.setText(gameName + " - Full Sangam");
                gameLabelText.setText("Open Pana : ");
                cycleLabelText.setText("Close Pana : ");
                cycleLayout.setVisibility(View.VISIBLE);
                maxDigits = 3;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                cycleDigitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                ArrayAdapter<String> adapter51 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, fullSangamList());
                digitInput.setThreshold(1);
                digitInput.setAdapter(adapter51);
                ArrayAdapter<String> adapter52 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, fullSangamList());
                cycleDigitInput.setThreshold(1);
                cycleDigitInput.setAdapter(adapter52);
                break;
            case "21":
                radioOptionB.setVisibility(View.GONE);
                titleText.setText(gameName + " - Half Sangam A");
                gameLabelText.setText("Open Digit : ");
                cycleLabelText.setText("Close Pana : ");
                cycleLayout.setVisibility(View.VISIBLE);
                maxDigits = 3;
                // maxDigits is 3, but the open field gets its own cap of 1, since it takes a digit
                // while the close field takes a pana.
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                cycleDigitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                ArrayAdapter<String> adapter61 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, fullSangamList());
                cycleDigitInput.setThreshold(1);
                cycleDigitInput.setAdapter(adapter61);
                break;
            case "22":
                // Mirror of sub type 21 under option B: the open field takes a pana and the close
                // field a single digit. placeBid handles this sub type only in its option B
                // branch.
                radioOptionA.setVisibility(View.GONE);
                radioOptionB.setChecked(true);
                titleText.setText(gameName + " - Half Sangam B");
                gameLabelText.setText("Open Pana : ");
                cycleLabelText.setText("Close Digit : ");
                cycleLayout.setVisibility(View.VISIBLE);
                maxDigits = 3;
                digitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits)});
                cycleDigitInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
                ArrayAdapter<String> adapter71 = new ArrayAdapter<>(this,
                        android.R.layout.select_dialog_item, fullSangamList());
                digitInput.setThreshold(1);
                digitInput.setAdapter(adapter71);
                break;
        }

        // These two listeners are attached after the switch because they do not depend on the sub
        // type.
        addButton.setOnClickListener(new SetGamePointClickListener(SetGamePoint.this,3));

        submitButton.setOnClickListener(new SetGamePointClickListener(SetGamePoint.this,4));
    }



    /**
     * Returns a fresh list of 120 three-digit strings whose digits all differ and ascend, except
     * that 0 is written last, as in 120 rather than 012. The first ten entries run through last
     * digit-sum values 1 to 9 and then 0: 128 sums to 11, 129 to 12, 120 to 3, and so on up to 127
     * at 10. The order of the list is the order in which sub types 6 and 7 add their bids.
     */
    public static ArrayList<String> singlePanaList() {

        ArrayList<String> singlePanaList = new ArrayList<>();
        singlePanaList.add("128");
        singlePanaList.add("129");
        singlePanaList.add("120");
        singlePanaList.add("130");
        singlePanaList.add("140");
        singlePanaList.add("123");
        singlePanaList.add("124");
        singlePanaList.add("125");
        singlePanaList.add("126");
        singlePanaList.add("127");
        singlePanaList.add("137");
        singlePanaList.add("138");
        singlePanaList.add("139");
        singlePanaList.add("149");
        singlePanaList.add("159");
        singlePanaList.add("150");
        singlePanaList.add("160");
        singlePanaList.add("134");
        singlePanaList.add("135");
        singlePanaList.add("136");
        singlePanaList.add("146");
        singlePanaList.add("147");
        singlePanaList.add("148");
        singlePanaList.add("158");
        singlePanaList.add("168");
        singlePanaList.add("169");
        singlePanaList.add("179");
        singlePanaList.add("170");
        singlePanaList.add("180");
        singlePanaList.add("145");
        singlePanaList.add("236");
        singlePanaList.add("156");
        singlePanaList.add("157");
        singlePanaList.add("167");
        singlePanaList.add("230");
        singlePanaList.add("178");
        singlePanaList.add("250");
        singlePanaList.add("189");
        singlePanaList.add("234");
        singlePanaList.add("190");
        singlePanaList.add("245");
        singlePanaList.add("237");
        singlePanaList.add("238");
        singlePanaList.add("239");
        singlePanaList.add("249");
        singlePanaList.add("240");
        singlePanaList.add("269");
        singlePanaList.add("260");
        singlePanaList.add("270");
        singlePanaList.add("235");
        singlePanaList.add("290");
        singlePanaList.add("246");
        singlePanaList.add("247");
        singlePanaList.add("248");
        singlePanaList.add("258");
        singlePanaList.add("259");
        singlePanaList.add("278");
        singlePanaList.add("279");
        singlePanaList.add("289");
        singlePanaList.add("280");
        singlePanaList.add("380");
        singlePanaList.add("345");
        singlePanaList.add("256");
        singlePanaList.add("257");
        singlePanaList.add("267");
        singlePanaList.add("268");
        singlePanaList.add("340");
        singlePanaList.add("350");
        singlePanaList.add("370");
        singlePanaList.add("470");
        singlePanaList.add("390");
        singlePanaList.add("346");
        singlePanaList.add("347");
        singlePanaList.add("348");
        singlePanaList.add("349");
        singlePanaList.add("359");
        singlePanaList.add("360");
        singlePanaList.add("369");
        singlePanaList.add("379");
        singlePanaList.add("389");
        singlePanaList.add("489");
        singlePanaList.add("480");
        singlePanaList.add("490");
        singlePanaList.add("356");
        singlePanaList.add("357");
        singlePanaList.add("358");
        singlePanaList.add("368");
        singlePanaList.add("378");
        singlePanaList.add("450");
        singlePanaList.add("460");
        singlePanaList.add("560");
        singlePanaList.add("570");
        singlePanaList.add("580");
        singlePanaList.add("590");
        singlePanaList.add("456");
        singlePanaList.add("367");
        singlePanaList.add("458");
        singlePanaList.add("459");
        singlePanaList.add("469");
        singlePanaList.add("479");
        singlePanaList.add("579");
        singlePanaList.add("589");
        singlePanaList.add("670");
        singlePanaList.add("680");
        singlePanaList.add("690");
        singlePanaList.add("457");
        singlePanaList.add("467");
        singlePanaList.add("468");
        singlePanaList.add("478");
        singlePanaList.add("569");
        singlePanaList.add("678");
        singlePanaList.add("679");
        singlePanaList.add("689");
        singlePanaList.add("789");
        singlePanaList.add("780");
        singlePanaList.add("790");
        singlePanaList.add("890");
        singlePanaList.add("567");
        singlePanaList.add("568");
        singlePanaList.add("578");

        return singlePanaList;
    }

    /**
     * Returns a fresh list of 90 three-digit strings in which exactly two digits are equal, again
     * with 0 written last, as in 100, 550 and 990.
     */
    public static ArrayList<String> doublePanaList() {

        ArrayList<String> doublePanaList = new ArrayList<>();
        doublePanaList.add("100");
        doublePanaList.add("110");
        doublePanaList.add("166");
        doublePanaList.add("112");
        doublePanaList.add("113");
        doublePanaList.add("114");
        doublePanaList.add("115");
        doublePanaList.add("117");
        doublePanaList.add("116");
        doublePanaList.add("118");
        doublePanaList.add("119");
        doublePanaList.add("200");
        doublePanaList.add("229");
        doublePanaList.add("220");
        doublePanaList.add("122");
        doublePanaList.add("277");
        doublePanaList.add("133");
        doublePanaList.add("224");
        doublePanaList.add("144");
        doublePanaList.add("226");
        doublePanaList.add("155");
        doublePanaList.add("228");
        doublePanaList.add("300");
        doublePanaList.add("266");
        doublePanaList.add("177");
        doublePanaList.add("330");
        doublePanaList.add("188");
        doublePanaList.add("233");
        doublePanaList.add("199");
        doublePanaList.add("244");
        doublePanaList.add("227");
        doublePanaList.add("255");
        doublePanaList.add("337");
        doublePanaList.add("338");
        doublePanaList.add("339");
        doublePanaList.add("448");
        doublePanaList.add("223");
        doublePanaList.add("288");
        doublePanaList.add("225");
        doublePanaList.add("299");
        doublePanaList.add("335");
        doublePanaList.add("336");
        doublePanaList.add("355");
        doublePanaList.add("400");
        doublePanaList.add("366");
        doublePanaList.add("466");
        doublePanaList.add("377");
        doublePanaList.add("440");
        doublePanaList.add("388");
        doublePanaList.add("334");
        doublePanaList.add("344");
        doublePanaList.add("499");
        doublePanaList.add("445");
        doublePanaList.add("446");
        doublePanaList.add("447");
        doublePanaList.add("556");
        doublePanaList.add("449");
        doublePanaList.add("477");
        doublePanaList.add("559");
        doublePanaList.add("488");
        doublePanaList.add("399");
        doublePanaList.add("660");
        doublePanaList.add("599");
        doublePanaList.add("455");
        doublePanaList.add("500");
        doublePanaList.add("600");
        doublePanaList.add("557");
        doublePanaList.add("558");
        doublePanaList.add("577");
        doublePanaList.add("550");
        doublePanaList.add("588");
        doublePanaList.add("688");
        doublePanaList.add("779");
        doublePanaList.add("699");
        doublePanaList.add("799");
        doublePanaList.add("880");
        doublePanaList.add("566");
        doublePanaList.add("800");
        doublePanaList.add("667");
        doublePanaList.add("668");
        doublePanaList.add("669");
        doublePanaList.add("778");
        doublePanaList.add("788");
        doublePanaList.add("770");
        doublePanaList.add("889");
        doublePanaList.add("899");
        doublePanaList.add("700");
        doublePanaList.add("990");
        doublePanaList.add("900");
        doublePanaList.add("677");

        return doublePanaList;
    }

    /**
     * Returns the ten triples, ordered so the last digit of their digit sums runs 1 to 9 and then
     * 0: 777 sums to 21, 444 to 12, 111 to 3, and 000 to 0.
     */
    public static ArrayList<String> triplePanaList() {
        ArrayList<String> triplePanaList = new ArrayList<>();
        triplePanaList.add("777");
        triplePanaList.add("444");
        triplePanaList.add("111");
        triplePanaList.add("888");
        triplePanaList.add("555");
        triplePanaList.add("222");
        triplePanaList.add("999");
        triplePanaList.add("666");
        triplePanaList.add("333");
        triplePanaList.add("000");
        return triplePanaList;
    }

    /**
     * Returns a fresh list of 220 entries: the 120 of singlePanaList, then the 90 of
     * doublePanaList, then the 10 of triplePanaList, each in the same order. Sub types 20 to 22
     * offer it as suggestions on their pana fields.
     */
    public static ArrayList<String> fullSangamList() {
        ArrayList<String> fullSangamList = new ArrayList<>();
        fullSangamList.add("128");
        fullSangamList.add("129");
        fullSangamList.add("120");
        fullSangamList.add("130");
        fullSangamList.add("140");
        fullSangamList.add("123");
        fullSangamList.add("124");
        fullSangamList.add("125");
        fullSangamList.add("126");
        fullSangamList.add("127");
        fullSangamList.add("137");
        fullSangamList.add("138");
        fullSangamList.add("139");
        fullSangamList.add("149");
        fullSangamList.add("159");
        fullSangamList.add("150");
        fullSangamList.add("160");
        fullSangamList.add("134");
        fullSangamList.add("135");
        fullSangamList.add("136");
        fullSangamList.add("146");
        fullSangamList.add("147");
        fullSangamList.add("148");
        fullSangamList.add("158");
        fullSangamList.add("168");
        fullSangamList.add("169");
        fullSangamList.add("179");
        fullSangamList.add("170");
        fullSangamList.add("180");
        fullSangamList.add("145");
        fullSangamList.add("236");
        fullSangamList.add("156");
        fullSangamList.add("157");
        fullSangamList.add("167");
        fullSangamList.add("230");
        fullSangamList.add("178");
        fullSangamList.add("250");
        fullSangamList.add("189");
        fullSangamList.add("234");
        fullSangamList.add("190");
        fullSangamList.add("245");
        fullSangamList.add("237");
        fullSangamList.add("238");
        fullSangamList.add("239");
        fullSangamList.add("249");
        fullSangamList.add("240");
        fullSangamList.add("269");
        fullSangamList.add("260");
        fullSangamList.add("270");
        fullSangamList.add("235");
        fullSangamList.add("290");
        fullSangamList.add("246");
        fullSangamList.add("247");
        fullSangamList.add("248");
        fullSangamList.add("258");
        fullSangamList.add("259");
        fullSangamList.add("278");
        fullSangamList.add("279");
        fullSangamList.add("289");
        fullSangamList.add("280");
        fullSangamList.add("380");
        fullSangamList.add("345");
        fullSangamList.add("256");
        fullSangamList.add("257");
        fullSangamList.add("267");
        fullSangamList.add("268");
        fullSangamList.add("340");
        fullSangamList.add("350");
        fullSangamList.add("370");
        fullSangamList.add("470");
        fullSangamList.add("390");
        fullSangamList.add("346");
        fullSangamList.add("347");
        fullSangamList.add("348");
        fullSangamList.add("349");
        fullSangamList.add("359");
        fullSangamList.add("360");
        fullSangamList.add("369");
        fullSangamList.add("379");
        fullSangamList.add("389");
        fullSangamList.add("489");
        fullSangamList.add("480");
        fullSangamList.add("490");
        fullSangamList.add("356");
        fullSangamList.add("357");
        fullSangamList.add("358");
        fullSangamList.add("368");
        fullSangamList.add("378");
        fullSangamList.add("450");
        fullSangamList.add("460");
        fullSangamList.add("560");
        fullSangamList.add("570");
        fullSangamList.add("580");
        fullSangamList.add("590");
        fullSangamList.add("456");
        fullSangamList.add("367");
        fullSangamList.add("458");
        fullSangamList.add("459");
        fullSangamList.add("469");
        fullSangamList.add("479");
        fullSangamList.add("579");
        fullSangamList.add("589");
        fullSangamList.add("670");
        fullSangamList.add("680");
        fullSangamList.add("690");
        fullSangamList.add("457");
        fullSangamList.add("467");
        fullSangamList.add("468");
        fullSangamList.add("478");
        fullSangamList.add("569");
        fullSangamList.add("678");
        fullSangamList.add("679");
        fullSangamList.add("689");
        fullSangamList.add("789");
        fullSangamList.add("780");
        fullSangamList.add("790");
        fullSangamList.add("890");
        fullSangamList.add("567");
        fullSangamList.add("568");
        fullSangamList.add("578");
        fullSangamList.add("100");
        fullSangamList.add("110");
        fullSangamList.add("166");
        fullSangamList.add("112");
        fullSangamList.add("113");
        fullSangamList.add("114");
        fullSangamList.add("115");
        fullSangamList.add("117");
        fullSangamList.add("116");
        fullSangamList.add("118");
        fullSangamList.add("119");
        fullSangamList.add("200");
        fullSangamList.add("229");
        fullSangamList.add("220");
        fullSangamList.add("122");
        fullSangamList.add("277");
        fullSangamList.add("133");
        fullSangamList.add("224");
        fullSangamList.add("144");
        fullSangamList.add("226");
        fullSangamList.add("155");
        fullSangamList.add("228");
        fullSangamList.add("300");
        fullSangamList.add("266");
        fullSangamList.add("177");
        fullSangamList.add("330");
        fullSangamList.add("188");
        fullSangamList.add("233");
        fullSangamList.add("199");
        fullSangamList.add("244");
        fullSangamList.add("227");
        fullSangamList.add("255");
        fullSangamList.add("337");
        fullSangamList.add("338");
        fullSangamList.add("339");
        fullSangamList.add("448");
        fullSangamList.add("223");
        fullSangamList.add("288");
        fullSangamList.add("225");
        fullSangamList.add("299");
        fullSangamList.add("335");
        fullSangamList.add("336");
        fullSangamList.add("355");
        fullSangamList.add("400");
        fullSangamList.add("366");
        fullSangamList.add("466");
        fullSangamList.add("377");
        fullSangamList.add("440");
        fullSangamList.add("388");
        fullSangamList.add("334");
        fullSangamList.add("344");
        fullSangamList.add("499");
        fullSangamList.add("445");
        fullSangamList.add("446");
        fullSangamList.add("447");
        fullSangamList.add("556");
        fullSangamList.add("449");
        fullSangamList.add("477");
        fullSangamList.add("559");
        fullSangamList.add("488");
        fullSangamList.add("399");
        fullSangamList.add("660");
        fullSangamList.add("599");
        fullSangamList.add("455");
        fullSangamList.add("500");
        fullSangamList.add("600");
        fullSangamList.add("557");
        fullSangamList.add("558");
        fullSangamList.add("577");
        fullSangamList.add("550");
        fullSangamList.add("588");
        fullSangamList.add("688");
        fullSangamList.add("779");
        fullSangamList.add("699");
        fullSangamList.add("799");
        fullSangamList.add("880");
        fullSangamList.add("566");
        fullSangamList.add("800");
        fullSangamList.add("667");
        fullSangamList.add("668");
        fullSangamList.add("669");
        fullSangamList.add("778");
        fullSangamList.add("788");
        fullSangamList.add("770");
        fullSangamList.add("889");
        fullSangamList.add("899");
        fullSangamList.add("700");
        fullSangamList.add("990");
        fullSangamList.add("900");
        fullSangamList.add("677");
        fullSangamList.add("777");
        fullSangamList.add("444");
        fullSangamList.add("111");
        fullSangamList.add("888");
        fullSangamList.add("555");
        fullSangamList.add("222");
        fullSangamList.add("999");
        fullSangamList.add("666");
        fullSangamList.add("333");
        fullSangamList.add("000");
        return fullSangamList;
    }

    /**
     * Takes the view that anchors MessageBar messages. The checks run in order: the digit field
     * when it is shown and the sub type isn't 9, points present, points at least 5, the typed
     * points against walletBalance, and then the list total against the shown balance. The first
     * failure sets an error or shows a message and stops. Success adds the entry's bids, runs
     * takeBackOverBalance, clears the inputs and rewrites the submit text.
     */
    @SuppressLint("SetTextI18n")
    public final void placeBid(View view) {
        // isShown is false when the field or an enclosing layout is hidden, as for sub types 9, 10
        // and 11, so those skip this check.
        if (digitInput.getText().toString().isEmpty() && !subGameType.equals("9") && digitInput.isShown()) {
            digitInput.requestFocus();
            digitInput.setError("Enter Number");
        } else if (pointsInput.getText().toString().isEmpty()) {
            pointsInput.requestFocus();
            pointsInput.setError("Enter points");
        } else if (Float.parseFloat(pointsInput.getText().toString()) < 5) {
            pointsInput.requestFocus();
            pointsInput.setError("Points must be greater than 5");
        }else {

            String[] s;
            // On the first entry, walletBalance still holds the preference value; after any entry
            // passes, it holds the shown balance. Example: walletBalance 50 with 60 typed points
            // fails here and goes to the last else.
            if (walletBalance - (Float.parseFloat(pointsInput.getText().toString())) >= 0) {
                bidTotal = 0.0f;
                // walletBalance is read again from the shown text on every pass, so a change to
                // walletText is picked up before the list total is checked.
                walletBalance = Float.parseFloat(walletText.getText().toString());
                bidTotal = Float.parseFloat(pointsInput.getText().toString());
                submitButton.setEnabled(true);
                loopIndex = 0;
                // x and loopIndex rise together, so the loop reads each listed bid once. Example:
                // bids of 20 and 30 with 40 typed give a bidTotal of 90.
                for (int x = 0; loopIndex < bids.size(); x++) {
                    s = bids.get(x);
                    bidTotal += Float.parseFloat(s[1]);
                    loopIndex = loopIndex + 1;
                }
                // With an empty list the loop adds nothing, and bidTotal is set again to the typed
                // points, this time parsed as an int.
                if (bids.size() <= 0) {
                    bidTotal = (Integer.parseInt(pointsInput.getText().toString()));
                }

                // Both sides use the shown balance. The typed points are counted once here; the sub
                // types below that turn one entry into several bids are checked again by
                // takeBackOverBalance once their bids are in the list.
                if(( walletBalance - bidTotal >= 0) && (walletBalance - (Float.parseFloat(pointsInput.getText().toString())) >= 0) ){
                // Marks where this entry's bids begin, so takeBackOverBalance can remove only them
                // and keep earlier entries.
                int entryStart = bids.size();

                // Only one of the two branches runs. If neither radio button is checked, no bid is
                // added, but the inputs are still cleared and the submit text refreshed below.
                if (radioOptionA.isChecked()) {
                    if (Integer.parseInt(subGameType) == 1) {
                        // Single-bid sub types copy the typed number and points. Under option A,
                        // sub types 1 to 5 get codes 3, 4, 5, 6 and 7 in turn.
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "3"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 2) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "4"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 3) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "5"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 4) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "6"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 5) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "7"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 6) {
                        // Sub type 6 scans each chosen pana list and adds every pana whose digit
                        // sum ends in a digit found in the typed text. SP bids get 5, DP 6 and TP
                        // 7, the same codes as sub types 3, 4 and 5 under option A.
                        boolean spSelected = spCheckBox.isChecked();
                        boolean dpSelected = dpCheckBox.isChecked();
                        boolean tpSelected = tpCheckBox.isChecked();

                        String userSelectedNumber = digitInput.getText().toString();

                        // Ensure that at least one checkbox is selected
                        if (!spSelected && !dpSelected && !tpSelected) {
                            // Checking SP here also shows it checked on screen, and nothing here
                            // unchecks it, so it stays checked for later entries.
                            spCheckBox.setChecked(true);
                        }

                        // Re-check the state of checkboxes after enforcing the minimum selection
                        spSelected = spCheckBox.isChecked();
                        dpSelected = dpCheckBox.isChecked();
                        tpSelected = tpCheckBox.isChecked();

                        // Loop to find matching numbers and add them to bids
                        // Single Pana (SP)
                        if (spSelected) {
                            for (int i = 0; i < singlePanaList().size(); i++) {
                                String digit = singlePanaList().get(i);
                                String firstDigit = digit.substring(0, 1);
                                String secondDigit = digit.substring(1, 2);
                                String thirdDigit = digit.substring(2, 3);
                                // Only the last digit of the sum is kept. Example: 128 gives 1+2+8
                                // = 11, kept as 1; 236 also gives 11; 120 gives 3.
                                String combinedNumber = String.valueOf(
                                        Integer.parseInt(firstDigit) + Integer.parseInt(secondDigit) + Integer.parseInt(thirdDigit)
                                );
                                combinedNumber = combinedNumber.substring(combinedNumber.length() - 1);

                                // contains would accept several typed digits, but the
                                // one-character cap of sub type 6 leaves just one. Example: typed
                                // 1 with SP checked adds 128, 137 and every other single pana
                                // whose sum ends in 1.
                                if (userSelectedNumber.contains(combinedNumber)) {
                                    bids.add(new String[]{digit, pointsInput.getText().toString(), "5"});
                                }
                            }
                        }

// Double Pana (DP)
                        if (dpSelected) {
                            for (int i = 0; i < doublePanaList().size(); i++) {
                                String digit = doublePanaList().get(i);
                                String firstDigit = digit.substring(0, 1);
                                String secondDigit = digit.substring(1, 2);
                                String thirdDigit = digit.substring(2, 3);
                                String combinedNumber = String.valueOf(
                                        Integer.parseInt(firstDigit) + Integer.parseInt(secondDigit) + Integer.parseInt(thirdDigit)
                                );
                                combinedNumber = combinedNumber.substring(combinedNumber.length() - 1);

                                // Example: typed 1 with DP checked adds 100, whose sum is 1, and
                                // 119, whose sum is 11, among others.
                                if (userSelectedNumber.contains(combinedNumber)) {
                                    bids.add(new String[]{digit, pointsInput.getText().toString(), "6"});
                                }
                            }
                        }

// Triple Pana (TP)
                        if (tpSelected) {
                            for (int i = 0; i < triplePanaList().size(); i++) {
                                String digit = triplePanaList().get(i);
                                String firstDigit = digit.substring(0, 1);
                                String secondDigit = digit.substring(1, 2);
                                String thirdDigit = digit.substring(2, 3);
                                String combinedNumber = String.valueOf(
                                        Integer.parseInt(firstDigit) + Integer.parseInt(secondDigit) + Integer.parseInt(thirdDigit)
                                );
                                combinedNumber = combinedNumber.substring(combinedNumber.length() - 1);

                                // Each triple has a different last sum digit, so a single typed
                                // digit matches exactly one triple: 1 gives 777 and 0 gives 000.
                                if (userSelectedNumber.contains(combinedNumber)) {
                                    bids.add(new String[]{digit, pointsInput.getText().toString(), "7"});
                                }
                            }
                        }

                    }else if (Integer.parseInt(subGameType) == 7) {

                        String typedMotor = digitInput.getText().toString();
                        // A motor needs at least four characters. Shorter text shows a toast and
                        // returns before any bid is added, leaving the inputs as typed.
                        if(typedMotor.length()<4){
                            Toast.makeText(SetGamePoint.this,"Motor length must be greater than 3",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            // A pana is added when each of its three digits occurs somewhere in
                            // the typed text, in any order. Example: 1234 adds exactly 123, 124,
                            // 134 and 234 from the single list.
                            for (int i = 0; i < singlePanaList().size(); i++) {
                                String digit = singlePanaList().get(i);
                                String given1stDigit = digit.substring(0, 1);
                                String given2ndDigit = digit.substring(1, 2);
                                String given3rdDigit = digit.substring(2, 3);
                                if (typedMotor.contains(given1stDigit)) {
                                    if (typedMotor.contains(given2ndDigit)) {
                                        if (typedMotor.contains(given3rdDigit)) {
                                            bids.add(new String[]{digit, pointsInput.getText().toString(), "5"
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (Integer.parseInt(subGameType) == 8) {

                        String typedMotor = digitInput.getText().toString();
                        if(typedMotor.length()<4){
                            Toast.makeText(SetGamePoint.this,"Motor length must be greater than 3",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            // contains ignores how often a digit occurs, so a double pana such as
                            // 112 qualifies as soon as 1 and 2 both appear. Example: 1234 also
                            // adds 334 and 344.
                            for (int i = 0; i < doublePanaList().size(); i++) {
                                String digit = doublePanaList().get(i);
                                String given1stDigit = digit.substring(0, 1);
                                String given2ndDigit = digit.substring(1, 2);
                                String given3rdDigit = digit.substring(2, 3);
                                if (typedMotor.contains(given1stDigit)) {
                                    if (typedMotor.contains(given2ndDigit)) {
                                        if (typedMotor.contains(given3rdDigit)) {
                                            bids.add(new String[]{digit, pointsInput.getText().toString(), "6"
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }else if (Integer.parseInt(subGameType) == 9) {
                        // 2 adds the five odd digits and 1 adds the five even digits. Until a card
                        // is tapped oddEvenChoice is 0. With 0 only a toast is shown, yet the
                        // method still clears the inputs and refreshes the submit text below.
                        if (oddEvenChoice == 2) {
                            bids.add(new String[]{"1", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"3", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"5", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"7", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"9", pointsInput.getText().toString(), "3"
                            });

                        }
                        else if (oddEvenChoice == 1) {
                            bids.add(new String[]{"0", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"2", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"4", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"6", pointsInput.getText().toString(), "3"
                            });
                            bids.add(new String[]{"8", pointsInput.getText().toString(), "3"
                            });

                        }
                        else if (oddEvenChoice == 0) {
                            Toast.makeText(this, "Please select Odd or Even", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (Integer.parseInt(subGameType) == 10) {
                        // Each family adds eight jodis built from the key's two digits, each taken
                        // as is or plus 5 mod 10, in both orders. Example: key 12 uses 1 or 6 and
                        // 2 or 7, giving 12, 17, 62, 67 and their reverses 21, 26, 71, 76. The
                        // placeholder matches no branch and adds nothing.
                        if ((familySpinner.getSelectedItem().toString()).equals("12")) {

                            bids.add(new String[]{"12", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"17", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"21", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"26", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"62", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"67", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"71", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"76", pointsInput.getText().toString(), "4"
                            });

                            // Resetting to the placeholder lets onItemSelected hide the add button
                            // until another family is picked; the hint is hidden here as well.
                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("13")) {
                            bids.add(new String[]{"13", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"18", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"31", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"36", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"63", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"68", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"81", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"86", pointsInput.getText().toString(), "4"
                            });

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("14")) {
                            bids.add(new String[]{"14", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"19", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"41", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"46", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"64", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"69", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"91", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"96", pointsInput.getText().toString(), "4"
                            });

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("15")) {
                            // The key 15 contains a 5, and 5 plus 5 wraps to 0, so this family
                            // also holds 01, 06, 10 and 60.
                            bids.add(new String[]{"01", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"06", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"10", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"15", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"51", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"56", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"60", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"65", pointsInput.getText().toString(), "4"
                            });

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("23")) {
                            bids.add(new String[]{"23", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"28", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"32", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"37", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"73", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"78", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"82", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"87", pointsInput.getText().toString(), "4"
                            });

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("24")) {
                            bids.add(new String[]{"24", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"29", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"42", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"47", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"74", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"79", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"92", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"97", pointsInput.getText().toString(), "4"
                            });

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("25")) {
                            bids.add(new String[]{"02", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"07", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"20", pointsInput.getText().toString(), "4"});

                            bids.add(new String[]{"25", pointsInput.getText().toString(), "4"});

                            bids.add(new String[]{"52", pointsInput.getText().toString(), "4"});


                            bids.add(new String[]{"57", pointsInput.getText().toString(), "4"});


                            bids.add(new String[]{"70", pointsInput.getText().toString(), "4"});


                            bids.add(new String[]{"75", pointsInput.getText().toString(), "4"});

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("34")) {
                            bids.add(new String[]{"34", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"39", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"43", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"48", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"84", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"89", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"93", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"98", pointsInput.getText().toString(), "4"
                            });

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("35")) {
                            bids.add(new String[]{"03", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"08", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"30", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"35", pointsInput.getText().toString(), "4"
                            });

                            bids.add(new String[]{"53", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"58", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"80", pointsInput.getText().toString(), "4"
                            });


                            bids.add(new String[]{"85", pointsInput.getText().toString(), "4"});

                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        } else if ((familySpinner.getSelectedItem().toString()).equals("45")) {
                            bids.add(new String[]{"04", pointsInput.getText().toString(), "4"});

                            bids.add(new String[]{"09", pointsInput.getText().toString(), "4"});

                            bids.add(new String[]{"40", pointsInput.getText().toString(), "4"});

                            bids.add(new String[]{"45", pointsInput.getText().toString(), "4"});

                            bids.add(new String[]{"54", pointsInput.getText().toString(), "4"});


                            bids.add(new String[]{"59", pointsInput.getText().toString(), "4"});


                            bids.add(new String[]{"90", pointsInput.getText().toString(), "4"});


                            bids.add(new String[]{"95", pointsInput.getText().toString(), "4"});
                            familySpinner.setSelection(0);
                            hintText.setVisibility(View.GONE);
                        }
                    } else if (Integer.parseInt(subGameType) == 11) {
                        // Card 2 adds the ten doubles from 00 to 99 in steps of 11. Card 1 adds
                        // the ten jodis whose digits differ by 5, each paired with its reverse.
                        // With oddEvenChoice at 0, no bid is added and, unlike sub type 9, no
                        // toast is shown.
                        if (oddEvenChoice == 2) {
                            bids.add(new String[]{"11", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"22", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"33", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"44", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"55", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"66", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"77", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"88", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"99", pointsInput.getText().toString(), "4"
                            });
                            bids.add(new String[]{"00", pointsInput.getText().toString(), "4"
                            });
                        }
                        else if (oddEvenChoice == 1) {
                            bids.add(new String[]{"16", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"61", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"27", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"72", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"38", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"83", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"49", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"94", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"50", pointsInput.getText().toString(), "4"});
                            bids.add(new String[]{"05", pointsInput.getText().toString(), "4"});

                        }
                    }else if (Integer.parseInt(subGameType) == 12) {
                        // One bid taken from digitInput with code 4, the same code as the single
                        // jodi of sub type 2.
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "4"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 13) {
                        // Every character of the left text is paired with every character of the
                        // right text, left digit first. Example: 12 and 34 give 13, 14, 23 and 24.
                        // Repeated characters are not merged, so 11 and 3 give 13 twice.
                        String leftDigits = (digitInput.getText().toString());
                        String rightDigits = (cycleDigitInput.getText().toString());
                        for (int i = 0; i < leftDigits.length(); i++) {
                            for (int j = 0; j < rightDigits.length(); j++) {
                                String digit = leftDigits.substring(i, i + 1)
                                        + rightDigits.substring(j, j + 1);
                                bids.add(new String[]{digit, pointsInput.getText().toString(), "4"
                                });
                            }
                        }
                        // Only the right field is cleared here; the digit and points fields are
                        // cleared after takeBackOverBalance.
                        cycleDigitInput.getText().clear();
                    }else if (Integer.parseInt(subGameType) == 14) {
                        String leftDigit = digitInput.getText().toString();
                        String rightDigit = cycleDigitInput.getText().toString();
                        // The left digit was checked on entry; an empty right one is asked for in
                        // the same way, as Integer.parseInt below throws on empty text.
                        if (rightDigit.isEmpty()) {
                            cycleDigitInput.requestFocus();
                            cycleDigitInput.setError("Enter Number");
                            return;
                        }

                        StringBuilder formattedJodis = new StringBuilder();

                        // This walks all hundred jodis and keeps those whose first digit equals
                        // the left digit or whose second digit equals the right digit. Example:
                        // left 3 and right 5 give 19 bids, 30 to 39 plus every x5, with 35 counted
                        // once.
                        for (int i = 0; i <= 99; i++) {
                            String jodi = String.format("%02d", i);

                            int firstDigit = Character.getNumericValue(jodi.charAt(0));
                            int secondDigit = Character.getNumericValue(jodi.charAt(1));

                            if (firstDigit == Integer.parseInt(leftDigit) || secondDigit == Integer.parseInt(rightDigit)) {
                                if (formattedJodis.length() > 0) {
                                    formattedJodis.append(", ");
                                }
                                bids.add(new String[]{jodi, pointsInput.getText().toString(), "4"
                                });
                            }
                        }
                        cycleDigitInput.getText().clear();
                    }else if (Integer.parseInt(subGameType) == 20) {
                        // The open and close texts are joined with a hyphen into one bid, so 123
                        // and 456 give 123-456 with code 14. Sub type 21 uses code 12 and sub type
                        // 22 uses 13.
                        bids.add(new String[]{digitInput.getText().toString() + "-" + cycleDigitInput.getText().toString(),
                                pointsInput.getText().toString(), "14"
                        });
                        cycleDigitInput.getText().clear();
                    }else if (Integer.parseInt(subGameType) == 21) {
                        bids.add(new String[]{digitInput.getText().toString() + "-" + cycleDigitInput.getText().toString(),
                                pointsInput.getText().toString(), "12"
                        });
                        cycleDigitInput.getText().clear();
                    }
                    // Setting the adapter again makes the list redraw from the updated bids.
                    gameList.setAdapter(bidAdapter);

                } else if (radioOptionB.isChecked()) {

                    // Option B handles sub types 1, 3 to 9 and 22. Sub types 1, 3, 4 and 5 get
                    // codes 8, 9, 10 and 11. Its sub type 6 and motor branches use 9, 10 and 11
                    // where option A uses 5, 6 and 7.
                    if (Integer.parseInt(subGameType) == 1) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "8"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 3) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "9"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 4) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "10"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 5) {
                        bids.add(new String[]{digitInput.getText().toString(), pointsInput.getText().toString(), "11"
                        });
                    }
                    else if (Integer.parseInt(subGameType) == 6) {
                        boolean spSelected = spCheckBox.isChecked();
                        boolean dpSelected = dpCheckBox.isChecked();
                        boolean tpSelected = tpCheckBox.isChecked();

                        String userSelectedNumber = digitInput.getText().toString();

                        // Ensure that at least one checkbox is selected
                        if (!spSelected && !dpSelected && !tpSelected) {
                            spCheckBox.setChecked(true);
                        }

                        // Re-check the state of checkboxes after enforcing the minimum selection
                        spSelected = spCheckBox.isChecked();
                        dpSelected = dpCheckBox.isChecked();
                        tpSelected = tpCheckBox.isChecked();

                        // Loop to find matching numbers and add them to bids
                        // Single Pana (SP)
                        if (spSelected) {
                            for (int i = 0; i < singlePanaList().size(); i++) {
                                String digit = singlePanaList().get(i);
                                String firstDigit = digit.substring(0, 1);
                                String secondDigit = digit.substring(1, 2);
                                String thirdDigit = digit.substring(2, 3);
                                String combinedNumber = String.valueOf(
                                        Integer.parseInt(firstDigit) + Integer.parseInt(secondDigit) + Integer.parseInt(thirdDigit)
                                );
                                combinedNumber = combinedNumber.substring(combinedNumber.length() - 1);

                                if (userSelectedNumber.contains(combinedNumber)) {
                                    bids.add(new String[]{digit, pointsInput.getText().toString(), "9"});
                                }
                            }
                        }

// Double Pana (DP)
                        if (dpSelected) {
                            for (int i = 0; i < doublePanaList().size(); i++) {
                                String digit = doublePanaList().get(i);
                                String firstDigit = digit.substring(0, 1);
                                String secondDigit = digit.substring(1, 2);
                                String thirdDigit = digit.substring(2, 3);
                                String combinedNumber = String.valueOf(
                                        Integer.parseInt(firstDigit) + Integer.parseInt(secondDigit) + Integer.parseInt(thirdDigit)
                                );
                                combinedNumber = combinedNumber.substring(combinedNumber.length() - 1);

                                if (userSelectedNumber.contains(combinedNumber)) {
                                    bids.add(new String[]{digit, pointsInput.getText().toString(), "10"});
                                }
                            }
                        }

// Triple Pana (TP)
                        if (tpSelected) {
                            for (int i = 0; i < triplePanaList().size(); i++) {
                                String digit = triplePanaList().get(i);
                                String firstDigit = digit.substring(0, 1);
                                String secondDigit = digit.substring(1, 2);
                                String thirdDigit = digit.substring(2, 3);
                                String combinedNumber = String.valueOf(
                                        Integer.parseInt(firstDigit) + Integer.parseInt(secondDigit) + Integer.parseInt(thirdDigit)
                                );
                                combinedNumber = combinedNumber.substring(combinedNumber.length() - 1);

                                if (userSelectedNumber.contains(combinedNumber)) {
                                    bids.add(new String[]{digit, pointsInput.getText().toString(), "11"});
                                }
                            }
                        }

                    }
                    else if (Integer.parseInt(subGameType) == 7) {

                        String typedMotor = digitInput.getText().toString();
                        if(typedMotor.length()<4){
                            Toast.makeText(SetGamePoint.this,"Motor length must be greater than 3",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            for (int i = 0; i < singlePanaList().size(); i++) {
                                String digit = singlePanaList().get(i);
                                String given1stDigit = digit.substring(0, 1);
                                String given2ndDigit = digit.substring(1, 2);
                                String given3rdDigit = digit.substring(2, 3);
                                if (typedMotor.contains(given1stDigit)) {
                                    if (typedMotor.contains(given2ndDigit)) {
                                        if (typedMotor.contains(given3rdDigit)) {
                                            bids.add(new String[]{digit, pointsInput.getText().toString(), "9"
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (Integer.parseInt(subGameType) == 8) {

                        String typedMotor = digitInput.getText().toString();
                        if(typedMotor.length()<4){
                            Toast.makeText(SetGamePoint.this,"Motor length must be greater than 3",Toast.LENGTH_SHORT).show();
                            return;
                        }else {
                            for (int i = 0; i < doublePanaList().size(); i++) {
                                String digit = doublePanaList().get(i);
                                String given1stDigit = digit.substring(0, 1);
                                String given2ndDigit = digit.substring(1, 2);
                                String given3rdDigit = digit.substring(2, 3);
                                if (typedMotor.contains(given1stDigit)) {
                                    if (typedMotor.contains(given2ndDigit)) {
                                        if (typedMotor.contains(given3rdDigit)) {
                                            bids.add(new String[]{digit, pointsInput.getText().toString(), "10"
                                            });
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (Integer.parseInt(subGameType) == 9) {
                        // Same digits as under option A, coded 8 instead of 3.
                        if (oddEvenChoice == 2) {
                            bids.add(new String[]{"1", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"3", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"5", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"7", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"9", pointsInput.getText().toString(), "8"
                            });

                        }
                        else if (oddEvenChoice == 1) {
                            bids.add(new String[]{"0", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"2", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"4", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"6", pointsInput.getText().toString(), "8"
                            });
                            bids.add(new String[]{"8", pointsInput.getText().toString(), "8"
                            });

                        }
                        else if (oddEvenChoice == 0) {
                            Toast.makeText(SetGamePoint.this, "Please select Odd or Even", Toast.LENGTH_SHORT).show();
                        }
                    }
                    else if (Integer.parseInt(subGameType) == 22) {
                        bids.add(new String[]{digitInput.getText().toString() + "-" + cycleDigitInput.getText().toString(),
                                pointsInput.getText().toString(), "13"
                        });
                        cycleDigitInput.getText().clear();
                    }
                    gameList.setAdapter(bidAdapter);

                }
                // Runs for every entry, including single-bid ones, so the whole list is checked
                // against the shown balance before the count and amount are taken.
                takeBackOverBalance(entryStart, view);
                // The count and amount are read after any rollback, so the button shows what is
                // actually listed. Example: three bids of 10 give SUBMIT (Bids : 3, Amt : 30).
                int amount = 0;
                String bidsCount = String.valueOf(bids.size());
                for (int i = 0; i < bids.size(); i++) {
                    amount += Integer.parseInt(bids.get(i)[1]);
                }
                // Clearing the digit and points fields also fires their BidInputWatchers, since
                // each clear is a text change.
                digitInput.getText().clear();
                pointsInput.getText().clear();
                digitInput.requestFocus();
                submitButton.setText(("SUBMIT" + " (" + "Bids" + " : " + bidsCount + ", " + "Amt" + " : " + amount + ")"));

                }
                else {
                    // The list-total check failed: no bid was added on this call, and the inputs
                    // are cleared for a new entry.
                    MessageBar.make(view, "Insufficient Balance", -1).show();
                    digitInput.getText().clear();
                    pointsInput.getText().clear();
                    digitInput.requestFocus();
                }
            } else {
                // The first check failed, so walletBalance was not read again from walletText on
                // this call.
                MessageBar.make(view, "Insufficient Balance", -1).show();
                digitInput.getText().clear();
                pointsInput.getText().clear();
                digitInput.requestFocus();
            }
        }
    }

    /**
     * Each bid of an entry carries the typed points, so one entry can add many times them. When the
     * list's points then come to more than the shown balance, the entry's bids (from index
     * entryStart on) are taken back and "Insufficient Balance" is shown.
     */
    public final void takeBackOverBalance(int entryStart, View view) {
        // Sums the points of every listed bid, earlier entries and the new one alike, as floats.
        float total = 0;
        for (String[] bid : bids) {
            total += Float.parseFloat(bid[1]);
        }
        // Example: shown balance 100 with 40 already listed, and sub type 9 with 15 points adds
        // five bids of 15. The total 115 exceeds 100, so those five bids are removed and the 40
        // stays.
        if (walletBalance - total < 0) {
            // subList(...).clear() removes the range from bids itself, so the earlier entries
            // stay. If entryStart equals the list size, nothing is removed.
            bids.subList(entryStart, bids.size()).clear();
            gameList.setAdapter(bidAdapter);
            MessageBar.make(view, "Insufficient Balance", -1).show();
        }
    }

    /**
     * Returns a fresh list of the hundred two-digit strings from 00 to 99 in ascending order,
     * keeping the leading zeros. Sub types 2 and 12 use it for suggestions.
     */
    public static ArrayList<String> jodiList() {

        ArrayList< String > jodiList = new ArrayList<>();
        jodiList.add("00");
        jodiList.add("01");
        jodiList.add("02");
        jodiList.add("03");
        jodiList.add("04");
        jodiList.add("05");
        jodiList.add("06");
        jodiList.add("07");
        jodiList.add("08");
        jodiList.add("09");
        jodiList.add("10");
        jodiList.add("11");
        jodiList.add("12");
        jodiList.add("13");
        jodiList.add("14");
        jodiList.add("15");
        jodiList.add("16");
        jodiList.add("17");
        jodiList.add("18");
        jodiList.add("19");
        jodiList.add("20");
        jodiList.add("21");
        jodiList.add("22");
        jodiList.add("23");
        jodiList.add("24");
        jodiList.add("25");
        jodiList.add("26");
        jodiList.add("27");
        jodiList.add("28");
        jodiList.add("29");
        jodiList.add("30");
        jodiList.add("31");
        jodiList.add("32");
        jodiList.add("33");
        jodiList.add("34");
        jodiList.add("35");
        jodiList.add("36");
        jodiList.add("37");
        jodiList.add("38");
        jodiList.add("39");
        jodiList.add("40");
        jodiList.add("41");
        jodiList.add("42");
        jodiList.add("43");
        jodiList.add("44");
        jodiList.add("45");
        jodiList.add("46");
        jodiList.add("47");
        jodiList.add("48");
        jodiList.add("49");
        jodiList.add("50");
        jodiList.add("51");
        jodiList.add("52");
        jodiList.add("53");
        jodiList.add("54");
        jodiList.add("55");
        jodiList.add("56");
        jodiList.add("57");
        jodiList.add("58");
        jodiList.add("59");
        jodiList.add("60");
        jodiList.add("61");
        jodiList.add("62");
        jodiList.add("63");
        jodiList.add("64");
        jodiList.add("65");
        jodiList.add("66");
        jodiList.add("67");
        jodiList.add("68");
        jodiList.add("69");
        jodiList.add("70");
        jodiList.add("71");
        jodiList.add("72");
        jodiList.add("73");
        jodiList.add("74");
        jodiList.add("75");
        jodiList.add("76");
        jodiList.add("77");
        jodiList.add("78");
        jodiList.add("79");
        jodiList.add("80");
        jodiList.add("81");
        jodiList.add("82");
        jodiList.add("83");
        jodiList.add("84");
        jodiList.add("85");
        jodiList.add("86");
        jodiList.add("87");
        jodiList.add("88");
        jodiList.add("89");
        jodiList.add("90");
        jodiList.add("91");
        jodiList.add("92");
        jodiList.add("93");
        jodiList.add("94");
        jodiList.add("95");
        jodiList.add("96");
        jodiList.add("97");
        jodiList.add("98");
        jodiList.add("99");
        return jodiList;
    }

    /**
     * Gives digitInput the single pana suggestions from the first typed character. Sub types 3, 6
     * and 15 use it.
     */
    public final void setSinglePanaAdapter() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this,
                android.R.layout.select_dialog_item, singlePanaList());
        digitInput.setThreshold(1);
        digitInput.setAdapter(adapter);
    }

    /**
     * Runs only for sub type 10's spinner. Positions follow familyJodiOptions: 1 is 12, 2 is 13,
     * and so on up to 10, which is 45. Each non-zero position shows the same eight jodis that
     * placeBid adds for that key and makes the add button visible. Position 0 hides the button but
     * leaves the hint as it was.
     */
    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            addButton.setVisibility(View.GONE);
        }else if (position == 1) {
            hintText.setVisibility(View.VISIBLE);
            // Letter spacing is given in ems, so 0.1 widens the hint by a tenth of the text size;
            // it is set again on each selection.
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 12, 17, 21, 26, 62, 67, 71, 76 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 2) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 13, 18, 31, 36, 63, 68, 81, 86 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 3) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 14, 19, 41, 46, 64, 69, 91, 96 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 4) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 01, 06, 10, 15, 51, 56, 60, 65 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 5) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 23, 28, 32, 37, 73, 78, 82, 87 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 6) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 24, 29, 42, 47, 74, 79, 92, 97 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 7) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 02, 07, 20, 25, 52, 57, 70, 75 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 8) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 34, 39, 43, 48, 84, 89, 93, 98 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 9) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 03, 08, 30, 35, 53, 58, 80, 85 ");
            addButton.setVisibility(View.VISIBLE);
        }else if (position == 10) {
            hintText.setVisibility(View.VISIBLE);
            hintText.setLetterSpacing(0.1f);
            hintText.setText(" 04, 09, 40, 45, 54, 59, 90, 95 ");
            addButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Required by OnItemSelectedListener; nothing on the screen changes when the selection is
     * cleared.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * The bids request runs asynchronously and its result goes to the PlayKgGamesCallback, so this
     * method returns before the request completes.
     */
    public final void submitBids(String bidsJson) {
        // bidsJson is sent as given, and this method itself changes neither bids, the inputs nor
        // the submit text.
        ApiClient.getApi().gamesDelete(bidsJson).enqueue(new PlayKgGamesCallback(7,this));
    }

}
