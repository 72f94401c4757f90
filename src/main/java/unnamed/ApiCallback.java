/*
 * Routes each Retrofit reply to the screen passed as target, choosing the screen type by tag: 16
 * is a BidHistoryFragment, 17 to 23 a TransactionsFragment, and 24 and above a WithdrawFragment.
 * Every path first dismisses that screen's dialog and then fills the screen's rows or views from
 * the body. Rows appear only through ChartAdapter.show, which is called even when the body is
 * null. A successful withdraw reply chains a new profile call with tag 25, so the wallet and
 * payout details are read again from the server.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrolin.user.R;
import com.lorrolin.user.api.response.BidHistory;
import com.lorrolin.user.api.response.Notice;
import com.lorrolin.user.api.response.Profile;
import com.lorrolin.user.api.response.Transactions;
import com.lorrolin.user.api.response.WithLimit;
import com.lorrolin.user.api.response.Withdraw;
import com.lorrolin.user.api.response.Winners;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Replies of the user's screens by tag, target the screen: 16 bid history (BidHistoryFragment),
 * 17 transactions, 18 winning bids, 19 notices, 20 profile (TransactionsFragment and its
 * subclasses), 24 withdraw limits, 25 wallet and payout details, 26 withdraw request
 * (WithdrawFragment). Lists fill as rows of texts; a null body (refused call) leaves them empty.
 */
public final class ApiCallback implements Callback {
    /**
     * The tag decides both the cast of target and the body type expected; a target whose class
     * does not match its tag throws ClassCastException at the first cast.
     */
    public final int tag;
    public final Object target;

    public ApiCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    /** The screens' "Loading" dialog, not cancelable. */
    public static ProgressDialog loadingDialog(Context context) {
        // Because the dialog is not cancelable, Back does not close it; callers must dismiss it
        // themselves.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setTitle("Loading");
        dialog.setMessage("Wait while loading...");
        dialog.setCancelable(false);
        return dialog;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        if (tag == 16) {
            BidHistoryFragment f = (BidHistoryFragment) target;
            f.loadingDialog.dismiss();
            if (body != null) {
                f.bidList = (List) body;
                // Each record overwrites the fragment's bid fields, so after the loop they hold
                // the last record, while every record still adds its own row.
                for (Object o : f.bidList) {
                    BidHistory b = (BidHistory) o;
                    f.bidId = b.getId();
                    f.bidGame = b.getGame();
                    f.bidType = b.getType() + " " + b.getDigit();
                    f.bidAmount = b.getAmount();
                    f.bidResult = b.getResult();
                    f.bidStatus = b.getWon();
                    f.bidDate = b.getDate();
                    f.historyItems.add(new String[]{f.bidDate, f.bidGame, f.bidType, "Points " + f.bidAmount,
                            "Result " + f.bidResult, "Won " + f.bidStatus});
                }
            }
            // This runs on a null body too, and then shows only the rows the list already held.
            ChartAdapter.show(f.historyRecycler, f.historyItems);
        } else if (tag < 24) {
            TransactionsFragment f = (TransactionsFragment) target;
            f.loadingDialog.dismiss();
            // A list body covers transactions, winning bids and notices; row() picks each record's
            // texts by its class.
            if (body instanceof List) {
                for (Object o : (List) body) {
                    f.rows.add(row(o));
                }
            } else if (body != null && "true".equals(((Profile) body).getStatus())) {
                Profile p = (Profile) body;
                String[] labels = {"Name", "Mobile", "E-mail", "Wallet", "Account holder", "Account number", "IFSC", "Bank", "UPI"};
                String[] values = {p.getUname(), p.getUmob(), p.getUmail(), p.getWallet(), p.getHolder(), p.getAccount(),
                        p.getIfsc(), p.getBank(), p.getUpi()};
                for (int i = 0; i < labels.length; i++) {
                    f.rows.add(new String[]{labels[i], values[i]});
                }
            }
            ChartAdapter.show(f.list, f.rows);
        } else {
            WithdrawFragment f = (WithdrawFragment) target;
            // The dialog is dismissed before the null check, so a refused call still frees the
            // screen.
            f.progressDialog.dismiss();
            if (body == null) {
                return;
            }
            if (tag == 24) {
                WithLimit limit = (WithLimit) body;
                f.minAmount = limit.getMin();
                f.limitText.setText("Min " + limit.getMin() + ", max " + limit.getMax() + " points, from "
                        + limit.getWopen() + " to " + limit.getWclose());
            } else if (tag == 25) {
                Profile p = (Profile) body;
                if (!"true".equals(p.getStatus())) {
                    return;
                }
                f.walletText.setText("₹ " + p.getWallet());
                // The drawer's wallet text belongs to the activity and may be absent, so it is
                // updated only when it is found.
                TextView drawerWallet = f.requireActivity().findViewById(R.id.all_wallet);
                if (drawerWallet != null) {
                    drawerWallet.setText(p.getWallet());
                }
                // A non-empty account number selects the bank. For example, account "" with UPI
                // "a@b" gives method "UPI" and the text "Paid to a@b"; with neither set, the user
                // is asked to add details.
                boolean bank = !p.getAccount().isEmpty();
                f.method = bank ? "Bank" : "UPI";
                f.payTo = bank ? p.getAccount() : p.getUpi();
                f.holder = p.getHolder();
                f.ifsc = p.getIfsc();
                f.payToText.setText(f.payTo.isEmpty() ? "Add your bank details first" : "Paid to " + (bank ? p.getBank() + " " : "") + f.payTo);
            } else {
                Withdraw reply = (Withdraw) body;
                if ("true".equals(reply.getStatus())) {
                    // On success the input is cleared, the success dialog is shown, and the
                    // progress dialog reopens for a tag 25 profile call whose reply dismisses it
                    // again.
                    f.amountInput.getText().clear();
                    BankDetailsFragment.showSuccessDialog(f.requireContext(), reply.getMessage());
                    f.progressDialog.show();
                    ApiClient.getApi().getProfile(f.userId, f.sessionToken).enqueue(new ApiCallback(25, f));
                } else {
                    Toast.makeText(f.requireContext(), reply.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /** A list record as a row of texts. */
    public static String[] row(Object o) {
        // The class of the record decides the layout: anything that is neither Transactions nor
        // Winners is cast to Notice, so any other class throws ClassCastException.
        if (o instanceof Transactions) {
            Transactions t = (Transactions) o;
            // Only a type of exactly "debit" gets the "- " prefix and every other type gets "+ ",
            // so a debit of 50 shows "- 50".
            return new String[]{t.getDate(), t.getRemark(), ("debit".equals(t.getType()) ? "- " : "+ ") + t.getAmount(),
                    "Balance " + t.getBalance()};
        }
        if (o instanceof Winners) {
            Winners w = (Winners) o;
            return new String[]{w.getDate(), w.getGame(), w.getType() + " " + w.getDigit(), "Points " + w.getAmount(),
                    "Won " + w.getWon()};
        }
        Notice n = (Notice) o;
        return new String[]{n.getDate(), n.getTitle(), n.getMessage()};
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // The same tag ranges as onResponse pick which dialog to close, and that dialog's context
        // also serves the error toast.
        ProgressDialog dialog = tag == 16 ? ((BidHistoryFragment) target).loadingDialog
                : tag < 24 ? ((TransactionsFragment) target).loadingDialog : ((WithdrawFragment) target).progressDialog;
        dialog.dismiss();
        ErrorToast.show(throwable, dialog.getContext(), Toast.LENGTH_SHORT);
    }
}
