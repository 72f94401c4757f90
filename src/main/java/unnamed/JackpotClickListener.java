/*
 * One listener per Jackpot button, reading SelectJackpotActivity's fields at click time. Tag 0
 * goes back to ABActivity and closes this screen. Any other tag looks up its code in CODES, stores
 * it and, for "normal" games only, opens SetGamePoint.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorrolin.user.ABActivity;
import com.lorrolin.user.SelectJackpotActivity;
import com.lorrolin.user.SetGamePoint;

/**
 * The Jackpot bet types, by tag: 0 the back arrow (Jackpot rounds), then 1 Jodi ("2"), 2 Family
 * Jodi ("10"), 3 Red Jodi ("11"), 4 Bulk Jodi ("12"), 5 Cycle Jodi ("13"), 6 Digit Based Jodi
 * ("14") and 7 Count Jodi ("16"). The code is kept in strSubGameType and SetGamePoint opens with
 * it while gmtype is "normal"; the shown balance goes along as "wallet".
 */
public final class JackpotClickListener implements View.OnClickListener {
    /**
     * Indexed by tag, so tag 4 gives "12". Index 0 is never read because tag 0 returns early. A
     * tag above 7 throws ArrayIndexOutOfBoundsException.
     */
    public static final String[] CODES = {null, "2", "10", "11", "12", "13", "14", "16"};
    public final SelectJackpotActivity activity;
    public final int tag;

    public JackpotClickListener(SelectJackpotActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        if (tag == 0) {
            Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
            intent.putExtra("gm", "ab");
            activity.startActivity(intent);
            // finish() keeps this screen off the back stack under ABActivity.
            activity.finish();
            return;
        }
        // Stored before the type check, so it changes even when no screen opens.
        activity.strSubGameType = CODES[tag];
        // strGameType must not be null. Any value other than "normal" opens nothing.
        if (activity.strGameType.equals("normal")) {
            Intent intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
            intent.putExtra("gmpos", activity.gamePosition);
            intent.putExtra("gmtype", activity.strGameType);
            intent.putExtra("subgmtype", activity.strSubGameType);
            intent.putExtra("gmnm", activity.strGameName);
            intent.putExtra("wallet", activity.textViewWalletBalance.getText().toString());
            activity.startActivity(intent);
        }
    }
}
