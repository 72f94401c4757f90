/*
 * Handles ABActivity's button clicks in one class keyed by tag. The Play button reads the rows
 * AbActivityCallback put in gameList, so it only finds a round after the rounds reply has arrived.
 * The mode switch starts a new ABActivity with the opposite mode and closes the current one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorrolin.user.ABActivity;
import com.lorrolin.user.PlayGamesActivity;

/**
 * ABActivity's buttons, by tag: 0 A/B Play (PlayGamesActivity on the first round still taking
 * bids, with the mode as strtype), 1 the admin on WhatsApp, 2 the label of the other mode
 * (ABActivity again in that mode).
 */
public final class AbActivityClickListener implements View.OnClickListener {
    public final ABActivity activity;
    public final int tag;

    public AbActivityClickListener(ABActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        switch (tag) {
            case 0:
                // Scans in list order, so the earliest row with status "1" is used and rounds
                // already closed are skipped.
                for (int i = 0; i < activity.gameList.size(); i++) {
                    String[] round = (String[]) activity.gameList.get(i);
                    if (round[3].equals("1")) {
                        Intent intent = new Intent(activity.getApplicationContext(), PlayGamesActivity.class);
                        intent.putExtra("gmpos", round[0]);
                        intent.putExtra("strtype", activity.gameMode);
                        activity.startActivity(intent);
                        return;
                    }
                }
                // Reached when no row has status "1", including an empty list before the rounds
                // reply arrives; -1 is passed as the duration.
                MessageBar.make(activity.rootView, "Game is closed for today", -1).show();
                break;
            case 1:
                GamesFragmentClickListener.whatsApp(activity, activity.whatsappLink);
                break;
            default: {
                Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                // Flips the mode: "ab" becomes "ks", and anything else, including "ks", becomes
                // "ab".
                intent.putExtra("gm", activity.gameMode.equals("ab") ? "ks" : "ab");
                intent.putExtra("wap", activity.whatsappLink);
                activity.startActivity(intent);
                // Finishing after the start keeps a single ABActivity on the back stack instead of
                // one per switch.
                activity.finish();
                break;
            }
        }
    }
}
