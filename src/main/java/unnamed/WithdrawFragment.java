/*
 * Builds the withdraw form in code and, on creation, fires the limits request and the profile
 * request together under one loading dialog. Their replies and the submit click come back to this
 * fragment through the numeric tags given to ApiCallback and ClickActionListener. The mobile
 * number and session read from preferences are the credentials that every request carries.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Withdraw points: the wallet, the limits and hours (withLimit), where the points are paid (the
 * saved bank details) and the amount. Submit runs ClickActionListener's amount check, which asks
 * for the wallet (WalletResponseCallback); sendAmount then sends the request (sendwReq) and the
 * wallet is read again.
 */
public class WithdrawFragment extends AmountFormFragment {
    public TextView walletText, limitText, payToText;
    /** "Bank" or "UPI", the account number or UPI id, the holder and the IFSC of the saved details; "" until they arrive. */
    public String method = "", payTo = "", holder = "", ifsc = "";

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        form.setPadding(32, 32, 32, 32);
        walletText = new TextView(context);
        walletText.setTextSize(22);
        limitText = new TextView(context);
        payToText = new TextView(context);
        amountInput = new EditText(context);
        amountInput.setHint("Amount");
        // The number keyboard offers no sign or decimal point.
        amountInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        Button submit = new Button(context);
        submit.setText("Withdraw");
        form.addView(walletText);
        form.addView(limitText);
        form.addView(payToText);
        form.addView(amountInput);
        form.addView(submit);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // The login flow stores the keys umob and usessid; both default to "" when no one is
        // signed in.
        userId = prefs.getString("umob", "");
        sessionToken = prefs.getString("usessid", "");
        minAmount = "0";
        progressDialog = ApiCallback.loadingDialog(context);
        progressDialog.show();
        // Tags 24 and 25 tell ApiCallback which reply it holds. The two requests run at the same
        // time, so either reply may arrive first.
        ApiClient.getApi().withLimit().enqueue(new ApiCallback(24, this));
        ApiClient.getApi().getProfile(userId, sessionToken).enqueue(new ApiCallback(25, this));
        submit.setOnClickListener(new ClickActionListener(12, this));
        return form;
    }

    /** Sends the request for amount to the saved account; ApiCallback tag 26 takes the reply. */
    @Override
    public final void sendAmount() {
        progressDialog.show();
        // A submit made before the saved details arrive sends the "" defaults for method, payTo,
        // holder and ifsc.
        ApiClient.getApi().sendReq(userId, sessionToken, amount, method, payTo, holder, ifsc).enqueue(new ApiCallback(26, this));
    }
}
