/*
 * Turns list replies from the API into RecyclerView content on two screens, chosen by tag. target
 * must be the matching activity, or the casts fail. Both callbacks first move to the UI thread
 * when called from another thread, then re-invoke themselves, so the rest always runs on the main
 * looper. For tag 21 the loop also leaves the activity's per-game fields holding the last game's
 * values.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.ChartActivity;
import com.lorrolin.user.MainDActivity;
import com.lorrolin.user.R;
import com.lorrolin.user.api.response.ChartRow;
import com.lorrolin.user.api.response.KgGames;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * List replies, by tag: 19 ChartActivity's results (get_results), 21 MainDActivity's markets
 * (testgetkgGamesUser, shown as GameListAdapter rows). A reply without a body changes nothing.
 */
public final class ResponseCallback implements Callback {
    public final int tag;
    /** ChartActivity for tag 19, MainDActivity for tag 21. */
    public final Object target;

    public ResponseCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // ChartActivity's Retrofit has no callback executor: off a device its replies come on
        // OkHttp's thread, so they move to the main thread first.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Activity) target).runOnUiThread(() -> onResponse(call, response));
            // The re-entered call sees the main looper and proceeds, so one code path serves both
            // threads.
            return;
        }
        Object body = response.body();
        if (body == null) {
            return;
        }
        switch (tag) {
            case 19: {
                // One column per date {date, open, jodi, close}, oldest first.
                ChartActivity a = (ChartActivity) target;
                ArrayList rows = new ArrayList();
                // The body must be a List of ChartRow, or the casts throw ClassCastException.
                for (Object o : (List) body) {
                    ChartRow row = (ChartRow) o;
                    rows.add(new String[]{row.getDate(), row.getOpen(), row.getJodi(), row.getClose()});
                }
                // A new adapter replaces the previous one on every reply; the old one is not
                // updated.
                a.adapter = new ChartAdapter(rows);
                a.recyclerView.setAdapter(a.adapter);
                break;
            }
            case 21: {
                MainDActivity a = (MainDActivity) target;
                a.gameList = (List) body;
                // Cleared first, so a reload replaces the rows instead of appending to them.
                a.kgGameList.clear();
                for (int i = 0; i < a.gameList.size(); i++) {
                    KgGames game = (KgGames) a.gameList.get(i);
                    a.gamePosition = game.getId();
                    a.strGameName = game.getGmnm();
                    a.strOpenTime = game.getGotym();
                    a.strCloseTime = game.getGctym();
                    a.strGameStatus = game.getStatus();
                    a.strGameType = game.getGtype();
                    a.strResultUrl = game.getResurl();
                    // Each array holds, in order: id, open time, name, status, result, type, close
                    // time and result URL.
                    a.kgGameList.add(new String[]{a.gamePosition, a.strOpenTime, a.strGameName, a.strGameStatus,
                            game.getResult(), a.strGameType, a.strCloseTime, a.strResultUrl});
                }
                RecyclerView list = a.findViewById(R.id.rv_kggames);
                // A fresh layout manager and adapter are set on every reply.
                list.setLayoutManager(new LinearLayoutManager(a));
                list.setAdapter(new GameListAdapter(a, a.kgGameList, a.findViewById(android.R.id.content)));
                // Called after the new adapter is in place.
                a.onItemsChanged();
                break;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Activity) target).runOnUiThread(() -> onFailure(call, t));
            return;
        }
        // Uses the application context, not the activity, for the toast.
        ErrorToast.show(t, ((Context) target).getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
