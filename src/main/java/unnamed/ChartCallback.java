/*
 * Retrofit callback for one chart load. On a response it stores the round list, adds one {time,
 * round, result} row per round to the screen's shown rows, shows them and closes the loading
 * dialog. On a failure it shows an error toast and closes the dialog as well.
 */
package unnamed;

import android.widget.Toast;

import com.lorrolin.user.StarlineChartActivity;
import com.lorrolin.user.api.response.KgGames;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * StarlineChartActivity's chart of one date: tag 0 for Starline (starChart), 1 for Jackpot
 * (jackpotChart). Each round becomes a row {time, round, result} in shownRows.
 */
public final class ChartCallback implements Callback {
    public final StarlineChartActivity activity;
    public final int tag;

    public ChartCallback(StarlineChartActivity activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        List body = (List) response.body();
        // A null body, as Retrofit gives for an error status, leaves the stored rounds as they
        // were and still shows the rows already held.
        if (body != null) {
            activity.chartRows = body;
            for (Object o : body) {
                KgGames round = (KgGames) o;
                activity.shownRows.add(new String[]{round.getGotym(), round.getGmnm(), round.getResult()});
            }
        }
        ChartAdapter.show(activity.chartRecycler, activity.shownRows);
        activity.loadingDialog.dismiss();
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        ErrorToast.show(throwable, activity, Toast.LENGTH_SHORT);
        activity.loadingDialog.dismiss();
    }
}
