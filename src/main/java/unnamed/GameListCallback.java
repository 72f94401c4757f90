package unnamed;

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
   public final int step;
   public final GameRatesFragment fragment;

   public GameListCallback(GameRatesFragment fragment, int step) {
      this.step = step;
      this.fragment = fragment;
   }

   @Override
   public final void onResponse(Call<List<KgGames>> call, Response<List<KgGames>> response) {
      // Chain: step 0 queues getksRates as step 1, step 1 queues getJpRates("lu") as step 2. Any
      // other step value is handled as the last step.
      switch (step) {
         case 0: {
            ArrayList rows = fragment.rowsA;
            // Retrofit gives a null body for unsuccessful responses; the list then stays empty and
            // no adapter is set, but the next step is still queued.
            fragment.gamesA = response.body();

            if (fragment.gamesA != null) {
               // gameId and gameName are overwritten on every row, so afterwards they hold the
               // last game's values.
               for (int i = 0; i < fragment.gamesA.size(); i++) {

                  fragment.gameId = ((KgGames) fragment.gamesA.get(i)).getId();
                  fragment.gameName = ((KgGames) fragment.gamesA.get(i)).getGmnm();
                  String gotym = ((KgGames) fragment.gamesA.get(i)).getGotym();

                  // Each row is {id, name, gotym}.
                  rows.add(new String[]{fragment.gameId, fragment.gameName, gotym});

               }


               fragment.listA.setNestedScrollingEnabled(false);
               fragment.listA.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), 0, false));
               // Null once the fragment is detached; the rows are kept but not shown.
               if (fragment.getActivity() != null) {
                  GameAdapter ga = new GameAdapter(
                          fragment.getActivity(),
                          rows
                  );

                  fragment.listA.setAdapter(ga);
               }

            }


            // Cleared before step 1 fills them so a reload does not append to earlier rows.
            fragment.rowsB.clear();
            if (fragment.gamesB != null) {
               fragment.gamesB.clear();
            }

            ApiClient.getApi().getksRates().enqueue(new GameListCallback(fragment, 1));
            return;
         }
         case 1: {
            ArrayList rows = fragment.rowsB;
            fragment.gamesB = response.body();

            if (fragment.gamesB != null) {
               for (int i = 0; i < fragment.gamesB.size(); i++) {

                  fragment.gameId = ((KgGames) fragment.gamesB.get(i)).getId();
                  fragment.gameName = ((KgGames) fragment.gamesB.get(i)).getGmnm();
                  String gotym = ((KgGames) fragment.gamesB.get(i)).getGotym();

                  rows.add(new String[]{fragment.gameId, fragment.gameName, gotym});

               }


               fragment.listB.setNestedScrollingEnabled(false);
               fragment.listB.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), 0, false));
               if (fragment.getActivity() != null) {
                  GameAdapter ga = new GameAdapter(
                          fragment.getActivity(),
                          rows
                  );

                  fragment.listB.setAdapter(ga);
               }

            }


            fragment.rowsC.clear();
            if (fragment.gamesC != null) {
               fragment.gamesC.clear();
            }

            ApiClient.getApi().getJpRates("lu").enqueue(new GameListCallback(fragment, 2));
            // Closes the dialog before step 2 has answered; step 2 dismisses it again when it
            // finishes.
            fragment.progressDialog.dismiss();
            return;
         }
         default: {
            ArrayList rows2 = fragment.rowsC;
            fragment.gamesC = response.body();

            if (fragment.gamesC != null) {
               for (int i = 0; i < fragment.gamesC.size(); i++) {

                  fragment.gameId = ((KgGames) fragment.gamesC.get(i)).getId();
                  fragment.gameName = ((KgGames) fragment.gamesC.get(i)).getGmnm();
                  String gotym = ((KgGames) fragment.gamesC.get(i)).getGotym();

                  rows2.add(new String[]{fragment.gameId, fragment.gameName, gotym});

               }


               fragment.listC.setNestedScrollingEnabled(false);
               fragment.listC.setLayoutManager(new LinearLayoutManager(fragment.getActivity(), 0, false));
               if (fragment.getActivity() != null) {
                  GameAdapter ga = new GameAdapter(
                          fragment.getActivity(),
                          rows2
                  );

                  fragment.listC.setAdapter(ga);
               }

            }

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
               ErrorToast.show(t, fragment.getActivity().getApplicationContext(), 0);
            }
            fragment.progressDialog.dismiss();
            return;
         case 1:
            if (fragment.getActivity() != null) {
               ErrorToast.show(t, fragment.getActivity().getApplicationContext(), 0);
            }
            fragment.progressDialog.dismiss();
            return;
         default:
            if (fragment.getActivity() != null) {
               ErrorToast.show(t, fragment.getActivity().getApplicationContext(), 0);
            }
            fragment.progressDialog.dismiss();
            return;
      }
   }
}
