/*
 * Handles one click in one of two ways, chosen by kind. Kind 0 sends the pending bids of a
 * SetGamePoint screen, and any other kind acts on an update prompt from SplashActivity. Fields
 * first and second carry the arguments each kind needs, and target is cast to the screen that kind
 * expects, so a mismatched constructor call fails with ClassCastException only when the click
 * happens. For kind 0, the bids list is reversed, turned into a JSON array and passed to
 * submitBids; then the list is cleared and the screen is reset for the next round.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.lorrolin.user.R;
import com.lorrolin.user.SetGamePoint;
import com.lorrolin.user.SplashActivity;
import com.lorrolin.user.UpdateActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Any value other than 0 takes the default branch. There is no check that it matches the
     * objects held in first, second and target.
     */
    public final int kind;
    public final BaseActivity target;
    /**
     * For kind 0 this is the dialog's content view. For any other kind it is the update type
     * string.
     */
    public final Object first;
    /**
     * For kind 0 this is the AlertDialog to dismiss. For any other kind it is the update link.
     */
    public final Object second;

    public ClickHandler(BaseActivity target, Object first, Object second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                View dialogView = (View) first;
                AlertDialog dialog = (AlertDialog) second;
                SetGamePoint bidScreen = (SetGamePoint) target;
                bidScreen.loadingDialog.show();
                // The save button is disabled and is not enabled again in this branch; the dialog
                // that holds it is dismissed at the end.
                dialogView.findViewById(R.id.btn_save).setEnabled(false);
                // The wallet is stored and shown from balanceAfterBids before the bids are sent.
                // commit writes synchronously.
                bidScreen.prefsEditor.putString("wallet", String.valueOf(bidScreen.balanceAfterBids));
                bidScreen.prefsEditor.commit();
                bidScreen.walletText.setText("" + bidScreen.balanceAfterBids);
                ArrayList<String[]> arrayList = bidScreen.bids;
                // This reverses bidScreen.bids in place, because arrayList is the same list and
                // not a copy. For example, stored bids A, B, C are sent as C, B, A.
                Collections.reverse(arrayList);
                JSONArray jsonArray = new JSONArray();
                try {
                    // The three branches differ only in the str1 prefix: "ks" for Starline, "jp"
                    // for Jackpot and "kg" otherwise, followed by gamePosition. For example,
                    // Jackpot with gamePosition 3 gives "jp3". gameName must not be null, or
                    // equals throws.
                    if (bidScreen.gameName.equals("Starline")) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("str1", "ks" + bidScreen.gamePosition);
                            // Each bid array needs at least three entries. str3 takes index 2 and
                            // str4 takes index 1, so the keys do not follow array order.
                            jsonObject.put("str2", arrayList.get(i)[0]);
                            jsonObject.put("str3", arrayList.get(i)[2]);
                            jsonObject.put("str4", arrayList.get(i)[1]);
                            jsonObject.put("str5", bidScreen.userMobile);
                            jsonObject.put("str6", bidScreen.userSessionId);
                            jsonArray.put(jsonObject);
                        }
                        bidScreen.submitBids(jsonArray.toString());
                    } else if (bidScreen.gameName.equals("Jackpot")) {
                        for (int i = 0; i < arrayList.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("str1", "jp" + bidScreen.gamePosition);
                            jsonObject.put("str2", arrayList.get(i)[0]);
                            jsonObject.put("str3", arrayList.get(i)[2]);
                            jsonObject.put("str4", arrayList.get(i)[1]);
                            jsonObject.put("str5", bidScreen.userMobile);
                            jsonObject.put("str6", bidScreen.userSessionId);
                            jsonArray.put(jsonObject);
                        }
                        Toast.makeText(bidScreen, "hi", Toast.LENGTH_SHORT).show();
                        bidScreen.submitBids(jsonArray.toString());
                    } else {
                        for (int i = 0; i < arrayList.size(); i++) {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("str1", "kg" + bidScreen.gamePosition);
                            jsonObject.put("str2", arrayList.get(i)[0]);
                            jsonObject.put("str3", arrayList.get(i)[2]);
                            jsonObject.put("str4", arrayList.get(i)[1]);
                            jsonObject.put("str5", bidScreen.userMobile);
                            jsonObject.put("str6", bidScreen.userSessionId);
                            jsonArray.put(jsonObject);
                        }
                        bidScreen.submitBids(jsonArray.toString());
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                // Clearing the shared list empties bidScreen.bids, so the next round starts with
                // no bids. Removing the adapter leaves gameList blank.
                arrayList.clear();
                bidScreen.gameList.setAdapter(null);
                bidScreen.submitButton.setText("SUBMIT");
                bidScreen.digitInput.requestFocus();
                bidScreen.submitButton.setEnabled(true);
                dialog.dismiss();
                bidScreen.loadingDialog.dismiss();
                break;
            default:
                // "0" opens the link in a browser, preferring Chrome; anything else opens it in UpdateActivity
                String updateType = (String) first;
                String link = (String) second;
                SplashActivity activity = (SplashActivity) target;
                if (updateType.equals("0")) {
                    String url = ErrorToast.withScheme("https://", link);
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the
                    // application context rather than from an activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setPackage("com.android.chrome");
                    try {
                        activity.getApplicationContext().startActivity(intent);
                    } catch (ActivityNotFoundException e2) {
                        // With no package set, any installed app that handles ACTION_VIEW can take
                        // the intent. If none can, this second call throws
                        // ActivityNotFoundException, which is not caught here.
                        intent.setPackage(null);
                        activity.getApplicationContext().startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent(activity.getApplicationContext(), UpdateActivity.class);
                    // The raw link is passed on, not the url with the scheme added.
                    intent.putExtra("url", link);
                    activity.startActivity(intent);
                }
                break;
        }
    }
}
