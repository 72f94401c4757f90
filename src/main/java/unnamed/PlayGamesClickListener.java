/*
 * Drives PlayGamesActivity's bid screen. Tags 1 and 2 pick a side and repaint both cards, and tag
 * 3 validates the form and sends the bid; the same object then receives the network reply. State
 * is shared through the activity: selectedSide, set by the side buttons, is read when the bid is
 * placed. The progress dialog shown before the call is dismissed by whichever callback runs.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lorrolin.user.PlayGamesActivity;
import com.lorrolin.user.api.response.PlayGames;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * PlayGamesActivity's buttons, by tag: 0 the back arrow (as Back), 1 card A and 2 card B (the
 * side bid on, kept in selectedSide), 3 place the bid (playAB). The listener of tag 3 is also
 * the callback of the bid: it shows the server's message and stores the balance it reports.
 */
public final class PlayGamesClickListener implements View.OnClickListener, Callback<PlayGames> {
    public final PlayGamesActivity activity;
    public final int tag;

    public PlayGamesClickListener(PlayGamesActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        // Any tag other than 0, 1 and 2 acts as the bid button.
        switch (tag) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
                activity.selectedSide = tag == 1 ? "A" : "B";
                // Both cards are recoloured on every click, so exactly one is highlighted. E.g.
                // tag 2 paints carda 0xFFFFFFFF and cardb 0xFF81D4FA.
                activity.carda.setCardBackgroundColor(tag == 1 ? 0xFF81D4FA : 0xFFFFFFFF);
                activity.cardb.setCardBackgroundColor(tag == 2 ? 0xFF81D4FA : 0xFFFFFFFF);
                break;
            default: {
                String points = activity.pointsEditText.getText().toString();
                // The side is checked before the points, so an entirely empty form shows only the
                // side toast.
                if (activity.selectedSide == null) {
                    Toast.makeText(activity, "Please select A or B", Toast.LENGTH_SHORT).show();
                } else if (points.isEmpty()) {
                    activity.pointsEditText.requestFocus();
                    activity.pointsEditText.setError("Enter points");
                } else {
                    activity.progressDialog.show();
                    // Enqueue is asynchronous and passes this listener as the callback. The dialog
                    // stays up until onResponse or onFailure runs.
                    ApiClient.getApi().sendGames(activity.strUserMobile, activity.strSessionId, points, activity.gamePosition,
                            activity.selectedSide, activity.startType).enqueue(this);
                }
                break;
            }
        }
    }

    @Override
    public final void onResponse(Call<PlayGames> call, Response<PlayGames> response) {
        activity.progressDialog.dismiss();
        PlayGames reply = response.body();
        // With no body the dialog is already closed and nothing else is shown.
        if (reply == null) {
            return;
        }
        Toast.makeText(activity, reply.getMessage(), Toast.LENGTH_SHORT).show();
        // The server's message is shown whatever the status. Only the string "true" clears the
        // entry and saves the reported balance.
        if (reply.getStatus().equals("true")) {
            activity.pointsEditText.getText().clear();
            // commit writes synchronously on this thread.
            activity.prefs.edit().putString("wallet", reply.getWallet()).commit();
        }
    }

    @Override
    public final void onFailure(Call<PlayGames> call, Throwable t) {
        activity.progressDialog.dismiss();
        ErrorToast.show(t, activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
