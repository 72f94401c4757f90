/*
 * Builds the games screen. onCreateView inflates the layout, reads the stored mobile and session
 * id from default shared preferences, and wires four views plus the add button to click listeners
 * with codes 0 to 4. It then starts six asynchronous API calls, each handled by a
 * GamesFragmentCallback tagged with a request code. A swipe-to-refresh repeats four of those
 * calls. Every request shows the same non-cancelable progress dialog before it is enqueued.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorrolin.user.R;
import com.lorrolin.user.api.response.Admin;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class GamesFragment extends BaseFragment implements RefreshListener {
    public String mobile;
    public String sessionId;
    public ProgressDialog loadingDialog;
    public Admin admin;
    public View rootView;
    public FloatingActionButton fabAdd;
    public SwipeRefreshLayout refreshLayout;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public List gameList;
    public String gameId, gameName, openTime, closeTime, gameStatus, gameResult, gameType, resultUrl;
    public TextView marqueeText;
    public TextView allWalletText;
    public TextView abAmountText;
    public TextView jackpotText;
    public Button depositButton;
    public Button withdrawButton;
    /**
     * Day-month-year string captured once in the constructor, so a fragment kept alive past
     * midnight still sends the earlier day.
     */
    public final String todayDate;
    /**
     * Emptied right before every getKgGames request is enqueued, both on create and on refresh.
     */
    public final ArrayList kgGames = new ArrayList();



    public GamesFragment() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        todayDate = sdf.format(new Date());
        gameList = new ArrayList<>();
    }



    @Override
    public final void onRefresh() {
        // When the stored mobile equals this fixed number, no request is sent and the refresh only
        // stops the spinner.
        if (!Objects.equals(mobile, "2222222222")) {
            loadingDialog.show();
            // Each call gets its own callback with a distinct code (3 time check, 1 games, 4
            // status, 0 wallets) so the responses can be told apart. The code imposes no order on
            // when they complete.
            ApiClient.getApi().timeCheck(todayDate).enqueue(new GamesFragmentCallback(this, 3));

            loadingDialog.show();
            kgGames.clear();
            ApiClient.getApi().getKgGames().enqueue(new GamesFragmentCallback(this, 1));

            loadingDialog.show();
            ApiClient.getApi().getKsStaus().enqueue(new GamesFragmentCallback(this, 4));
            // Mobile, session, dialog and refresh layout are all set in onCreateView, so onRefresh
            // depends on onCreateView having run first.
            String currentMobile = mobile;
            String currentSession = sessionId;
            loadingDialog.show();
            ApiClient.getApi().getWallets(currentMobile, currentSession).enqueue(new GamesFragmentCallback(this, 0));
        }
        // Runs on every path, including the skipped one, so the swipe indicator clears at once
        // rather than when responses arrive.
        refreshLayout.setRefreshing(false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_games, container, false);
        Typeface typeface = Typeface.createFromAsset(this.getContext().getAssets(), "");
        Map<String, Typeface> map = new HashMap<>();

        map.put("sans", typeface);


        // Replace the system font map through reflection so "sans" resolves to the loaded typeface.
        try {
            // Passing null as the target works because the field is static. The checked exceptions
            // are only printed, so if the field is missing the view setup continues unchanged.
            Field field = Typeface.class.getDeclaredField("sSystemFontMap");
            field.setAccessible(true);
            field.set(null, map);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


        prefs = PreferenceManager.getDefaultSharedPreferences(this.getContext());
        prefsEditor = prefs.edit();
        // Missing keys fall back to empty strings, which are then sent as-is to getWallets.
        mobile = prefs.getString("umob", "");
        sessionId = prefs.getString("usessid", "");
        refreshLayout = rootView.findViewById(R.id.swipeToRefresh);
        refreshLayout.setOnRefreshListener(this);
        fabAdd =  rootView.findViewById(R.id.fab_add);
        loadingDialog = new ProgressDialog(this.getContext());
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Wait while loading...");
        loadingDialog.setCancelable(false);
        // Hide the soft keyboard.
        Activity activity = this.getActivity();
        InputMethodManager inputManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View focusView = activity.getCurrentFocus();
        // With no focused view, a new view is created so the token lookup below never dereferences
        // null.
        if (focusView == null) {
            focusView = new View(activity);
        }

        inputManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
        marqueeText = rootView.findViewById(R.id.tv_marquee);
        // A marquee TextView scrolls only while it is selected.
        marqueeText.setSelected(true);
        // Looked up in the hosting activity's layout rather than this fragment's view, so the
        // activity must contain that id.
        allWalletText = getActivity().findViewById(R.id.all_wallet);
        abAmountText = rootView.findViewById(R.id.tvab);
        jackpotText = rootView.findViewById(R.id.tvjackpot);
        depositButton = rootView.findViewById(R.id.btnDeposit);
        withdrawButton = rootView.findViewById(R.id.btnWithdraw);
        loadingDialog.show();
        ApiClient.getApi().getServerText().enqueue(new GamesFragmentCallback(this, 5));
        depositButton.setOnClickListener(new GamesFragmentClickListener(this, 0));

        withdrawButton.setOnClickListener(new GamesFragmentClickListener(this, 1));

        jackpotText.setOnClickListener(new GamesFragmentClickListener(this, 2));

        abAmountText.setOnClickListener(new GamesFragmentClickListener(this, 3));
        loadingDialog.show();
        ApiClient.getApi().getAdmin().enqueue(new GamesFragmentCallback(this, 2));
        loadingDialog.show();
        ApiClient.getApi().timeCheck(todayDate).enqueue(new GamesFragmentCallback(this, 3));

        loadingDialog.show();
        kgGames.clear();
        ApiClient.getApi().getKgGames().enqueue(new GamesFragmentCallback(this, 1));

        String currentMobile = mobile;
        String currentSession = sessionId;
        loadingDialog.show();
        ApiClient.getApi().getWallets(currentMobile, currentSession).enqueue(new GamesFragmentCallback(this, 0));
        loadingDialog.show();
        ApiClient.getApi().getKsStaus().enqueue(new GamesFragmentCallback(this, 4));
        fabAdd.setOnClickListener(new GamesFragmentClickListener(this, 4));
        return rootView;
    }
}
