/*
 * Handles every Retrofit reply of ABActivity in one class keyed by tag. Results are written
 * straight into the activity's public fields and views. Rate replies set rateList and ratesText
 * and rebuild menuGrid. Round replies rebuild gameList and attach a new GameListAdapter, and the
 * wallet reply updates the label and the saved preference. On Android, Retrofit delivers these
 * callbacks on the main thread by default, which is why views are touched here directly.
 */
package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.ABActivity;
import com.lorrolin.user.R;
import com.lorrolin.user.api.response.Games;
import com.lorrolin.user.api.response.KgGames;
import com.lorrolin.user.api.response.KsStatus;
import com.lorrolin.user.api.response.Services;
import com.lorrolin.user.api.response.UserLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * ABActivity's replies, by tag: 0 Jackpot rates (on the rate button), 1 Starline rates (in the
 * menu grid), 2 Starline and 3 Jackpot rounds (the list, as GameListAdapter rows), 4 server date
 * check, 5 wallet, 6 Starline and 7 Jackpot status (the label that switches to that mode shows
 * only while it takes bids). Each closes the loading dialog; a reply without a body changes
 * nothing else.
 */
public final class AbActivityCallback implements Callback {
    public final ABActivity activity;
    /**
     * Chooses the branch in onResponse; 6, 7 and any other value fall to the default branch, which
     * casts the body to KsStatus.
     */
    public final int tag;

    public AbActivityCallback(ABActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Dismissed before the null check, so the dialog also closes when body() is null, e.g. on
        // an HTTP error status.
        activity.progressDialog.dismiss();
        Object body = response.body();
        if (body == null) {
            return;
        }
        switch (tag) {
            case 0:
            case 1: {
                // Stored on the activity and read back from there by the loop below.
                activity.rateList = (List) body;
                StringBuilder rates = new StringBuilder();
                GridLayout grid = activity.menuGrid;
                // Cleared first, so a repeated reply replaces the cells instead of adding a second
                // set.
                grid.removeAllViews();
                for (int i = 0; i < activity.rateList.size(); i++) {
                    KgGames rate = (KgGames) activity.rateList.get(i);
                    // The newline goes only before the second and later rows, so two rates give "A
                    // : x" then "B : y" with no leading or trailing break.
                    rates.append(i == 0 ? "" : "\n").append(rate.getGmnm()).append(" : ").append(rate.getGotym());
                    TextView cell = new TextView(activity);
                    cell.setText(rate.getGmnm() + "\n" + rate.getGotym());
                    // Opaque black in ARGB; setPadding takes pixels, not dp, so the gap differs by
                    // screen density.
                    cell.setTextColor(0xFF000000);
                    cell.setPadding(24, 16, 24, 16);
                    grid.addView(cell);
                }
                activity.ratesText = rates.toString();
                // Only the Jackpot reply writes the joined text to the rate button; both tags
                // rebuild the grid.
                if (tag == 0) {
                    activity.rateButton.setText(activity.ratesText);
                }
                break;
            }
            case 2:
            case 3: {
                List rounds = (List) body;
                // Cleared so only this reply's rounds remain; AbActivityClickListener reads index
                // 0 as the id and index 3 as the status, so the array order must stay.
                activity.gameList.clear();
                for (int i = 0; i < rounds.size(); i++) {
                    Games round = (Games) rounds.get(i);
                    activity.gameList.add(new String[]{round.getId(), round.getGtym(), round.getGmnm(), round.getStatus(), round.getResult(), round.getGtype()});
                }
                RecyclerView list = activity.findViewById(R.id.rv_abgames);
                // A new layout manager and adapter on every reply; the adapter gets the same
                // gameList object that was just refilled.
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(new GameListAdapter(activity, activity.gameList, activity.rootView));
                break;
            }
            case 4: {
                Services services = (Services) body;
                // Only the exact "false" shows the message; any other status stays silent.
                if (services.getStatus().equals("false")) {
                    Toast.makeText(activity, services.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 5: {
                UserLogin user = (UserLogin) body;
                if (user.getStatus().equals("true")) {
                    activity.walletText.setText(user.getWallet());
                    // commit() writes synchronously on this thread, unlike apply(), so the stored
                    // wallet is on disk once it returns.
                    PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext()).edit()
                            .putString("wallet", user.getWallet()).commit();
                } else {
                    Toast.makeText(activity, user.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            default: {
                KsStatus status = (KsStatus) body;
                // "1".equals keeps a null flag from throwing and hides the label in that case.
                String open = tag == 6 ? status.getKs() : status.getJp();
                activity.otherModeLabel.setVisibility("1".equals(open) ? View.VISIBLE : View.GONE);
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        activity.progressDialog.dismiss();
        // The failure is not retried; it only closes the dialog and reports the error.
        ErrorToast.show(t, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
