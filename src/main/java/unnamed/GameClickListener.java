/*
 * Reacts to a tap on one game row in two stages: a device gate, then a branch on the row's status
 * string. The gate admits only three time-zone IDs and, within them, requires the global
 * automatic-time setting to be 1. An open row whose round time has not passed starts one of two
 * selection screens, picked by a type code in the row's string array. A passed or closed row gets
 * the off play icon, an info bottom sheet and a message. The captured constructor values are
 * combined with the adapter's games list, context and root view, all read at click time.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.lorrolin.user.R;
import com.lorrolin.user.SelectJackpotActivity;
import com.lorrolin.user.SelectKsGameActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Handles a tap on a game row, using the status, position and round time captured when the row
 * was bound.
 */
public final class GameClickListener implements View.OnClickListener {
    /**
     * Adapter that supplies the games list, context and root view, read afresh on every click.
     */
    public final GameListAdapter host;
    public final String gameStatus;
    public final SimpleDateFormat dateFormat;
    public final Date roundTime;
    public final int position;
    public final GameViewHolder holder;

    /**
     * Only stores the values; nothing is read or checked until onClick.
     */
    public GameClickListener(GameListAdapter host, String gameStatus, SimpleDateFormat dateFormat, Date roundTime, int position, GameViewHolder holder) {
        this.host = host;
        this.gameStatus = gameStatus;
        this.dateFormat = dateFormat;
        this.roundTime = roundTime;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        // The row's play icon, switched to the off image whenever the game cannot be entered.
        ImageView imageView = holder.playButton;
        GameListAdapter host = this.host;
        // Each element is cast to String[]: element 0 goes out as the gmpos extra, element 2 is
        // the sheet title and element 5 selects the screen.
        List games = host.games;
        Context context = host.context;
        // Check TimeZone and auto date-time
        String currentTime = new SimpleDateFormat("HH:mm a", Locale.getDefault()).format(new Date());
        // Any zone other than these three IDs shows the region message and returns before the row
        // status is looked at.
        String zoneId = TimeZone.getDefault().getID();
        if (zoneId.equals("Asia/Kolkata") || zoneId.equals("Asia/Calcutta") || zoneId.equals("Asia/Mumbai")) {
            try {
                // A value other than 1 opens a dialog whose Settings button is handled by
                // OpenSettingsListener, and the click ends there.
                if (Settings.Global.getInt(context.getContentResolver(), "auto_time") != 1) {
                    new AlertDialog.Builder(context).setTitle("Warning...").setMessage("Please update automatic date and time settings.").setPositiveButton("Settings", new OpenSettingsListener(host)).setNegativeButton("No", null).show();
                    return;
                }
            } catch (Settings.SettingNotFoundException e) {
                // If the setting is absent, the trace is printed and the click continues as though
                // automatic time were on.
                e.printStackTrace();
            }
        } else {
            MessageBar.make(host.rootView, "Game is not available in your region", -1).show();
            return;
        }

        String status = this.gameStatus;
        int pos = this.position;
        // Only "1" and "0" are acted on; any other status string makes the tap do nothing.
        if (status.equals("1")) {
            String dateTime = dateFormat.format(roundTime);
            // The comparison is lexicographic on the two formatted strings, so it orders by time
            // only when dateFormat yields the same zero-padded layout as currentTime; e.g. "14:05
            // PM" against "13:50 PM" is at least zero and lets the tap through.
            if (dateTime.compareTo(currentTime) >= 0) {
                // A type code other than the two checked here starts no screen.
                if (((String[]) games.get(pos))[5].equals("ab")) {
                    Intent intent = new Intent(context, SelectJackpotActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK is required when the context is not an activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("gmpos", ((String[]) games.get(pos))[0]);
                    intent.putExtra("gmnm", "Jackpot");
                    intent.putExtra("gmtype", "normal");
                    context.startActivity(intent);
                } else if (((String[]) games.get(pos))[5].equals("ks")) {
                    Intent intent = new Intent(context, SelectKsGameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("gmpos", ((String[]) games.get(pos))[0]);
                    intent.putExtra("gmnm", "Starline");
                    intent.putExtra("gmtype", "normal");
                    context.startActivity(intent);
                }
            } else {
                // A round time already passed is treated like a closed game, apart from the
                // message text.
                imageView.setImageDrawable(context.getDrawable(R.drawable.play_off));
                InfoBottomSheetFragment dialogFragment = new InfoBottomSheetFragment();
                Bundle args = new Bundle();
                args.putString("arg_amount", "");
                args.putString("arg_status", "");
                args.putString("arg_title", "" + ((String[]) games.get(pos))[2]);
                dialogFragment.setArguments(args);
                // The cast requires the tapped view's context to be a BaseActivity; any other
                // context throws ClassCastException.
                dialogFragment.show(((BaseActivity) v.getContext()).getSupportFragmentManager(), "InfoBottomSheet");
                MessageBar.make(host.rootView, "1Game is closed for today", -1).show();
            }
        } else if (status.equals("0")) {
            // Closed status gets the same off icon and bottom sheet as a passed round, shown with
            // a different message.
            imageView.setImageDrawable(context.getDrawable(R.drawable.play_off));
            InfoBottomSheetFragment dialogFragment = new InfoBottomSheetFragment();
            Bundle args = new Bundle();
            args.putString("arg_amount", "");
            args.putString("arg_status", "");
            args.putString("arg_title", "" + ((String[]) games.get(pos))[2]);
            dialogFragment.setArguments(args);
            dialogFragment.show(((BaseActivity) v.getContext()).getSupportFragmentManager(), "InfoBottomSheet");
            MessageBar.make(host.rootView, "Game is closed for today", -1).show();
        }
    }
}
