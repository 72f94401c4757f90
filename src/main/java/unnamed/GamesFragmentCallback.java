/*
 * Handles the replies of the home screen's Retrofit calls, with one callback object per call. tag
 * chooses how the raw body is cast and which GamesFragment views, fields or preferences are
 * written. The body types follow the tag: UserLogin, a List of KgGames, Admin, Services, KsStatus,
 * and TextResponse for any other tag. A tag paired with the wrong call fails with a
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrolin.user.R;
import com.lorrolin.user.api.response.Admin;
import com.lorrolin.user.api.response.KgGames;
import com.lorrolin.user.api.response.KsStatus;
import com.lorrolin.user.api.response.Services;
import com.lorrolin.user.api.response.TextResponse;
import com.lorrolin.user.api.response.UserLogin;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The home screen's replies, by tag: 0 wallet, 1 today's markets, 2 admin contact, 3 server date
 * check, 4 Starline and Jackpot status, 5 marquee text. Each closes the loading dialog; a reply
 * without a body changes nothing else.
 */
public final class GamesFragmentCallback implements Callback {
    public final GamesFragment fragment;
    public final int tag;

    public GamesFragmentCallback(GamesFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        GamesFragment f = fragment;
        // Dismissed before the null check, so a reply without a body still closes the dialog.
        f.loadingDialog.dismiss();
        Object body = response.body();
        if (body == null) {
            return;
        }
        // Taken from rootView, so the fragment's view must still exist when the reply arrives.
        Context context = f.rootView.getContext();
        switch (tag) {
            case 0: {
                // The balance goes to the toolbar and to "wallet", which the bid screen reads.
                UserLogin user = (UserLogin) body;
                // getStatus() must not be null, since equals is called on it. Any status other
                // than "true" shows the server's message.
                if (user.getStatus().equals("true")) {
                    f.allWalletText.setText(user.getWallet());
                    // commit() writes synchronously, so "wallet" is stored before this method
                    // returns. Its boolean result is not checked.
                    f.prefsEditor.putString("wallet", user.getWallet()).commit();
                } else {
                    Toast.makeText(context, user.getMessage(), Toast.LENGTH_SHORT).show();
                }
                break;
            }
            case 1: {
                // Each market becomes a GameListAdapter row.
                f.gameList = (List) body;
                // Cleared first, so a repeated reply replaces the rows instead of adding to them.
                f.kgGames.clear();
                for (int i = 0; i < f.gameList.size(); i++) {
                    KgGames game = (KgGames) f.gameList.get(i);
                    // These fragment fields are overwritten for each market and end up holding the
                    // last market's values. An empty list leaves them as they were and produces an
                    // empty adapter.
                    f.gameId = game.getId();
                    f.gameName = game.getGmnm();
                    f.openTime = game.getGotym();
                    f.closeTime = game.getGctym();
                    f.gameStatus = game.getStatus();
                    f.gameResult = game.getResult();
                    f.gameType = game.getGtype();
                    f.resultUrl = game.getResurl();
                    // Readers of kgGames pick values by index, so this order must stay in step
                    // with them: id, open time, name, status, result, type, close time, result
                    // URL.
                    f.kgGames.add(new String[]{f.gameId, f.openTime, f.gameName, f.gameStatus, f.gameResult, f.gameType, f.closeTime, f.resultUrl});
                }
                RecyclerView list = f.rootView.findViewById(R.id.rv_games);
                // Every reply sets a new layout manager and adapter, replacing any earlier ones.
                list.setLayoutManager(new LinearLayoutManager(context));
                list.setAdapter(new GameListAdapter(f.getActivity(), f.kgGames, f.rootView));
                break;
            }
            case 2:
                // Kept for the contact button; "wapp" is what ABActivity falls back to.
                f.admin = (Admin) body;
                f.prefsEditor.putString("wapp", f.admin.getWapp()).commit();
                break;
            case 3: {
                Services services = (Services) body;
                // Only "false" shows a message; "true" or any other status stays silent.
                if (services.getStatus().equals("false")) {
                    Toast.makeText(context, services.getMessage(), Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 4: {
                // Each entry shows only while its rounds take bids today.
                KsStatus status = (KsStatus) body;
                // "1".equals is null-safe, so a missing or different flag hides the entry. ks
                // drives jackpotText and jp drives abAmountText.
                f.jackpotText.setVisibility("1".equals(status.getKs()) ? View.VISIBLE : View.GONE);
                f.abAmountText.setVisibility("1".equals(status.getJp()) ? View.VISIBLE : View.GONE);
                break;
            }
            // Tag 5 lands here, and so does any tag not listed above.
            default:
                f.marqueeText.setText(((TextResponse) body).getText());
                break;
        }
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        fragment.loadingDialog.dismiss();
        ErrorToast.show(t, fragment.rootView.getContext(), Toast.LENGTH_SHORT);
    }
}
