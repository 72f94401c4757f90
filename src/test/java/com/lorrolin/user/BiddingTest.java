/*
 * Exercises the betting screens end to end against the shared BackendServer. Before each test the
 * phone's zone and the server's clock are moved so local time reads 9:00. At that hour the first
 * market (opening 11:00) is running and the last is closed; a test needing another hour calls at
 * again, and tearDown restores both clocks. Accounts come from AppHost.signIn with a known wallet,
 * so the wallet on screen, the wallet on the server and the stored bids can all be checked after a
 * submit. The later tests open SetGamePoint directly with the extras SelectKgGameActivity would
 * pass. They check, per bet-type code, which numbers are accepted and how one entry expands into
 * bids.
 */
package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Clock;
import java.time.ZoneOffset;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import unnamed.GameViewHolder;

/** Home, markets, bet types, bids, Starline/Jackpot, A/B play, MainD. */
@RunWith(RobolectricTestRunner.class)
public class BiddingTest {
    BackendServer server;
    final AppHost host = new AppHost();
    TimeZone zone;

    @Before
    public void setUp() throws Exception {
        server = AppHost.server();
        SplashActivity.baseUrl = server.apiUrl();
        // Saved so tearDown can restore the zone the JVM started with.
        zone = TimeZone.getDefault();
        at(9, 0);
        // Sets automatic time to on in the global settings for every test.
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 1);
    }

    @After
    public void tearDown() {
        // Both clocks go back, so one test's time of day does not carry into the next.
        TimeZone.setDefault(zone);
        server.clock = Clock.systemDefaultZone();
    }

    /**
     * Sets the time of day on the phone and the server to h:m: the phone's zone keeps the ID the
     * app requires (Asia/Kolkata) with the offset that gives that time.
     */
    void at(int h, int m) {
        // Seconds since midnight UTC right now.
        long utc = System.currentTimeMillis() / 1000 % 86400;
        // The offset that turns the current UTC time into h:m, folded into the range -43200 to
        // 43199. Example: for 9:00 (32400) at 01:00 UTC (3600), 32400 - 3600 + 43200 = 72000;
        // floorMod keeps 72000, and subtracting 43200 gives 28800, i.e. +8 h. At 20:00 UTC (72000)
        // the same steps give -39600, i.e. -11 h. The clocks then run on from h:m.
        int offset = (int) Math.floorMod(h * 3600 + m * 60 - utc + 43200, 86400) - 43200;
        TimeZone.setDefault(new SimpleTimeZone(offset * 1000, "Asia/Kolkata"));
        // The server gets the same fixed offset, so both sides agree on local time.
        server.clock = Clock.system(ZoneOffset.ofTotalSeconds(offset));
    }


    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The row at pos of a list, laid out as on a phone screen. */
    static GameViewHolder row(RecyclerView list, int pos) {
        // Laid out 720 wide and 5000 tall so every row is bound; findViewHolderForAdapterPosition
        // returns null for a row with no bound view.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 5000);
        return (GameViewHolder) list.findViewHolderForAdapterPosition(pos);
    }

    static int count(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait for a count cannot pass on a list that has
        // not loaded.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /** The message bar shown last at the bottom of the screen, or null. */
    static String bar(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        // The bar is taken to be the last child of the content view, and only when it is not the
        // sole child, which would be the screen's own layout.
        return content.getChildCount() > 1 && last instanceof TextView ? ((TextView) last).getText().toString() : null;
    }

    static Class<?> classOf(Intent i) {
        try {
            return Class.forName(i.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void homeListsTheServersMarketsWithTheWallet() throws Exception {
        AppHost.signIn(1000);
        DrawerActivity home = host.launch(DrawerActivity.class, new Intent());
        RecyclerView markets = home.findViewById(R.id.rv_games);
        // Waits for both replies: the five markets, and the wallet of 1000 given at sign-in.
        assertTrue(AppHost.runUntil(() -> count(markets) == 5 && text(home, R.id.all_wallet).equals("1000"), 10000));
        GameViewHolder first = row(markets, 0);
        assertEquals("KALYAN MORNING", first.nameText.getText().toString());
        assertEquals("Open 11:00 AM  |  Close 12:00 PM", first.timeText.getText().toString());
        // At 9:00 the first market, opening at 11:00, is still running, while the fifth is already
        // closed.
        assertEquals("Running for today", first.statusText.getText().toString());
        assertEquals("***-**-***", first.resultText.getText().toString());
        assertEquals("Closed for today", row(markets, 4).statusText.getText().toString());
        home.findViewById(R.id.tvjackpot).performClick();
        // The intent is read but not launched, so the home screen stays in front for the logout
        // click.
        Intent starline = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ABActivity.class.getName(), starline.getComponent().getClassName());
        assertEquals("ks", starline.getStringExtra("gm"));
        home.findViewById(R.id.btn_logout_footer).performClick();
        assertTrue(host.awaitNext(2000) instanceof Login);
        // Logout removes the session from preferences.
        assertNull(PreferenceManager.getDefaultSharedPreferences(home).getString("usessid", null));
    }

    @Test
    public void marketOpensItsBetTypesThenTheBidScreen() throws Exception {
        AppHost.signIn(1000);
        DrawerActivity home = host.launch(DrawerActivity.class, new Intent());
        RecyclerView markets = home.findViewById(R.id.rv_games);
        assertTrue(AppHost.runUntil(() -> count(markets) == 5, 10000));
        row(markets, 4).itemView.performClick();
        // A closed market only shows the bar; nothing is started.
        assertEquals("Game is closed for today", bar(home));
        row(markets, 0).chartButton.performClick();
        // The chart intent is consumed here so that the row click below yields the next started
        // activity.
        assertEquals(ChartActivity.class, classOf(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        row(markets, 0).itemView.performClick();
        SelectKgGameActivity types = (SelectKgGameActivity) host.awaitNext(2000);
        // The value is "normal" before the open time; at 11:30 the same market gives "jd", as the
        // last test shows.
        assertEquals("normal", types.gameType);
        assertTrue(AppHost.runUntil(() -> types.walletBalanceView.getText().toString().equals("1000"), 10000));
        types.cardViewJodiDigits.performClick();
        SetGamePoint bids = (SetGamePoint) host.awaitNext(2000);
        assertEquals("KALYAN MORNING - Jodi", bids.titleText.getText().toString());
        assertEquals("1000", bids.walletText.getText().toString());
        bids.digitInput.setText("12");
        bids.pointsInput.setText("10");
        bids.addButton.performClick();
        // The label counts the bids added and their total points.
        assertEquals("SUBMIT (Bids : 1, Amt : 10)", bids.submitButton.getText().toString());
    }

    @Test
    public void validBidsSubmittedLowerTheWalletOnServerAndScreen() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        // These are the extras a market row would pass, here for position 3.
        SelectKgGameActivity types = host.launch(SelectKgGameActivity.class, new Intent()
                .putExtra("gmpos", "3").putExtra("gmnm", "KALYAN").putExtra("gmtype", "normal"));
        assertTrue(AppHost.runUntil(() -> types.walletBalanceView.getText().toString().equals("1000"), 10000));
        types.cardViewSingle.performClick();
        SetGamePoint a = (SetGamePoint) host.awaitNext(2000);
        a.radioOptionA.setChecked(true);
        a.digitInput.setText("5");
        a.pointsInput.setText("10");
        a.addButton.performClick();
        a.digitInput.setText("7");
        a.pointsInput.setText("20");
        a.addButton.performClick();
        assertEquals("SUBMIT (Bids : 2, Amt : 30)", a.submitButton.getText().toString());
        a.submitButton.performClick();
        // Confirms in the dialog that submit opens.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertTrue(AppHost.runUntil(() -> "Bid placed successfully".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // 1000 minus 10 and 20 leaves 970, both on screen and on the server.
        assertEquals("970", a.walletText.getText().toString());
        assertEquals(970, u.wallet);
        int mine = 0;
        for (BackendServer.Bid b : server.bids) {
            if (b.umob.equals(u.umob)) {
                mine++;
                // Position 3 becomes game "kg3", and a single with option A is stored as type "3".
                assertEquals("kg3", b.game);
                assertEquals("3", b.type);
                assertEquals(b.digit.equals("5") ? 10 : 20, b.points);
            }
        }
        // Exactly the two entries reached the server, each with its own points.
        assertEquals(2, mine);
    }

    /** Opens ABActivity in mode, checks its rounds, and bids 10 points on number in the first round. */
    void playRound(String mode, int rounds, String first, String number) throws Exception {
        ABActivity ab = host.launch(ABActivity.class, new Intent().putExtra("gm", mode));
        RecyclerView list = ab.findViewById(R.id.rv_abgames);
        // Waits for this mode's rounds and for a wallet text, whose value differs between tests.
        assertTrue(AppHost.runUntil(() -> count(list) == rounds && ab.walletText.getText().length() > 0, 10000));
        assertEquals(first, row(list, 0).nameText.getText().toString());
        assertEquals("Running for today", row(list, 0).statusText.getText().toString());
        row(list, 0).chartButton.performClick();
        Intent chart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(StarlineChartActivity.class, classOf(chart));
        // "ks" keeps its mode for the chart; any other mode opens the chart as "jp".
        assertEquals(mode.equals("ks") ? "ks" : "jp", chart.getStringExtra("gm"));
        row(list, 0).itemView.performClick();
        Activity types = host.awaitNext(2000);
        // The bet-type screens of the two modes show the wallet in different views, so the wait
        // uses the right one until it matches the round list. Starline then bids on a single digit
        // and Jackpot on a jodi.
        assertTrue(AppHost.runUntil(() -> text(types, mode.equals("ks") ? R.id.wallet_balanceks : R.id.wallet_balance_kj)
                .equals(ab.walletText.getText().toString()), 10000));
        (mode.equals("ks") ? ((SelectKsGameActivity) types).cardViewSingle : ((SelectJackpotActivity) types).cardViewJodiDigits)
                .performClick();
        SetGamePoint a = (SetGamePoint) host.awaitNext(2000);
        a.digitInput.setText(number);
        a.pointsInput.setText("10");
        a.addButton.performClick();
        a.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertTrue(AppHost.runUntil(() -> "Bid placed successfully".equals(ShadowToast.getTextOfLatestToast()), 10000));
    }

    @Test
    public void starlineAndJackpotListTheirRoundsAndTakeABid() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        playRound("ks", 4, "Starline 10:00 AM", "5");
        playRound("ab", 3, "Jackpot 11:00 AM", "45");
        // Two bids of 10 from 1000 leave 980.
        assertEquals(980, u.wallet);
        // The two newest server bids belong to this test, in the order they were placed.
        BackendServer.Bid star = server.bids.get(server.bids.size() - 2), jackpot = server.bids.get(server.bids.size() - 1);
        assertEquals("ks1 5 3", star.game + " " + star.digit + " " + star.type);
        assertEquals("jp1 45 4", jackpot.game + " " + jackpot.digit + " " + jackpot.type);
    }

    @Test
    public void abPlaySendsItsBid() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        ABActivity ab = host.launch(ABActivity.class, new Intent().putExtra("gm", "ab"));
        // Waits for three games and for the jodi rate on the rate button.
        assertTrue(AppHost.runUntil(() -> ab.gameList.size() == 3 && ab.rateButton.getText().toString().contains("Jodi : 10 ka 950"), 10000));
        ab.abTextView.performClick();
        PlayGamesActivity play = (PlayGamesActivity) host.awaitNext(2000);
        // Choosing A and adding 10 points places the bid with no confirmation dialog.
        play.carda.performClick();
        play.pointsEditText.setText("10");
        play.addPointsbutton.performClick();
        assertTrue(AppHost.runUntil(() -> "Bid placed successfully".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // One bid of 10 from 1000 leaves 990.
        assertEquals(990, u.wallet);
        BackendServer.Bid bid = server.bids.get(server.bids.size() - 1);
        assertEquals("abab1 A 10", bid.game + " " + bid.digit + " " + bid.points);
    }

    @Test
    public void mainDListsTheMarketsAndLogsOut() throws Exception {
        AppHost.signIn(1000);
        MainDActivity m = host.launch(MainDActivity.class, new Intent());
        RecyclerView list = m.findViewById(R.id.rv_kggames);
        assertTrue(AppHost.runUntil(() -> count(list) == 5, 10000));
        assertEquals("MILAN DAY", row(list, 1).nameText.getText().toString());
        m.findViewById(R.id.actdlogout).performClick();
        assertTrue(host.awaitNext(2000) instanceof Login);
    }

    /** The bid screen of a KALYAN bet type, as SelectKgGameActivity opens it with this wallet. */
    SetGamePoint bidScreen(String subType, String wallet) {
        // The wallet goes into both the preferences and the extra, as the bet-type screen would
        // leave them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("wallet", wallet).commit();
        return host.launch(SetGamePoint.class, new Intent().putExtra("gmpos", "3").putExtra("gmtype", "normal")
                .putExtra("subgmtype", subType).putExtra("gmnm", "KALYAN").putExtra("wallet", wallet));
    }

    /** Adds an entry as a user does: number, points, Add. */
    static void add(SetGamePoint a, String number, String points) {
        a.digitInput.setText(number);
        a.pointsInput.setText(points);
        a.addButton.performClick();
    }

    /** The bids as "number/code", in order. */
    static String bids(SetGamePoint a) {
        StringBuilder b = new StringBuilder();
        for (String[] bid : a.bids) {
            // Each bid array holds the number at index 0 and a code at index 2; entries are joined
            // with single spaces.
            b.append(b.length() == 0 ? "" : " ").append(bid[0]).append('/').append(bid[2]);
        }
        return b.toString();
    }

    @Test
    public void numberFormatAndLengthFollowTheBetType() {
        SetGamePoint single = bidScreen("1", "1000");
        // Single keeps one digit, so "56" becomes "5", and focus moves to the points field.
        single.digitInput.setText("56");
        assertEquals("5", single.digitInput.getText().toString());
        assertTrue(single.pointsInput.isFocused());
        SetGamePoint jodi = bidScreen("2", "1000");
        jodi.digitInput.setText("123");
        // Jodi keeps two digits.
        assertEquals("12", jodi.digitInput.getText().toString());
        SetGamePoint pana = bidScreen("3", "1000");
        pana.radioOptionA.setChecked(true);
        pana.digitInput.setText("123");
        assertEquals("123", pana.digitInput.getText().toString());
        // The field accepts "112", but Add refuses it for subtype 3, so no bid is made.
        add(pana, "112", "10");
        assertEquals("Enter Number", String.valueOf(pana.digitInput.getError()));
        assertEquals(0, pana.bids.size());
        SetGamePoint doublePana = bidScreen("4", "1000");
        doublePana.digitInput.setText("123");
        // Subtype 4 clears "123" but keeps "112".
        assertEquals("", doublePana.digitInput.getText().toString());
        doublePana.digitInput.setText("112");
        assertEquals("112", doublePana.digitInput.getText().toString());
        SetGamePoint motor = bidScreen("7", "1000");
        motor.digitInput.setText("123");
        // Entering points checks the motor number: three digits is below the minimum of four, so
        // the number is cleared and an error is shown.
        motor.pointsInput.setText("10");
        assertEquals("Minimum 4 numbers", String.valueOf(motor.digitInput.getError()));
        assertEquals("", motor.digitInput.getText().toString());
        SetGamePoint cycle = bidScreen("13", "1000");
        // Letters and spaces are not kept.
        cycle.digitInput.setText("1a23 1");
        assertEquals("123", cycle.digitInput.getText().toString());
    }

    @Test
    public void pointsAreCheckedAgainstTheWallet() {
        SetGamePoint a = bidScreen("1", "100");
        a.radioOptionA.setChecked(true);
        add(a, "5", "4");
        // 4 points is under the minimum, which this message reports.
        assertEquals("Points must be greater than 5", String.valueOf(a.pointsInput.getError()));
        add(a, "5", "150");
        // 150 points exceed the wallet of 100, so the points field is cleared and nothing is
        // added.
        assertEquals("Insufficient Balance", bar(a));
        assertEquals("", a.pointsInput.getText().toString());
        add(a, "5", "60");
        // The running total counts against the wallet: 60 + 50 = 110 is refused, while 60 + 40 =
        // 100 is accepted. Reaching the wallet exactly is therefore allowed.
        add(a, "6", "50");
        assertEquals("5/3", bids(a));
        add(a, "6", "40");
        assertEquals("5/3 6/3", bids(a));
        assertEquals("SUBMIT (Bids : 2, Amt : 100)", a.submitButton.getText().toString());

        // One entry that expands into twelve bids of 10 points each is 120 points, over a wallet of 100.
        SetGamePoint spdptp = bidScreen("6", "100");
        spdptp.radioOptionA.setChecked(true);
        add(spdptp, "1", "10");
        assertEquals("Insufficient Balance", bar(spdptp));
        assertEquals("", bids(spdptp));
        SetGamePoint bulk = bidScreen("17", "100");
        bulk.radioOptionA.setChecked(true);
        bulk.pointsInput.setText("10");
        // With points already set, typing the bulk number adds bids at once, without an Add click.
        // Here the total would exceed 100, so none are added.
        bulk.bulkDigitInput.setText("1");
        assertEquals("Insufficient Balance", bar(bulk));
        assertEquals("", bids(bulk));
        assertEquals("SUBMIT (Bids : 0, Amt : 0)", bulk.submitButton.getText().toString());
    }

    @Test
    public void placeBidExpandsPanaAndJodiEntries() {
        SetGamePoint spdptp = bidScreen("6", "1000");
        spdptp.radioOptionA.setChecked(true);
        add(spdptp, "1", "10");
        // SP is checked by default.
        assertTrue(spdptp.spCheckBox.isChecked());
        // Twelve three-digit numbers whose digits sum to 11 or 21, e.g. 1+2+8 = 11 and 4+8+9 = 21,
        // so each sum ends in the entered 1.
        assertEquals("128/5 137/5 146/5 236/5 245/5 290/5 380/5 470/5 489/5 560/5 579/5 678/5", bids(spdptp));
        SetGamePoint motor = bidScreen("7", "1000");
        motor.radioOptionB.setChecked(true);
        add(motor, "1234", "10");
        // Option B on "1234" produces every three-digit choice of its digits in order: 4 numbers,
        // each with code 9.
        assertEquals("123/9 124/9 134/9 234/9", bids(motor));
        SetGamePoint family = bidScreen("10", "1000");
        family.radioOptionA.setChecked(true);
        // Family needs no number; spinner item 1 and the points are enough, and the entry yields
        // eight jodis.
        family.familySpinner.setSelection(1);
        family.pointsInput.setText("10");
        family.addButton.performClick();
        assertEquals("12/4 17/4 21/4 26/4 62/4 67/4 71/4 76/4", bids(family));
        SetGamePoint cycle = bidScreen("13", "1000");
        cycle.radioOptionA.setChecked(true);
        cycle.cycleDigitInput.setText("34");
        add(cycle, "12", "10");
        // Each digit of "12" pairs with each digit of "34", giving 2 x 2 = 4 jodis.
        assertEquals("13/4 14/4 23/4 24/4", bids(cycle));
        SetGamePoint digitJodi = bidScreen("14", "1000");
        digitJodi.radioOptionA.setChecked(true);
        add(digitJodi, "3", "10");
        // Subtype 14 also needs the cycle field; when it is left empty, Add fails there.
        assertEquals("Enter Number", String.valueOf(digitJodi.cycleDigitInput.getError()));
        digitJodi.cycleDigitInput.setText("5");
        add(digitJodi, "3", "10");
        // With 3 and 5, the entry becomes 19 bids.
        assertEquals(19, digitJodi.bids.size());
        SetGamePoint twoDigit = bidScreen("19", "1000");
        twoDigit.radioOptionA.setChecked(true);
        twoDigit.pointsInput.setText("10");
        twoDigit.bulkDigitInput.setText("19");
        // Typing "19" in the bulk field expands at once into ten bids, eight with code 5 and two
        // with code 6; 10 bids of 10 points make 100.
        assertEquals("129/5 139/5 149/5 159/5 169/5 179/5 189/5 190/5 119/6 199/6", bids(twoDigit));
        assertEquals("SUBMIT (Bids : 10, Amt : 100)", twoDigit.submitButton.getText().toString());
    }

    @Test
    public void afterTheOpenTimeOnlyCloseBidsAreTaken() throws Exception {
        // 11:30 is after the first market's 11:00 open and before its 12:00 close.
        at(11, 30);
        BackendServer.User u = AppHost.signIn(1000);
        DrawerActivity home = host.launch(DrawerActivity.class, new Intent());
        RecyclerView markets = home.findViewById(R.id.rv_games);
        assertTrue(AppHost.runUntil(() -> count(markets) == 5, 10000));
        row(markets, 0).itemView.performClick();
        SelectKgGameActivity types = (SelectKgGameActivity) host.awaitNext(2000);
        assertEquals("jd", types.gameType);
        assertTrue(AppHost.runUntil(() -> types.walletBalanceView.getText().toString().equals("1000"), 10000));
        types.cardViewJodiDigits.performClick();
        // Once the market is open, Jodi is refused with a toast and no screen starts.
        assertEquals("Close game is not allowed for Jodi", ShadowToast.getTextOfLatestToast());
        types.cardViewSingle.performClick();
        SetGamePoint a = (SetGamePoint) host.awaitNext(2000);
        assertTrue(a.radioOptionB.isChecked());
        // Only the close option is offered: B is checked and A is hidden.
        assertEquals(View.GONE, a.radioOptionA.getVisibility());
        add(a, "5", "10");
        a.submitButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_save).performClick();
        assertTrue(AppHost.runUntil(() -> "Bid placed successfully".equals(ShadowToast.getTextOfLatestToast()), 10000));
        BackendServer.Bid bid = server.bids.get(server.bids.size() - 1);
        // A close single is stored with type "8", against "3" for the open single in the earlier
        // test.
        assertEquals(u.umob + " kg1 5 8", bid.umob + " " + bid.game + " " + bid.digit + " " + bid.type);

        ABActivity starline = host.launch(ABActivity.class, new Intent().putExtra("gm", "ks"));
        RecyclerView rounds = starline.findViewById(R.id.rv_abgames);
        assertTrue(AppHost.runUntil(() -> count(rounds) == 4, 10000));
        // The first Starline round, at 10:00, is over by 11:30.
        assertEquals("Closed for today", row(rounds, 0).statusText.getText().toString());
        row(rounds, 0).itemView.performClick();
        assertEquals("Game is closed for today", bar(starline));
        // Clicking that round shows the bar and starts nothing.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
