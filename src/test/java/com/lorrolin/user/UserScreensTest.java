/*
 * Drives the signed-in user's screens against the shared BackendServer: market and starline
 * charts, a market's result page, adding points through UPI apps and payment pages, withdrawals
 * with their limits, bank details confirmed by an OTP, and the history, transaction, winner,
 * profile, notice and rate lists. setUp pins the server's clock and points the app's API address
 * at the server, and tearDown gives the clock back. Helpers open screens through the drawer, read
 * what a view shows as one string and poll until it holds the expected text, so checks wait for
 * network replies instead of sleeping. Tests that change the server's seed put it back in a
 * finally block.
 */
package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

import backend.BackendServer;
import unnamed.AddMoneyFragment;
import unnamed.BankDetailsFragment;
import unnamed.BidHistoryFragment;
import unnamed.GamesFragment;
import unnamed.KgGamesFragment;
import unnamed.PaymentWebClient;
import unnamed.PaytmPaymentJsBridge;
import unnamed.TransactionsFragment;
import unnamed.WithdrawFragment;

/** Charts, result page, add points, withdraw, bank details and the user's lists. */
@RunWith(RobolectricTestRunner.class)
public class UserScreensTest {
    BackendServer server;
    final AppHost host = new AppHost();

    /** The server's day is 5 March 2021, 09:00: markets not yet open, deposits and withdrawals taken. */
    @Before
    public void setUp() throws Exception {
        // Starts the shared server if needed and returns it.
        server = AppHost.server();
        // Set directly so the screens reach the server without the splash having run.
        SplashActivity.baseUrl = server.apiUrl();
        ZoneId zone = ZoneId.systemDefault();
        // A fixed clock makes the times the server stamps on bids and transactions match the
        // expected texts.
        server.clock = Clock.fixed(LocalDateTime.of(2021, 3, 5, 9, 0).atZone(zone).toInstant(), zone);
    }

    @After
    public void tearDown() {
        // Other test classes use the same server, so the real clock must come back.
        server.clock = Clock.systemDefaultZone();
    }


    /** Home, with the games screen loaded. */
    DrawerActivity home() {
        // Waits up to 10 s for the market list to bind at least one row, so callers find the games
        // screen and its buttons ready.
        DrawerActivity a = host.launch(DrawerActivity.class, new Intent());
        RecyclerView markets = a.findViewById(R.id.rv_games);
        assertTrue(AppHost.runUntil(() -> BiddingTest.count(markets) > 0, 10000));
        return a;
    }

    /** Chooses item in the drawer menu and returns the screen it puts in the content area. */
    static <T extends Fragment> T open(DrawerActivity a, String item, Class<T> cls) {
        FrameworkTest.find(a.navView, TextView.class, item).performClick();
        // The menu tap swaps fragments asynchronously, so this polls up to 3 s for the content
        // area to hold cls, with the item name as the failure message.
        assertTrue(item, AppHost.runUntil(() -> cls.isInstance(a.getFragmentManager().findFragmentById(R.id.content_frame)), 3000));
        return cls.cast(a.getFragmentManager().findFragmentById(R.id.content_frame));
    }

    /** The texts shown under v, " | " after each; lists are laid out as on a phone screen first. */
    static String shown(View v) {
        // Buttons and EditTexts are TextViews too, so their texts are included.
        if (v instanceof TextView) return ((TextView) v).getText() + " | ";
        if (v instanceof RecyclerView) {
            // A RecyclerView creates its row views only after measure and layout, so it is laid
            // out at exactly 720 by 5000 px, tall enough for every row to be bound before its
            // children are read.
            v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
            v.layout(0, 0, 720, 5000);
        }
        StringBuilder b = new StringBuilder();
        // Depth-first in view order, so a row holding "Points" and "50" gives "Points | 50 | ".
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(shown(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    static boolean shows(View v, String text) {
        // Rebuilds the whole text on each poll, so rows bound later are seen; false after 10 s.
        return AppHost.runUntil(() -> shown(v).contains(text), 10000);
    }

    /** The text of the success dialog shown last, or null. */
    static String success() {
        String text = null;
        // Dialogs are listed in the order shown, so the last one holding tv_success wins and
        // dialogs without it are skipped.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.tv_success) != null) text = ((TextView) d.findViewById(R.id.tv_success)).getText().toString();
        }
        return text;
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Places bids as SetGamePoint sends them: {game, number, type code, points}. */
    void bid(BackendServer.User u, String... bid) throws Exception {
        StringBuilder json = new StringBuilder("[");
        // Every four arguments form one bid object: str1 to str4 take game, number, type code and
        // points, and str5 and str6 the user's mobile and session. Eight arguments give two
        // objects joined by a comma; a count that is not a multiple of four throws on the missing
        // index.
        for (int i = 0; i < bid.length; i += 4) {
            json.append(i == 0 ? "" : ",").append(String.format("{\"str1\":\"%s\",\"str2\":\"%s\",\"str3\":\"%s\",\"str4\":\"%s\",\"str5\":\"%s\",\"str6\":\"%s\"}",
                    bid[i], bid[i + 1], bid[i + 2], bid[i + 3], u.umob, u.usessid));
        }
        // Sent through the app's own API client, so the server gets the request as the app would
        // send it; the reply's status must be "true".
        assertEquals("true", unnamed.ApiClient.getApi().gamesDelete(json + "]").execute().body().getStatus());
    }

    @Test
    public void chartsShowTheResultsAndANewDateReloadsTheStarlineChart() throws Exception {
        AppHost.signIn(0);
        // Two results for the first market on earlier days fill its chart; the starline result
        // falls on the day before the server's day.
        server.declareResult("kg1", "1-3-2021", "128", "370");
        server.declareResult("kg1", "2-3-2021", "459", "236");
        server.declareResult("ks1", "4-3-2021", "145", null);
        DrawerActivity a = home();
        BiddingTest.row(a.findViewById(R.id.rv_games), 0).chartButton.performClick();
        ChartActivity chart = (ChartActivity) host.awaitNext(2000);
        assertEquals("KALYAN MORNING", BiddingTest.text(chart, R.id.mainname));
        // The middle column fits the last digit of each panel's digit sum: 1+2+8=11 gives 1 and
        // 3+7+0=10 gives 0, shown as "10"; 4+5+9 and 2+3+6 likewise give "81".
        assertTrue(shows(chart.recyclerView, "01-03-2021 | 128 | 10 | 370 | 02-03-2021 | 459 | 81 | 236 | "));

        // Opened directly with "gm" set to "ks", which lists the starline rounds.
        ABActivity ab = host.launch(ABActivity.class, new Intent().putExtra("gm", "ks"));
        RecyclerView rounds = ab.findViewById(R.id.rv_abgames);
        assertTrue(AppHost.runUntil(() -> BiddingTest.count(rounds) > 0, 10000));
        BiddingTest.row(rounds, 0).chartButton.performClick();
        StarlineChartActivity star = (StarlineChartActivity) host.awaitNext(2000);
        assertTrue(shows(star.chartRecycler, "10:00 AM | Starline 10:00 AM | "));
        // The starline chart opens on the server's day, where that result is not yet listed.
        assertFalse(shown(star.chartRecycler).contains("145-0"));
        star.dateButton.performClick();
        // DatePicker months start at 0, so updateDate with month 2 and day 4 picks the third
        // month's fourth day, the starline result's day.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((DatePicker) FrameworkTest.find(picker.getWindow().getDecorView(), DatePicker.class, null)).updateDate(2021, 2, 4);
        ((AlertDialog) picker).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(shows(star.dateButton, "4-3-2021"));
        // 1+4+5=10, so the result shows with the digit 0.
        assertTrue(shows(star.chartRecycler, "10:00 AM | Starline 10:00 AM | 145-0 | 01:00 PM"));
        assertEquals(4, BiddingTest.count(star.chartRecycler));
    }

    @Test
    public void aMarketsResultOpensItsResultPage() throws Exception {
        AppHost.signIn(0);
        DrawerActivity a = home();
        BiddingTest.row(a.findViewById(R.id.rv_games), 0).resultText.performClick();
        ResultShowActivity page = (ResultShowActivity) host.awaitNext(2000);
        // The page loads the server's chart path with the market's id.
        assertEquals(server.baseUrl() + "chart?oid=1", shadowOf(page.webViewResult).getLastLoadedUrl());
        PaymentWebClient client = (PaymentWebClient) shadowOf(page.webViewResult).getWebViewClient();
        // -2 is WebViewClient.ERROR_HOST_LOOKUP; the client must show the error's description in a
        // dialog.
        client.onReceivedError(page.webViewResult, -2, "net::ERR_NAME_NOT_RESOLVED", page.strResultUrl);
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertNotNull(FrameworkTest.find(error.getWindow().getDecorView(), TextView.class, "net::ERR_NAME_NOT_RESOLVED"));
    }

    /** Add points from the home screen's deposit button, loaded. */
    AddMoneyFragment addPoints(DrawerActivity a) {
        ((GamesFragment) a.getFragmentManager().findFragmentById(R.id.content_frame)).depositButton.performClick();
        // The deposit button replaces the games fragment, so this polls until the content area
        // holds AddMoneyFragment.
        assertTrue(AppHost.runUntil(() -> a.getFragmentManager().findFragmentById(R.id.content_frame) instanceof AddMoneyFragment, 3000));
        AddMoneyFragment f = (AddMoneyFragment) a.getFragmentManager().findFragmentById(R.id.content_frame);
        // Callers must sign in with 1000 points for this to match.
        assertTrue(shows(f.walletTextView, "₹ 1000"));
        // The fragment's first load shows a progress dialog; waiting for it to close leaves the
        // screen idle for the caller.
        assertTrue(AppHost.runUntil(() -> !f.progressDialog.isShowing(), 10000));
        return f;
    }

    /** Opens the payment sheet and returns its button of that id, shown once checkMoneyTime's methods arrived. */
    static View method(AddMoneyFragment f, int id) {
        f.rootView.findViewById(R.id.btn_open_payment).performClick();
        // The button is looked up in the payment sheet, the dialog just shown.
        View button = ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(id);
        // The payment methods and minimum amount arrive from the server, and until then the
        // button's visibility is not final.
        assertTrue(AppHost.runUntil(() -> !f.apiMinAmount.isEmpty() && !f.progressDialog.isShowing(), 10000));
        assertEquals(View.VISIBLE, button.getVisibility());
        return button;
    }

    /** Opens the payment sheet and picks the gateway; returns the UPI request the app starts, or null. */
    static ShadowActivity.IntentForResult payByGateway(DrawerActivity a, AddMoneyFragment f) {
        method(f, R.id.btn_addMoneyapi).performClick();
        // A one-element array lets the lambda keep the started request. The poll ends when an
        // activity is started for a result, or when the progress dialog closes without one, as on
        // a refused amount, and then null is returned.
        ShadowActivity.IntentForResult[] upi = new ShadowActivity.IntentForResult[1];
        AppHost.runUntil(() -> (upi[0] = shadowOf(a).getNextStartedActivityForResult()) != null || !f.progressDialog.isShowing(), 10000);
        return upi[0];
    }

    /** What the app asks the UPI app to pay. */
    static Uri request(ShadowActivity.IntentForResult upi) {
        // The app starts a chooser, so the UPI request is the intent wrapped in EXTRA_INTENT, and
        // its data is the upi: URI.
        return ((Intent) upi.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getData();
    }

    /** The UPI app returns to the app with the given result; returns the order id (the request's "tr"). */
    static String answer(DrawerActivity a, ShadowActivity.IntentForResult upi, int code, String status) {
        String order = request(upi).getQueryParameter("tr");
        // A null status returns no data, as a cancelled payment does; otherwise the order is
        // reused as txnRef, e.g. order X gives "txnId=TX&responseCode=00&Status=SUCCESS&txnRef=X".
        shadowOf(a).receiveResult(upi.intent, code, status == null ? null
                : new Intent().putExtra("response", "txnId=T" + order + "&responseCode=00&Status=" + status + "&txnRef=" + order));
        return order;
    }

    @Test
    public void addPointsReportsAnUnpaidOrderAndCreditsAPaidOne() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        DrawerActivity a = home();
        AddMoneyFragment f = addPoints(a);
        assertEquals("5000", f.amount5000Button.getText().toString());
        f.amount500Button.performClick();
        assertEquals("500", f.amountInput.getText().toString());
        ShadowActivity.IntentForResult upi = payByGateway(a, f);
        assertEquals("upi 500 INR", request(upi).getScheme() + " " + request(upi).getQueryParameter("am") + " "
                + request(upi).getQueryParameter("cu"));
        // The UPI app claims success but the gateway has not been paid: the server's word is shown.
        String order = answer(a, upi, Activity.RESULT_OK, "SUCCESS");
        // The app asks the server, which knows the order is unpaid, so its message wins over the
        // UPI app's SUCCESS and the wallet keeps 1000.
        assertTrue(AppHost.runUntil(() -> ("Payment not received for order " + order).equals(toast()), 10000));
        assertEquals(1000, u.wallet);

        upi = payByGateway(a, f);
        // Paying the order on the server before answering lets the check succeed: 1000 + 500 =
        // 1500.
        server.markPaid(request(upi).getQueryParameter("tr"));
        answer(a, upi, Activity.RESULT_OK, "SUCCESS");
        assertTrue(AppHost.runUntil(() -> success() != null, 10000));
        assertEquals("500 points added to your wallet", success());
        assertEquals(1500, u.wallet);
        // A successful credit clears the amount field.
        assertEquals("", f.amountInput.getText().toString());
    }

    @Test
    public void addPointsChecksTheAmountAndReportsAFailedOrCancelledPayment() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        DrawerActivity a = home();
        AddMoneyFragment f = addPoints(a);
        f.rootView.findViewById(R.id.btn_open_payment).performClick();
        // Opening the sheet with no amount chosen only shows a toast.
        assertEquals("Please select an amount first", toast());
        f.amountInput.setText("50");
        int orders = server.orders.size();
        // 50 is below the minimum, so no request is started and the field shows an error.
        assertNull(payByGateway(a, f));
        assertEquals("Amount must be greater than 100", String.valueOf(f.amountInput.getError()));
        // 10000000000 is above the int maximum of 2147483647 and gets the same error as an empty
        // field.
        f.amountInput.setText("10000000000");
        assertNull(payByGateway(a, f));
        assertEquals("Please enter amount", String.valueOf(f.amountInput.getError()));
        // Neither refused amount created an order on the server.
        assertEquals(orders, server.orders.size());

        f.amountInput.setText("200");
        // A FAILURE status in the UPI response is reported as a failed transaction.
        answer(a, payByGateway(a, f), Activity.RESULT_OK, "FAILURE");
        assertEquals("Transaction failed.Please try again", toast());
        answer(a, payByGateway(a, f), Activity.RESULT_CANCELED, null);
        assertEquals("Payment cancelled by user.", toast());
        // GPay answers while the phone is offline.
        install(a, "com.google.android.apps.nbu.paisa.user");
        // The button for that payment app is used once its package is installed.
        method(f, R.id.btn_addMoneygp).performClick();
        ShadowActivity.IntentForResult gpay = shadowOf(a).getNextStartedActivityForResult();
        assertTrue(f.progressDialog.isShowing());
        // With no active network, the app reports being offline instead of checking the order.
        shadowOf(a.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        answer(a, gpay, Activity.RESULT_OK, "SUCCESS");
        assertEquals("Internet connection is not available. Please check and try again", toast());
        assertFalse(f.progressDialog.isShowing());
        // Waits 300 ms so a late credit would show; the wallet must still hold 1000.
        AppHost.runUntil(() -> false, 300);
        assertEquals(1000, u.wallet);
    }

    /** Installs the payment app of that package, and the system's chooser the app opens it through. */
    static void install(Activity a, String packageName) throws Exception {
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(a.getPackageManager()).installPackage(app);
        // The app opens payment apps through a chooser; this registers an activity answering
        // ACTION_CHOOSER with the default category so that start resolves.
        ComponentName chooser = new ComponentName("android", "Chooser");
        shadowOf(a.getPackageManager()).addActivityIfNotPresent(chooser);
        IntentFilter choose = new IntentFilter(Intent.ACTION_CHOOSER);
        choose.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(a.getPackageManager()).addIntentFilterForActivity(chooser, choose);
    }

    /** Robolectric answers MediaStore.Images.Media.getBitmap with a blank bitmap; this runs the platform's own. */
    @Implements(MediaStore.Images.Media.class)
    public static class PlatformMedia {
        @Implementation
        protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) {
            // The reflector's @Direct method calls MediaStore's real getBitmap, skipping this
            // shadow, so the bitmap holds the image's real pixels.
            return reflector(Platform.class).getBitmap(resolver, uri);
        }

        @ForType(MediaStore.Images.Media.class)
        interface Platform {
            @Static @Direct
            Bitmap getBitmap(ContentResolver resolver, Uri uri);
        }
    }

    @Test
    @Config(shadows = PlatformMedia.class)
    public void aPagePaymentIsCreditedOnceWhenPaidAndTheHiddenPagesQrCodeBecomesAPaytmLink() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        DrawerActivity a = home();
        AddMoneyFragment f = addPoints(a);
        f.amount500Button.performClick();
        method(f, R.id.btn_addMoneyug).performClick();
        ResultShowActivity page = (ResultShowActivity) host.awaitNext(10000);
        // The fragment holds the order id of the request it just made.
        String order = f.transactionId;
        assertEquals(server.baseUrl() + "pay?order=" + order, page.strResultUrl);
        // The page was started for a result from the home activity.
        assertEquals(page.getIntent().getComponent(), shadowOf(a).getNextStartedActivityForResult().intent.getComponent());
        assertEquals(1000, u.wallet);
        server.markPaid(order);
        // Marking the order paid twice credits it once: 1000 + 500 = 1500, not 2000.
        server.markPaid(order);
        assertEquals(1500, u.wallet);

        // Mode "3": the page loads out of sight and its script hands the QR image to the "Android" bridge, as here.
        install(a, "net.one97.paytm");
        // pugmode "3" makes the page button load its page out of sight.
        server.seed.getAsJsonObject("moneyTime").addProperty("pugmode", "3");
        try {
            method(f, R.id.btn_addMoneypug).performClick();
            // A new transaction id shows a second order was created.
            assertTrue(AppHost.runUntil(() -> !order.equals(f.transactionId), 10000));
            String html = new String(new URL(server.baseUrl() + "pay?order=" + f.transactionId).openStream().readAllBytes());
            // The (?s) flag lets .* span lines; the greedy match keeps the src of the last img
            // tag, or the whole page if none matches. The bridge is then called as the page's
            // script would call it.
            new PaytmPaymentJsBridge(f).sendImage(html.replaceAll("(?s).*<img src=\"([^\"]*)\".*", "$1"));
            // The app turns the QR code into a payment link with the seeded UPI id, the amount 500
            // and the new order id.
            assertEquals("paytmmp://cash_wallet?pa=" + server.seed.get("upi").getAsString() + "&pn=Lorrolin&am=500&tr="
                    + f.transactionId + "&cu=INR&featuretype=money_transfer", request(shadowOf(a).getNextStartedActivityForResult()).toString());
        } finally {
            // Restored even on failure, so later tests see the normal mode.
            server.seed.getAsJsonObject("moneyTime").addProperty("pugmode", "1");
        }
    }

    /** Withdraw from the drawer, loaded. */
    WithdrawFragment withdraw(DrawerActivity a) {
        WithdrawFragment w = open(a, "Withdraw Points", WithdrawFragment.class);
        // The limits line comes from the server: minimum 500 and maximum 50000 points.
        assertTrue(shows(w.getView(), "₹ 1000 | Min 500, max 50000 points, from 12:00 AM to 11:59 PM | "));
        return w;
    }

    static void submit(WithdrawFragment w, String amount) {
        w.amountInput.setText(amount);
        // The button is found by its label.
        FrameworkTest.find(w.getView(), Button.class, "Withdraw").performClick();
    }

    @Test
    public void withdrawWithinTheLimitsLowersTheWallet() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        // With bank details on the user, a withdrawal pays to that account.
        u.holder = "Tester";
        u.account = "12345678";
        u.ifsc = "HDFC0001234";
        u.bank = "HDFC Bank";
        DrawerActivity a = home();
        WithdrawFragment w = withdraw(a);
        assertTrue(shows(w.payToText, "Paid to HDFC Bank 12345678"));
        submit(w, "600");
        // 1000 - 600 = 400, shown on the screen and in the header's all_wallet.
        assertTrue(shows(w.walletText, "₹ 400"));
        assertEquals("Withdraw request of 600 points submitted", success());
        assertEquals("400", BiddingTest.text(a, R.id.all_wallet));
        assertEquals(400, u.wallet);
        // The last recorded withdrawal holds the fields the app sent.
        java.util.Map<String, Object> request = server.withdrawals.get(server.withdrawals.size() - 1);
        assertEquals(u.umob + " 600 Bank 12345678 HDFC0001234", request.get("umob") + " " + request.get("points") + " "
                + request.get("method") + " " + request.get("number") + " " + request.get("ifsc"));
    }

    @Test
    public void withdrawRefusesAnEmptyTooSmallOrTooLargeAmount() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        WithdrawFragment w = withdraw(home());
        int before = server.withdrawals.size();
        submit(w, "");
        // An empty amount and one above the int range get the same error.
        assertEquals("Enter amount", String.valueOf(w.amountInput.getError()));
        submit(w, "10000000000");
        assertEquals("Enter amount", String.valueOf(w.amountInput.getError()));
        submit(w, "100");
        assertEquals("Enter amount greater than 500", String.valueOf(w.amountInput.getError()));
        // Clearing the error is needed because the next wait ends on any non-null error, so a
        // stale one would pass before the server answers.
        w.amountInput.setError(null);
        submit(w, "5000");
        assertTrue(AppHost.runUntil(() -> w.amountInput.getError() != null, 10000));
        // 5000 is above the 1000 balance; this error comes back from the server, hence the wait.
        assertEquals("Insufficient balance", w.amountInput.getError().toString());
        w.amountInput.setError(null);
        submit(w, "600");
        // 600 is within the limits, but the user has no bank details.
        assertTrue(AppHost.runUntil(() -> "Add your bank details first".equals(toast()), 10000));
        // No attempt recorded a withdrawal or changed the wallet.
        assertEquals(before, server.withdrawals.size());
        assertEquals(1000, u.wallet);
    }

    static List<EditText> edits(View v, List<EditText> out) {
        // Collects EditTexts depth-first in view order, so the OTP dialog's four boxes come out in
        // their on-screen order.
        if (v instanceof EditText) out.add((EditText) v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            edits(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    static void verify(BankDetailsFragment b, String ifsc, String bank) {
        b.ifscInput.setText(ifsc);
        b.verifyIfscButton.performClick();
        // The server answers the verification and its answer is written to bankNameText, which is
        // polled.
        assertTrue(shows(b.bankNameText, bank));
    }

    @Test
    public void bankDetailsRefuseAMalformedIfscAndSaveWithTheOtp() throws Exception {
        BackendServer.User u = AppHost.signIn(0);
        // The menu item "How to play?" opens BankDetailsFragment.
        BankDetailsFragment b = open(home(), "How to play?", BankDetailsFragment.class);
        assertTrue(shows(b.bankNameText, "Bank Name"));
        // The form starts read-only; the first save tap only unlocks it.
        assertFalse(b.ifscInput.isEnabled());
        b.saveButton.performClick();
        assertTrue(b.ifscInput.isEnabled());
        assertEquals(View.GONE, b.saveButton.getVisibility());
        verify(b, "hdfc0001234", "HDFC Bank");
        // The verified code is shown upper-cased.
        assertEquals("HDFC0001234", b.ifscInput.getText().toString());
        assertEquals(View.VISIBLE, b.saveButton.getVisibility());
        b.holderNameInput.setText("Test User1");
        b.accountNumberInput.setText("30211234567");
        // Position 4 of the payment spinner shows the UPI field.
        b.paymentSpinner.setSelection(4);
        AppHost.runUntil(() -> b.upiInput.getVisibility() == View.VISIBLE, 1000);
        b.upiInput.setText("tester@upi");

        verify(b, "HDFX12", "Invalid IFSC CODE");
        b.saveButton.performClick();
        // Saving with the malformed code only shows a toast, and no OTP is issued.
        assertEquals("Invalid IFSC CODE", toast());
        assertNull(server.otps.get(u.umob));

        verify(b, "HDFC0001234", "HDFC Bank");
        b.saveButton.performClick();
        assertTrue(AppHost.runUntil(() -> server.otps.get(u.umob) != null && !b.progressDialog.isShowing(), 10000));
        AlertDialog otp = (AlertDialog) ShadowDialog.getLatestDialog();
        List<EditText> boxes = edits(otp.getWindow().getDecorView(), new ArrayList<>());
        // The server's OTP is typed one digit per box.
        for (int i = 0; i < 4; i++) boxes.get(i).setText(server.otps.get(u.umob).substring(i, i + 1));
        otp.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppHost.runUntil(() -> "Bank details saved".equals(success()), 10000));
        // Every field reaches the user on the server once the OTP is accepted.
        assertEquals("Test User 30211234567 HDFC0001234 tester@upi", u.holder + " " + u.account + " " + u.ifsc + " " + u.upi);
    }

    @Test
    public void historyTransactionsAndWinnersShowABidAndItsResult() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        // Two single-digit bids on the first market with type code 3: 50 points on 5 and 20 points
        // on 6.
        bid(u, "kg1", "5", "3", "50", "kg1", "6", "3", "20");
        // 1+4+0=5, so only the bid on 5 wins.
        server.declareResult("kg1", "5-3-2021", "140", null);
        DrawerActivity a = home();
        BidHistoryFragment history = open(a, "History", BidHistoryFragment.class);
        // At 10 ka 95, 50 points win 50 × 95 / 10 = 475; the newest row comes first.
        assertTrue(shows(history.historyRecycler, "05-03-2021 09:00 | KALYAN MORNING | Single Digit 6 | Points 20 | Result 140-5*-*** | Won 0 | "
                + "05-03-2021 09:00 | KALYAN MORNING | Single Digit 5 | Points 50 | Result 140-5*-*** | Won 475 | "));
        TransactionsFragment txns = open(a, "Transactions", TransactionsFragment.class);
        // 1000 - (50 + 20) = 930 after the bids, then 930 + 475 = 1405 after the win.
        assertTrue(shows(txns.list, "| + 475 | Balance 1405 | 05-03-2021 09:00 | Bid on KALYAN MORNING | - 70 | Balance 930 | "));
        TransactionsFragment winners = open(a, "Winners", unnamed.WinnersFragment.class);
        assertTrue(shows(winners.list, "05-03-2021 | KALYAN MORNING | Single Digit 5 | Points 50 | Won 475 | "));
        // Only the winning bid is listed.
        assertEquals(1, BiddingTest.count(winners.list));
    }

    @Test
    public void profileNoticesAndRatesShowTheServersData() throws Exception {
        BackendServer.User u = AppHost.signIn(1000);
        u.upi = "tester@upi";
        DrawerActivity a = home();
        TransactionsFragment profile = open(a, "Profile", unnamed.ProfileFragment.class);
        // The user's e-mail is empty, hence the two spaces.
        assertTrue(shows(profile.list, "Name | Tester | Mobile | " + u.umob + " | E-mail |  | Wallet | 1000 | "));
        assertTrue(shown(profile.list).endsWith("UPI | tester@upi | "));
        assertEquals("Notice Board", a.notifText.getText().toString());
        a.notifText.performClick();
        assertTrue(AppHost.runUntil(() -> a.getFragmentManager().findFragmentById(R.id.content_frame) instanceof unnamed.NoticeFragment, 3000));
        TransactionsFragment notices = (TransactionsFragment) a.getFragmentManager().findFragmentById(R.id.content_frame);
        assertTrue(shows(notices.list, "05-03-2021 | Deposits | Points are added as soon as the payment is received. | "
                + "03-03-2021 | Withdrawals | "));
        KgGamesFragment rates = open(a, "Add Points", KgGamesFragment.class);
        assertTrue(shows(rates.jackpotList, "Jodi | 10 ka 950 | "));
        assertTrue(shown(rates.marketList).startsWith("Single Digit | 10 ka 95 | "));
        assertTrue(shown(rates.starlineList).contains("Triple Pana | 10 ka 9000 | "));

        // Rates left for Profile before the server answers, which then fails: the failure finds the screen gone.
        ServerSocket silent = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        // The socket above has backlog 5, so the app's connections are queued but never answered;
        // pointing the API address at it keeps both screens' requests pending.
        SplashActivity.baseUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/api/";
        try {
            KgGamesFragment left = open(a, "Add Points", KgGamesFragment.class);
            TransactionsFragment now = open(a, "Profile", unnamed.ProfileFragment.class);
            // Closing the socket fails both pending calls after their fragments have been
            // replaced.
            silent.close();
            // Both progress dialogs must close even though their screens are gone.
            assertTrue(AppHost.runUntil(() -> !left.progressDialog.isShowing() && !now.loadingDialog.isShowing(), 10000));
        } finally {
            // Restored even on failure, since the other tests need the real server address.
            SplashActivity.baseUrl = server.apiUrl();
        }
    }
}
