/*
 * Each time its view is created, the fragment reads the stored mobile and session, shows a loading
 * dialog, empties rows and enqueues one API call chosen by tag. It returns an empty RecyclerView,
 * and the ApiCallback of the same tag receives the reply.
 */
package unnamed;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.api.files.MyApi;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * A list from the server for the signed-in user, requested when the view is made: the
 * transactions (tag 17), and in the subclasses the winning bids (18), the notices (19) and the
 * profile (20). ApiCallback of the same tag fills it.
 */
public class TransactionsFragment extends BaseFragment {
    /** ApiCallback tag of this list. */
    public final int tag;
    public RecyclerView list;
    /** Rows {cell texts} shown in list. */
    public final ArrayList rows = new ArrayList();
    public ProgressDialog loadingDialog;
    /** The user's mobile and session from the preferences, "" when signed out. */
    public String userMobile, sessionId;

    public TransactionsFragment() {
        // The no-argument constructor selects the transactions list.
        this(17);
    }

    public TransactionsFragment(int tag) {
        this.tag = tag;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        Context context = inflater.getContext();
        list = new RecyclerView(context);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Missing keys give empty strings, and those are still sent to the server.
        userMobile = prefs.getString("umob", "");
        sessionId = prefs.getString("usessid", "");
        loadingDialog = ApiCallback.loadingDialog(context);
        loadingDialog.show();
        // Cleared before the request, so rows from an earlier view are not kept.
        rows.clear();
        MyApi api = ApiClient.getApi();
        // Tags 17, 18 and 19 pick their own calls, and any other tag falls through to the profile
        // call. The notices call sends no user details.
        Call call = tag == 17 ? api.getTransHis(userMobile, sessionId) : tag == 18 ? api.getWinns(userMobile, sessionId)
                : tag == 19 ? api.getNotices() : api.getProfile(userMobile, sessionId);
        call.enqueue(new ApiCallback(tag, this));
        return list;
    }
}
