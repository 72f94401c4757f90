/*
 * Fills three horizontal game-rate lists on a GameRatesFragment from three chained requests. Each
 * step stores the response body as that step's rate list and turns every game into a row in that
 * step's row list. It then binds a GameAdapter over those rows to the matching RecyclerView. Steps
 * 0 and 1 then clear the next step's rows and rates and queue its request with a new instance. The
 * fragment's gameId and bidType are shared scratch fields that all three steps overwrite.
 */
package unnamed;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorrolin.user.api.response.KgGames;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the three game lists one after another: step 0 starts step 1, step 1 starts step 2.
 */
public final class GameListCallback implements Callback<List<KgGames>> {
   /**
    * 0 handles the market list, 1 the starline list, and any other value the jackpot list.
    */
   public final int step;
   public final GameRatesFragment fragment;

   public GameListCallback(GameRatesFragment fragment, int step) {
      this.step = step;
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Call<List<KgGames>> call, Response<List<KgGames>> response) {
      switch (step) {
         case 0: {
            // Rows are appended to marketRows; this class never clears it, so it keeps whatever
            // the fragment put there before plus this reply's rows.
            ArrayList rows = fragment.marketRows;
            fragment.marketRates = response.body();

            // A null body skips the rows and the adapter but still reaches the code that queues
            // step 1.
            if (fragment.marketRates != null) {
               // gameId and bidType are overwritten on every row, so afterwards they hold the
               // last game's values.
               for (int i = 0; i < fragment.marketRates.size(); i++) {

                  fragment.gameId = ((KgGames) fragment.marketRates.get(i)).getId();
                  fragment.bidType = ((KgGames) fragment.marketRates.get(i)).getGmnm();
                  String rate = ((KgGames) fragment.marketRates.get(i)).getGotym();

                  // Each row is {id, bid type, rate}.
                  rows.add(new String[]{fragment.gameId, fragment.bidType, rate});

               }


               fragment.marketList.setNestedScrollingEnabled(false);
               // The layout manager and adapter are set after the loop, so the adapter is built
               // over the complete row list.
               fragment.marketList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
               // The adapter takes the activity as its context. While the fragment is detached the
               // rows are still built, but nothing is bound.
               if (fragment.getActivity() != null) {
                  GameAdapter ga = new GameAdapter(
                          fragment.getActivity(),
                          rows
                  );

                  fragment.marketList.setAdapter(ga);
               }

            }


            // Cleared before step 1 is queued, so that step appends to an empty list.
            // starlineRates is null until a step 1 reply has been stored, hence the check.
            fragment.starlineRows.clear();
            if (fragment.starlineRates != null) {
               fragment.starlineRates.clear();
            }

            ApiClient.getApi().getksRates().enqueue(new GameListCallback(fragment, 1));
            return;
         }
         case 1: {
            ArrayList rows = fragment.starlineRows;
            fragment.starlineRates = response.body();

            if (fragment.starlineRates != null) {
               for (int i = 0; i < fragment.starlineRates.size(); i++) {

                  fragment.gameId = ((KgGames) fragment.starlineRates.get(i)).getId();
                  fragment.bidType = ((KgGames) fragment.starlineRates.get(i)).getGmnm();
                  String rate = ((KgGames) fragment.starlineRates.get(i)).getGotym();

                  rows.add(new String[]{fragment.gameId, fragment.bidType, rate});

               }


               fragment.starlineList.setNestedScrollingEnabled(false);
               fragment.starlineList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
               if (fragment.getActivity() != null) {
                  GameAdapter ga = new GameAdapter(
                          fragment.getActivity(),
                          rows
                  );

                  fragment.starlineList.setAdapter(ga);
               }

            }


            // The same reset for the jackpot step, done here because step 2 is queued from this
            // branch.
            fragment.jackpotRows.clear();
            if (fragment.jackpotRates != null) {
               fragment.jackpotRates.clear();
            }

            // The dialog is dismissed right after step 2 is queued, not when its reply arrives.
            // Step 2 calls dismiss again on both success and failure.
            ApiClient.getApi().getJpRates("lu").enqueue(new GameListCallback(fragment, 2));
            fragment.progressDialog.dismiss();
            return;
         }
         default: {
            ArrayList rows2 = fragment.jackpotRows;
            fragment.jackpotRates = response.body();

            if (fragment.jackpotRates != null) {
               for (int i = 0; i < fragment.jackpotRates.size(); i++) {

                  fragment.gameId = ((KgGames) fragment.jackpotRates.get(i)).getId();
                  fragment.bidType = ((KgGames) fragment.jackpotRates.get(i)).getGmnm();
                  String rate = ((KgGames) fragment.jackpotRates.get(i)).getGotym();

                  rows2.add(new String[]{fragment.gameId, fragment.bidType, rate});

               }


               fragment.jackpotList.setNestedScrollingEnabled(false);
               fragment.jackpotList.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
               if (fragment.getActivity() != null) {
                  GameAdapter ga = new GameAdapter(
                          fragment.getActivity(),
                          rows2
                  );

                  fragment.jackpotList.setAdapter(ga);
               }

            }

            // Last step: nothing further is queued.
            fragment.progressDialog.dismiss();
            return;
         }
      }
   }

   @Override
   public final void onFailure(Call<List<KgGames>> call, Throwable t) {
      // Any failure ends the chain: no later step is queued, only the error toast (while the
      // fragment is attached) and the dismiss run.
      switch (step) {
         case 0:
            if (fragment.getActivity() != null) {
               ErrorToast.show(t, fragment.getActivity().getApplicationContext(), Toast.LENGTH_SHORT);
            }
            fragment.progressDialog.dismiss();
            return;
         case 1:
            if (fragment.getActivity() != null) {
               ErrorToast.show(t, fragment.getActivity().getApplicationContext(), Toast.LENGTH_SHORT);
            }
            fragment.progressDialog.dismiss();
            return;
         default:
            if (fragment.getActivity() != null) {
               ErrorToast.show(t, fragment.getActivity().getApplicationContext(), Toast.LENGTH_SHORT);
            }
            fragment.progressDialog.dismiss();
            return;
      }
   }
}
