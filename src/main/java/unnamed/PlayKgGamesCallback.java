/*
 * Handles SetGamePoint's bid reply. It keeps three copies of the balance in step: the text shown,
 * the float field and the stored "wallet" preference.
 */
package unnamed;

import android.widget.Toast;

import com.lorrolin.user.SetGamePoint;
import com.lorrolin.user.api.response.PlayKgGames;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tag 7: the reply to SetGamePoint's bids (playkgGames). The server's message is shown, and the
 * balance it reports replaces the one shown and the stored "wallet". No other tag is used.
 */
public final class PlayKgGamesCallback implements Callback<PlayKgGames> {
    public final int tag;
    public final SetGamePoint activity;

    public PlayKgGamesCallback(int tag, SetGamePoint activity) {
        this.tag = tag;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Call<PlayKgGames> call, Response<PlayKgGames> response) {
        PlayKgGames reply = response.body();
        // A missing body ends here, without showing any message.
        if (reply == null) {
            return;
        }
        Toast.makeText(activity, reply.getMessage(), Toast.LENGTH_SHORT).show();
        // The message is shown whatever the outcome; the balance changes only when the reply
        // carries a wallet value.
        if (reply.getWallet() != null) {
            activity.walletText.setText(reply.getWallet());
            // Parsed from the same string that is shown; e.g. "125.50" becomes 125.5f.
            activity.walletBalance = Float.parseFloat(reply.getWallet());
            activity.prefsEditor.putString("wallet", reply.getWallet());
            // commit writes the editor's pending put synchronously.
            activity.prefsEditor.commit();
        }
    }

    @Override
    public final void onFailure(Call<PlayKgGames> call, Throwable t) {
        ErrorToast.show(t, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
