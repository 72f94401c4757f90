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
 * Game rates: the market rates (list A), the Starline rates (list B) and the Jackpot rates (list
 * C), loaded one after another by GameListCallback.
 */
public class GameRatesFragment extends BaseFragment {
    /** Rows {id, bid type, rate} shown in each list. */
    public final ArrayList rowsA = new ArrayList(), rowsB = new ArrayList(), rowsC = new ArrayList();
    /** The KgGames rate replies; null when a reply had no body. */
    public List gamesA = new ArrayList(), gamesB = new ArrayList(), gamesC = new ArrayList();
    /** Id and bid type of the last row read; null before the first reply. */
    public String gameId, gameName;
    public RecyclerView listA, listB, listC;
    public ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        ScrollView scroll = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(column);
        listA = list(column, "Main Market Rates");
        listB = list(column, "Starline Rates");
        listC = list(column, "Jackpot Rates");
        progressDialog = ApiCallback.loadingDialog(context);
        progressDialog.show();
        rowsA.clear();
        gamesA.clear();
        ApiClient.getApi().getkgRates().enqueue(new GameListCallback(this, 0));
        return scroll;
    }

    private static RecyclerView list(LinearLayout column, String title) {
        TextView titleText = new TextView(column.getContext());
        titleText.setText(title);
        titleText.setTextSize(18);
        titleText.setTextColor(0xFF1A237E);
        int pad = (int) (12 * column.getResources().getDisplayMetrics().density);
        titleText.setPadding(pad, pad, pad, 0);
        column.addView(titleText);
        RecyclerView list = new RecyclerView(column.getContext());
        column.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return list;
    }
}
