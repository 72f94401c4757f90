/*
 * Builds the bid-history screen. It inflates the layout, reads the stored user mobile number and
 * session id from the package's private preferences, hides the soft keyboard, shows a blocking
 * loading dialog and queues the bid-history request with those two values. The reply goes to an
 * ApiCallback given code 16 and this fragment, so the list, recycler and dialog are public fields
 * that callback can reach.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BidHistoryFragment extends BaseFragment {


    public String bidId,  bidType, bidGame, bidResult, bidAmount, bidStatus, bidDate;

    public View rootView;
    public SharedPreferences prefs;
    public String userMobile, sessionId ;

    public List bidList = new ArrayList<>();
    public final ArrayList historyItems = new ArrayList<>();

    public ProgressDialog loadingDialog;

    public int selectedTab = 0;
    public RecyclerView historyRecycler;

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container) {

        rootView = inflater.inflate(com.lorrolin.user.R.layout.fragment_bid_history, container, false);

        historyRecycler = rootView.findViewById(com.lorrolin.user.R.id.abgamesRecyclerHistory);

        String packageName = getActivity().getPackageName();
        // The file is named after the package plus "_preferences", so package "a.b" reads
        // "a.b_preferences".
        String PREF_FILE_NAME = packageName + "_preferences";
        prefs= getActivity().getApplicationContext().getSharedPreferences(PREF_FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        // A missing key yields an empty string, so the request is still sent, with blank values.
        userMobile = prefs.getString("umob", "");
        sessionId = prefs.getString("usessid", "");

        loadingDialog = new ProgressDialog(requireContext());
        loadingDialog.setTitle("Loading");
        loadingDialog.setMessage("Wait while loading...");
        loadingDialog.setCancelable(false); // Prevent dialog from being dismissed by tapping outside

        Activity activity = getActivity();
        InputMethodManager inputManager = (InputMethodManager)
                activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        View currentFocus = activity.getCurrentFocus();
        // With nothing focused, a fresh View stands in so that getWindowToken has an object to be
        // called on.
        if (currentFocus == null) {
            currentFocus = new View(activity);
        }
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);


        // Emptied before the request, so this load's items start from an empty list.
        historyItems.clear();


        // Shown before the request is queued, so it is already up when the reply arrives.
        loadingDialog.show();

        ApiClient.getApi().getBidHis(userMobile, sessionId)
                .enqueue(new ApiCallback(16, this));

        return rootView;
    }

}
