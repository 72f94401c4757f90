/*
 * Passes a sub-game choice from SelectKgGameActivity to SetGamePoint. onClick maps the button's
 * fixed position to a code and stores it in the activity's selectedGameType. When gameType allows
 * it, onClick builds an intent from the activity's fields and hands it to
 * IntentHelper.putTextAndStart, which adds the shown balance as "wallet" and starts the screen.
 * Ten positions refuse "jd" with a Toast, and position 10 goes to DrawerActivity instead. Across
 * positions 0 to 21 and default, each code from "1" to "22" is sent by exactly one button.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.SelectKgGameActivity;
import com.lorrolin.user.SetGamePoint;

/**
 * There is one listener per button. position is fixed when the listener is built and picks the
 * branch taken in onClick. The listener holds the activity, so the activity stays reachable for as
 * long as the listener is attached to a view.
 */
public final class KgGameClickListener implements View.OnClickListener {
    /**
     * Final, so a listener's branch never changes. To give a button another code, build its
     * listener with another position.
     */
    public final int position;

    /**
     * Read for gameType, gamePosition, gameName and walletBalanceView, and written through
     * selectedGameType. It is also the context the intents are started from.
     */
    public final SelectKgGameActivity activity;

    /**
     * position is the button index. 10 leaves for DrawerActivity, and 0 to 21 pick a code. Any
     * other value, including a negative one, falls to default.
     */
    public KgGameClickListener(SelectKgGameActivity activity, int position) {
        // No range check: any int is stored, and the switch sorts it out at click time.
        this.position = position;
        this.activity = activity;
    }

    /**
     * gameType, gamePosition, gameName and walletBalanceView are read from the activity at click
     * time, not at construction. Changes made to the activity after this listener was built are
     * what get sent.
     */
    @Override
    public final void onClick(View v) {
        // selectedGameType is written on the activity before gameType is checked in every case but
        // 10. It therefore changes even when a click is refused with a Toast, or when gameType is
        // neither "jd" nor "normal". In that last case nothing else happens. equals is
        // case-sensitive, so "JD" or "Normal" match no branch. gameType must be non-null, since
        // equals is called on it.
        Intent intent;
        // Each button position selects a sub game type before opening SetGamePoint
        switch (position){
            // Trace for position 0 with gameType "jd": the extras become gmpos (gamePosition),
            // gmtype "jd", subgmtype "8", gmnm (gameName) and wallet (the balance text).
            case 0:
                // The code sent is not the position. Position 0 sends "8", 2 sends "1" and 6 sends
                // "2". If the buttons are reordered, these cases must move with them or a button
                // sends another code.
                activity.selectedGameType = "8"; //this value is set according to the selected game type
                // The "jd" and "normal" branches build identical intents. The only difference
                // reaching SetGamePoint is the "gmtype" value. Positions 0, 1, 2, 13, 15 to 21 and
                // default accept both types.
                if (activity.gameType.equals("jd"))
                {
                    // The intent is built with the application context, but putTextAndStart starts
                    // it from the activity, so no new-task flag is needed.
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    // Extras are found by exact key. "gmpos", "gmtype", "subgmtype" and "gmnm"
                    // must be spelled the same wherever they are read.
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    // subgmtype is taken from the field just set, not from a literal, so it always
                    // equals the code chosen in this case.
                    intent.putExtra("subgmtype", activity.selectedGameType);

                    intent.putExtra("gmnm", activity.gameName);
                    // The same intent object is passed twice, as the second and the last argument.
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }else if (activity.gameType.equals("normal"))
                {
                    // The "jd" test runs first, so the two branches never both run for one click.
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    // gmpos goes through the putExtra overload that matches gamePosition's
                    // declared type, so SetGamePoint must read it with the matching getter.
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    // The wallet text is copied here, after the other four extras, and the same
                    // call starts SetGamePoint.
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Position 1 sends "9" and accepts both types. With gameType "normal" the extras carry
            // gmtype "normal" and subgmtype "9".
            case 1:
                activity.selectedGameType = "9";
                // Same layout as position 0: a "jd" branch and a "normal" branch that build the
                // same five extras.
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);

                    intent.putExtra("gmnm", activity.gameName);
                    // The wallet extra is a String copied from the view's text, not a parsed
                    // number, so SetGamePoint gets it exactly as shown.
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }else if (activity.gameType.equals("normal"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;


            // Position 2 sends "1", the lowest code, and accepts both types; it is the last of the
            // first three accepting positions.
            case 2:
                activity.selectedGameType = "1";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);

                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }else if (activity.gameType.equals("normal"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;


            // Position 3 sends "20", the first of the three consecutive codes "20", "21" and "22"
            // on positions 3 to 5.
            case 3:
                // Positions 3 to 9, 11, 12 and 14 refuse "jd". A Toast is shown and no screen
                // opens, but selectedGameType already holds the new code.
                activity.selectedGameType = "20";
                // The refusal depends only on gameType; gamePosition and gameName are not looked
                // at.
                if (activity.gameType.equals("jd"))
                {
                    // Only a short message is shown. This activity stays on screen and no extras
                    // are built.
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "20".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            case 4:
                // This position is refused for "jd" like position 3. Only "normal" opens
                // SetGamePoint, with "21".
                activity.selectedGameType = "21";
                if (activity.gameType.equals("jd"))
                {
                    // The same message text appears in all ten refusing positions, so changing its
                    // wording means editing each one.
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // Trace for gameType "normal": gmtype "normal", subgmtype "21", with gmpos,
                    // gmnm and wallet taken from the activity.
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    // The balance sent is whatever walletBalanceView shows at the click: the text
                    // Interpreter's tag-1 reply last wrote, or the view's earlier text if that
                    // reply has not arrived yet.
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            case 5:
                // This position is refused for "jd". Only "normal" opens SetGamePoint, with "22".
                activity.selectedGameType = "22";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal" this sends subgmtype "22", the highest code any position uses.
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Code "2" is also what JackpotClickListener sends for its Jodi button; here it is
            // refused for "jd".
            case 6:
                // This position is refused for "jd". Only "normal" opens SetGamePoint, with "2".
                activity.selectedGameType = "2";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries gmtype "normal" and subgmtype "2".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Positions 7, 8, 9, 11, 12 and 14 send "10", "11", "12", "13", "14" and "16", the
            // codes JackpotClickListener uses for its other Jodi buttons, and all of them refuse
            // "jd" here.
            case 7:
                // This position is refused for "jd". Only "normal" opens SetGamePoint, with "10".
                activity.selectedGameType = "10";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "10".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;


            // Position 8 sends "11" and refuses "jd", like its neighbours 7 and 9.
            case 8:
                activity.selectedGameType = "11";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "11".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Position 9 sends "12" and refuses "jd"; it is the last refusing position before the
            // DrawerActivity button at 10.
            case 9:
                activity.selectedGameType = "12";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "12".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Position 10 is the only case that leaves selectedGameType untouched and ignores
            // gameType. It opens DrawerActivity without extras.
            case 10:
                // Built with the application context but started from the activity, like the
                // SetGamePoint intents.
                intent = new Intent(activity.getApplicationContext(), DrawerActivity.class);
                activity.startActivity(intent);
                // Finishing removes this activity from the back stack, so going back from
                // DrawerActivity does not return here.
                activity.finish();
                break;

            // Position 11 picks up the codes at "13" after position 9's "12", since position 10
            // sends none.
            case 11:
                // The refused run resumes after position 10. Positions 11 and 12 refuse "jd" and
                // send "13" and "14" for "normal".
                activity.selectedGameType = "13";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "13".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Positions 7 to 9 send their position plus 3 and positions 11 to 14 send their
            // position plus 2, so codes "10" to "16" run in button order with position 10 skipped.
            // Position 12 sends "14".
            case 12:
                activity.selectedGameType = "14";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "14".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Position 13 sends "15" and opens SetGamePoint for either type.
            case 13:
                // Position 13 accepts "jd", unlike its neighbours 11, 12 and 14.
                activity.selectedGameType = "15";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);

                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }else if (activity.gameType.equals("normal"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            case 14:
                // Position 14 is the last position that refuses "jd".
                activity.selectedGameType = "16";
                if (activity.gameType.equals("jd"))
                {
                    Toast.makeText(activity.getApplicationContext(), "Close game is not allowed for Jodi", Toast.LENGTH_SHORT).show();
                }else if (activity.gameType.equals("normal"))
                {
                    // For "normal", this intent carries subgmtype "16", the last of the run "10"
                    // to "16".
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet",activity,intent);
                }
                break;

            // Positions 15 to 21 send "3", "17", "18", "4", "5", "19" and "6" in turn, so
            // neighbouring buttons do not hold neighbouring codes.
            case 15:
                // From here through default, every position accepts both "jd" and "normal".
                activity.selectedGameType = "3";
                // Example with gameType "jd": the extras carry gmtype "jd" and subgmtype "3".
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;


            // Position 16 sends "17", the code right after position 14's "16".
            case 16:
                activity.selectedGameType = "17";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Position 17 sends "18". Together with position 20's "19", positions 16, 17 and 20
            // hold the codes "17" to "19".
            case 17:
                activity.selectedGameType = "18";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Position 18 sends "4" for either type.
            case 18:
                activity.selectedGameType = "4";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal")) {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Position 19 sends "5"; together with positions 15, 18 and 21 it covers the codes "3"
            // to "6".
            case 19:
                activity.selectedGameType = "5";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);

                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal")) {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Position 20 sends "19", which completes "17" to "19" with positions 16 and 17.
            case 20:
                activity.selectedGameType = "19";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal")) {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Position 21 is the highest listed position. It sends "6", and any larger position
            // falls to default.
            case 21:
                activity.selectedGameType = "6";
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal")) {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;

            // Default sends "7", the only code no numbered case uses. Any unlisted position
            // therefore opens SetGamePoint with code "7", with nothing to show that it was
            // unlisted.
            default:
                // Any position not listed sends "7", including positions above 21 and below 0.
                // Both types are accepted.
                activity.selectedGameType = "7";
                // Example: position 30 with gameType "normal" sends subgmtype "7".
                if (activity.gameType.equals("jd"))
                {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);


                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }else if (activity.gameType.equals("normal")) {
                    intent = new Intent(activity.getApplicationContext(), SetGamePoint.class);
                    intent.putExtra("gmpos", activity.gamePosition);
                    intent.putExtra("gmtype", activity.gameType);
                    intent.putExtra("subgmtype", activity.selectedGameType);
                    intent.putExtra("gmnm", activity.gameName);

                    // After the last case the method returns; every path starts at most one
                    // activity.
                    IntentHelper.putTextAndStart(activity.walletBalanceView, intent, "wallet", activity, intent);
                }
                break;
        }

    }
}
