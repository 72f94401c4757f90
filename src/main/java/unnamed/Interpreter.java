/*
 * Retrofit callback for the balance request of the three bet-type screens; it finds each screen's
 * progress bar and balance view by tag through casts. Every reply hides the progress bar. A body
 * with status "true" updates the shown balance and the "wallet" preference, and any other status
 * shows the server's message. Built with a null activity and editor, it serves only evaluate,
 * which returns its value untouched.
 */
package unnamed;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.lorrolin.user.SelectJackpotActivity;
import com.lorrolin.user.SelectKgGameActivity;
import com.lorrolin.user.SelectKsGameActivity;
import com.lorrolin.user.api.response.UserLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The wallet reply (userBal) of a bet type screen, by tag: 0 SelectJackpotActivity, 1
 * SelectKgGameActivity, 2 SelectKsGameActivity. The balance is shown on the screen, which passes
 * it on to SetGamePoint, and stored as "wallet" in the preferences, which SetGamePoint checks
 * bids against. Also the evaluator of script values for BoundFunction.
 */
public final class Interpreter implements Callback<UserLogin> {
    public final int tag;
    /** The screen, as above; null for a script evaluator. */
    public final Activity activity;
    /** Editor of the default preferences; null for a script evaluator. */
    public final SharedPreferences.Editor editor;

    public Interpreter(int tag, Activity activity, SharedPreferences.Editor editor) {
        this.tag = tag;
        this.activity = activity;
        this.editor = editor;
    }

    @Override
    public final void onResponse(Call<UserLogin> call, Response<UserLogin> response) {
        // Hidden before the null check, so the bar goes away even for an empty reply.
        progressBar().setVisibility(View.GONE);
        UserLogin user = response.body();
        if (user == null) {
            return;
        }
        // getStatus() must not be null, since equals is called on it.
        if (user.getStatus().equals("true")) {
            walletText().setText(user.getWallet());
            editor.putString("wallet", user.getWallet());
            // commit() writes synchronously; its boolean result is ignored.
            editor.commit();
        } else {
            Toast.makeText(activity, user.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onFailure(Call<UserLogin> call, Throwable t) {
        progressBar().setVisibility(View.GONE);
        // The toast uses the application context, not the screen's.
        ErrorToast.show(t, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    /**
     * Tags 0 and 1 pick their screens, and any other tag is treated as SelectKsGameActivity. An
     * activity of the wrong class throws ClassCastException.
     */
    private TextView walletText() {
        switch (tag) {
            case 0:
                return ((SelectJackpotActivity) activity).textViewWalletBalance;
            case 1:
                return ((SelectKgGameActivity) activity).walletBalanceView;
            default:
                return ((SelectKsGameActivity) activity).walletBalanceView;
        }
    }

    /**
     * Same tag-to-screen mapping as walletText; on the Ks screen the field is named mProgressBar.
     */
    private ProgressBar progressBar() {
        switch (tag) {
            case 0:
                return ((SelectJackpotActivity) activity).progressBar;
            case 1:
                return ((SelectKgGameActivity) activity).progressBar;
            default:
                return ((SelectKsGameActivity) activity).mProgressBar;
        }
    }

    /** A plain value evaluates to itself. */
    public Value evaluate(Environment scope, Value value) {
        return value;
    }
}
