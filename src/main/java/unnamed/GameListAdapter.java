/*
 * Builds every row's views and click wiring in onBindViewHolder, then routes taps in onClick by
 * the view that was hit and by the row's length. Market rows use this adapter as their listener,
 * with the holder as each view's tag, so onClick can read the holder back. Round rows get their
 * own GameClickListener, and only their chart image reaches onClick. A length above seven is the
 * only test that tells a market from a round, in both methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.ChartActivity;
import com.lorrolin.user.R;
import com.lorrolin.user.ResultShowActivity;
import com.lorrolin.user.SelectKgGameActivity;
import com.lorrolin.user.StarlineChartActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The list of today's markets (home screen, MainDActivity) or of Starline and Jackpot rounds
 * (ABActivity). Each row is a String[] {id, time (hh:mm a), name, status, result, type} where
 * status is "1" while bids are taken and type is "kg" for a market, "ks" for Starline and "ab" for
 * Jackpot; a market row adds {close time, result page URL}. A round's tap goes to
 * GameClickListener; a market's tap opens its bet types while it is open ("normal" before its open
 * time, "jd" after it, when only close bets remain) and the closed message otherwise; its result
 * opens the result page. The chart image opens ChartActivity for a market and StarlineChartActivity
 * ("ks" Starline, "jp" Jackpot) for a round.
 */
public final class GameListAdapter extends RecyclerView.Adapter<GameViewHolder> implements View.OnClickListener {
    /** The activity the list is shown in. */
    public final Context context;
    /** The rows, as above. */
    public final List games;
    /** The screen's root view; the closed message is shown at its bottom. */
    public final View rootView;

    public GameListAdapter(Context context, List games, View rootView) {
        this.context = context;
        this.games = games;
        this.rootView = rootView;
    }

    @Override
    public final GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GameViewHolder(parent.getContext(), ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public final void onBindViewHolder(GameViewHolder holder, int position) {
        String[] row = (String[]) games.get(position);
        // Only the exact string "1" counts as open; any other status, such as "0", is shown as
        // closed.
        boolean open = row[3].equals("1");
        // A market row has at least eight entries; a six-entry round row has length 6, so market
        // is false.
        boolean market = row.length > 7;
        holder.nameText.setText(row[2]);
        // For example, a market with row[1] "10:00 AM" and row[6] "11:00 AM" shows "Open 10:00 AM
        // |  Close 11:00 AM".
        holder.timeText.setText(market ? "Open " + row[1] + "  |  Close " + row[6] : row[1]);
        // Every view is made visible and reset on each bind because holders are reused for other
        // rows.
        holder.statusText.setVisibility(View.VISIBLE);
        holder.statusText.setText(open ? "Running for today" : "Closed for today");
        holder.resultText.setVisibility(View.VISIBLE);
        holder.resultText.setText(row[4]);
        holder.playButton.setVisibility(View.VISIBLE);
        holder.playButton.setImageResource(open ? android.R.drawable.ic_media_play : R.drawable.play_off);
        holder.chartButton.setVisibility(View.VISIBLE);
        holder.chartButton.setImageResource(android.R.drawable.ic_menu_sort_by_size);
        // With the holder as its tag, onClick can find the row from any view it receives.
        holder.chartButton.setTag(holder);
        holder.chartButton.setOnClickListener(this);
        if (market) {
            holder.resultText.setTag(holder);
            // With no result URL the result gets no listener, so it cannot open an empty result
            // page; setting null also clears a listener left on this holder by an earlier row.
            holder.resultText.setOnClickListener(row[7] == null || row[7].isEmpty() ? null : this);
            holder.itemView.setTag(holder);
            holder.itemView.setOnClickListener(this);
            holder.playButton.setTag(holder);
            holder.playButton.setOnClickListener(this);
            // Market rows stop here; the time parsing below is for rounds only.
            return;
        }
        Date time;
        try {
            time = new SimpleDateFormat("hh:mm a", Locale.US).parse(row[1]);
        } catch (ParseException e) {
            // An unparsable time falls back to the current moment instead of failing the bind.
            time = new Date();
        }
        // A new listener is made on each bind, holding this row's status, parsed time, position
        // and holder.
        GameClickListener listener = new GameClickListener(this, row[3],
                new SimpleDateFormat("HH:mm a", Locale.getDefault()), time, position, holder);
        holder.itemView.setOnClickListener(listener);
        holder.playButton.setOnClickListener(listener);
    }

    @Override
    public final int getItemCount() {
        return games.size();
    }

    /** A tap on a market row, its play image, its result, or the chart image of any row. */
    @Override
    public final void onClick(View v) {
        GameViewHolder holder = (GameViewHolder) v.getTag();
        // getAdapterPosition gives the row's current place in the list, which can differ from the
        // position it was bound at once the list changes.
        String[] row = (String[]) games.get(holder.getAdapterPosition());
        Intent intent;
        // The chart test comes first, so a chart tap never reaches the play logic below; rows of
        // seven or fewer entries are rounds.
        if (v == holder.chartButton && row.length <= 7) {
            intent = new Intent(context, StarlineChartActivity.class);
            // Any type other than "ks" opens the Jackpot chart; for example "ab" sends "jp".
            intent.putExtra("gm", row[5].equals("ks") ? "ks" : "jp");
        } else if (v == holder.chartButton) {
            intent = new Intent(context, ChartActivity.class);
            intent.putExtra("oid", row[0]);
            intent.putExtra("name", row[2]);
        } else if (v == holder.resultText) {
            intent = new Intent(context, ResultShowActivity.class);
            intent.putExtra("resurl", row[7]);
        } else if (row[3].equals("1")) {
            // Both times are compared as zero-padded 24-hour "HH:mm" strings, so string order
            // matches time order within one day.
            String now = new SimpleDateFormat("HH:mm", Locale.US).format(new Date());
            String openTime;
            try {
                // For example, row[1] "02:30 PM" becomes "14:30". At 13:05, "13:05" is less than
                // "14:30", so gmtype is "normal"; at 15:00 it is "jd".
                openTime = new SimpleDateFormat("HH:mm", Locale.US).format(new SimpleDateFormat("hh:mm a", Locale.US).parse(row[1]));
            } catch (ParseException e) {
                // An unparsable open time equals now, so compareTo gives 0 and the market is
                // treated as past its open time, giving "jd".
                openTime = now;
            }
            intent = new Intent(context, SelectKgGameActivity.class);
            intent.putExtra("gmpos", row[0]);
            intent.putExtra("gmnm", row[2]);
            intent.putExtra("gmtype", now.compareTo(openTime) < 0 ? "normal" : "jd");
        } else {
            // The play image is set to its off state again, and no screen is opened for a closed
            // market.
            holder.playButton.setImageResource(R.drawable.play_off);
            MessageBar.make(rootView, "Game is closed for today", -1).show();
            return;
        }
        // Reached by every branch that built an intent; context must be able to start activities,
        // as the activity that shows the list can.
        context.startActivity(intent);
    }
}
