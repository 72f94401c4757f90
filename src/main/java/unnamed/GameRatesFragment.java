/*
 * Builds the rates screen in code: a ScrollView around a vertical column that holds three titled
 * RecyclerViews, one each for market, Starline and Jackpot rates. onCreateView shows a loading
 * dialog, empties the market rows and rates, then enqueues getkgRates with a GameListCallback that
 * receives this fragment and tag 0. The public lists, row fields and views are left for that
 * callback to fill, so they are the state the two share.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Game rates: the market rates, the Starline rates and the Jackpot rates, loaded one after
 * another by GameListCallback.
 */
public class GameRatesFragment extends BaseFragment {
    /** Rows {id, bid type, rate} shown in each list. */
    public final ArrayList marketRows = new ArrayList(), starlineRows = new ArrayList(), jackpotRows = new ArrayList();
    /** The KgGames rate replies; null when a reply had no body. */
    public List marketRates = new ArrayList(), starlineRates = new ArrayList(), jackpotRates = new ArrayList();
    /** Id and bid type of the last row read; null before the first reply. */
    public String gameId, bidType;
    /**
     * Null until onCreateView runs, because they are created there rather than inflated.
     */
    public RecyclerView marketList, starlineList, jackpotList;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        marketList = list(column, "Main Market Rates");
        starlineList = list(column, "Starline Rates");
        jackpotList = list(column, "Jackpot Rates");
        // Shown before the request is enqueued, so the dialog is already up when any reply
        // arrives.
        progressDialog = ApiCallback.loadingDialog(context);
        progressDialog.show();
        // Only the market lists are emptied here. Fields of the fragment outlive a recreated view,
        // so without this a second onCreateView would start from the rows of the first.
        marketRows.clear();
        marketRates.clear();
        ApiClient.getApi().getkgRates().enqueue(new GameListCallback(this, 0));
        return scroll;
    }

    private static RecyclerView list(LinearLayout column, String title) {
        TextView titleText = new TextView(column.getContext());
        titleText.setText(title);
        titleText.setTextSize(18);
        titleText.setTextColor(0xFF1A237E);
        // 12 dp in pixels. Density 2.0 gives 24, and density 2.625 gives 31.5, which the cast cuts
        // to 31.
        int pad = (int) (12 * column.getResources().getDisplayMetrics().density);
        titleText.setPadding(pad, pad, pad, 0);
        column.addView(titleText);
        RecyclerView list = new RecyclerView(column.getContext());
        // A WRAP_CONTENT height lets each list grow as tall as its rows inside the shared
        // ScrollView, while its width follows the column.
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }
}
