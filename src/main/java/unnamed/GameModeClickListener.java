/*
 * Click handler that routes a game-selection screen onward according to a fixed action index.
 * Action 0 opens ABActivity and closes the selector. Every other action first stores a subtype
 * code in the activity's subGameType. Then, only when gameType equals "normal", it opens
 * SetGamePoint with the position, type, subtype, name and displayed wallet text, all copied from
 * the activity at click time. The listener keeps no state beyond the activity and the index, so
 * each distinct action needs its own instance.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorrolin.user.ABActivity;
import com.lorrolin.user.SelectKsGameActivity;
import com.lorrolin.user.SetGamePoint;

public final class GameModeClickListener implements View.OnClickListener {
    /**
     * Set once at construction; values 0 to 11 have their own branch, and any other value,
     * negatives included, falls to the default.
     */
    public final int action;
    /**
     * The activity whose fields are read for the extras and whose subGameType is overwritten on
     * each non-zero click.
     */
    public final SelectKsGameActivity holder;

    public GameModeClickListener(SelectKsGameActivity holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SelectKsGameActivity selectKsGameActivity = this.holder;
        switch (this.action) {
            // Action 0 ignores gameType and subGameType entirely and always leaves this screen.
            case 0: {
                Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), ABActivity.class);
                // A null String is stored explicitly, so the extra exists under "wap" but reads
                // back as null.
                intent.putExtra("wap", (String) null);
                // The "gm" extra is the fixed string "ks", whatever the activity's fields hold.
                intent.putExtra("gm", "ks");
                // The Intent is built from the application context, while startActivity is called
                // on the activity itself.
                selectKsGameActivity.startActivity(intent);
                // Finishing removes the selector, so backing out of ABActivity does not return
                // here; the other branches leave it open.
                selectKsGameActivity.finish();
                return;
            }
            case 1:
                // Action 1 maps to subtype "18"; the field is written before the type check, so it
                // keeps this value even when no screen opens.
                selectKsGameActivity.subGameType = "18";
                // Throws NullPointerException if gameType is null; any type other than "normal"
                // ends the click right after the assignment.
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    // Each extra is read from the activity at the moment of the click, so earlier
                    // changes to its fields are picked up.
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    // gmtype is always "normal" here, since only that type reaches this intent.
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    // subgmtype carries the code just assigned above, for example "18" for action
                    // 1.
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    // Passes whatever text the balance view currently shows, not a parsed number.
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    // The selector stays on the back stack beneath SetGamePoint.
                    selectKsGameActivity.startActivity(intent);
                    // This return ends the click after the launch; the bare return below is the
                    // exit for types other than "normal".
                    return;
                }
                return;
            case 2:
                // Action 2 maps to "19"; apart from the code, this branch matches action 1 step
                // for step.
                selectKsGameActivity.subGameType = "19";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 3:
                // Action 3 stores "6", and actions 4 to 6 continue with "7", "8" and "9".
                selectKsGameActivity.subGameType = "6";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 4:
                selectKsGameActivity.subGameType = "7";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 5:
                selectKsGameActivity.subGameType = "8";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 6:
                selectKsGameActivity.subGameType = "9";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 7:
                // Action 7 stores "1", so the code is not the action plus a fixed offset: action 6
                // gives "9" while action 7 gives "1".
                selectKsGameActivity.subGameType = "1";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 8:
                // Actions 8 to 10 store "3", "4" and "5"; no branch in this listener stores "2".
                selectKsGameActivity.subGameType = "3";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 9:
                selectKsGameActivity.subGameType = "4";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 10:
                selectKsGameActivity.subGameType = "5";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            case 11:
                // Action 11 stores "15" and is the last explicitly numbered branch.
                selectKsGameActivity.subGameType = "15";
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
            default:
                // Reached for any action outside 0 to 11, which stores "17"; an action of 12 or -1
                // lands here.
                selectKsGameActivity.subGameType = "17";
                // The SetGamePoint extras use the same five keys as every other non-zero branch,
                // so a new key must be added to each branch separately.
                if (selectKsGameActivity.gameType.equals("normal")) {
                    Intent intent = new Intent(selectKsGameActivity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", selectKsGameActivity.gamePosition);
                    intent.putExtra("gmtype", selectKsGameActivity.gameType);
                    intent.putExtra("subgmtype", selectKsGameActivity.subGameType);
                    intent.putExtra("gmnm", selectKsGameActivity.gameName);
                    intent.putExtra("wallet", selectKsGameActivity.walletBalanceView.getText().toString());
                    selectKsGameActivity.startActivity(intent);
                    return;
                }
                return;
        }
    }
}
