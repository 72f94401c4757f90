package unnamed;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrolin.user.ABActivity;
import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.ForgotPasswordActivity;
import com.lorrolin.user.Login;
import com.lorrolin.user.OTPActivity;
import com.lorrolin.user.PlayGamesActivity;
import com.lorrolin.user.R;
import com.lorrolin.user.RegistrationActivity;
import com.lorrolin.user.SelectJackpotActivity;
import com.lorrolin.user.SelectKgGameActivity;
import com.lorrolin.user.SelectKsGameActivity;
import com.lorrolin.user.SetGamePoint;
import com.lorrolin.user.UpdateActivity;

/**
 * What Back does on each screen; kind names the screen (owner): 0 ABActivity, 1 AddMoneyFragment,
 * 2 DrawerActivity, 3 ForgotPasswordActivity, 4 the fragment manager, 5 OTPActivity,
 * 6 PlayGamesActivity, 7 RegistrationActivity, 8 SelectJackpotActivity, 9 SelectKgGameActivity,
 * 10 SelectKsGameActivity, 11 SetGamePoint, 12 UpdateActivity; any other kind a ContentFragment.
 */
public class ActionTarget extends BackAction {
    public ActionTarget(int kind, Object owner) {
        super(kind, owner);
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0: {
                ABActivity activity = (ABActivity) owner;
                activity.startActivity(new Intent(activity.getApplicationContext(), DrawerActivity.class));
                activity.finish();
                break;
            }
            case 1:
                showDefault(((AddMoneyFragment) owner).requireHostActivity().fragmentManager());
                break;
            case 2: {
                DrawerActivity activity = (DrawerActivity) owner;
                // Back on another screen goes to the games screen; on games it asks to exit.
                if (activity.currentTab.equals("1")) {
                    activity.startActivity(new Intent(activity.getApplicationContext(), DrawerActivity.class));
                    activity.currentTab = "0";
                    break;
                }
                if (activity.currentTab.equals("0")) {
                    ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
                    View view = LayoutInflater.from(activity).inflate(R.layout.first_popup, group, false);
                    PopupDialog dialog = popup(activity, view);
                    dialog.setCancelable(true);
                    view.setBackground(activity.getDrawable(R.drawable.dome));
                    TextView titleView = (TextView) view.findViewById(R.id.card_title);
                    titleView.setTextSize(20.0F);
                    TextView noView = (TextView) view.findViewById(R.id.card_otime);
                    TextView yesView = (TextView) view.findViewById(R.id.card_ctime);
                    titleView.setText("Do you want to exit?");
                    noView.setText("No");
                    noView.setOnClickListener(new DialogClickListener(dialog, 0));
                    yesView.setText("YES");
                    yesView.setOnClickListener(new ActionClickListener(4, this));
                    dialog.show();
                }
                break;
            }
            case 3: {
                ForgotPasswordActivity activity = (ForgotPasswordActivity) owner;
                activity.progressDialog.dismiss();
                activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                activity.finishAffinity();
                break;
            }
            case 4: {
                // Pops the fragment back stack; when it is empty, Back goes on to the activity.
                ScreenStack stack = (ScreenStack) owner;
                stack.executePending(true);
                if (!stack.popImmediate()) {
                    stack.host.backDispatcher.fallback.run();
                }
                break;
            }
            case 5: {
                OTPActivity activity = (OTPActivity) owner;
                activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                activity.finishAffinity();
                break;
            }
            case 6: {
                PlayGamesActivity activity = (PlayGamesActivity) owner;
                Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                intent.putExtra("gm", "ab");
                intent.putExtra("wap", (String) null);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 7: {
                RegistrationActivity activity = (RegistrationActivity) owner;
                activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                activity.finishAffinity();
                break;
            }
            case 8: {
                SelectJackpotActivity activity = (SelectJackpotActivity) owner;
                Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                intent.putExtra("gm", "ab");
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 9: {
                SelectKgGameActivity activity = (SelectKgGameActivity) owner;
                activity.startActivity(new Intent(activity.getApplicationContext(), DrawerActivity.class));
                activity.finish();
                break;
            }
            case 10: {
                SelectKsGameActivity activity = (SelectKsGameActivity) owner;
                Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                intent.putExtra("wap", (String) null);
                intent.putExtra("gm", "ks");
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 11: {
                SetGamePoint activity = (SetGamePoint) owner;
                activity.digitInput.getText().clear();
                activity.pointsInput.getText().clear();
                // With bids added, Back asks before dropping them; else it returns to the bet types.
                if (activity.bids.size() != 0) {
                    ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
                    View view = LayoutInflater.from(activity).inflate(R.layout.first_popup, group, false);
                    PopupDialog dialog = popup(activity, view);
                    view.setBackground(activity.getResources().getDrawable(R.drawable.button_rounded));
                    TextView titleView = (TextView) view.findViewById(R.id.card_title);
                    titleView.setText("Do you want to delete added games?");
                    titleView.setTextSize(20.0F);
                    TextView yesView = (TextView) view.findViewById(R.id.card_otime);
                    yesView.setText("YES");
                    yesView.setOnClickListener(new ActionListener(9, this));
                    TextView noView = (TextView) view.findViewById(R.id.card_ctime);
                    noView.setText("NO");
                    noView.setOnClickListener(new PopupDialogClickListener(dialog, 2));
                    dialog.show();
                    break;
                }
                Class screen = activity.gameName.contains("Starline") ? SelectKsGameActivity.class
                        : activity.gameName.contains("Jackpot") ? SelectJackpotActivity.class : SelectKgGameActivity.class;
                Intent intent = new Intent(activity.getApplicationContext(), screen);
                intent.putExtra("gmpos", activity.gamePosition);
                intent.putExtra("gmtype", activity.gameType);
                intent.putExtra("subgmtype", activity.subGameType);
                intent.putExtra("gmnm", activity.gameName);
                activity.startActivity(intent);
                activity.finish();
                break;
            }
            case 12:
                ((UpdateActivity) owner).finishAffinity();
                break;
            default:
                showDefault(((ContentFragment) owner).requireHostActivity().fragmentManager());
                break;
        }
    }

    /** Puts the default (games) screen in the content area. */
    public static void showDefault(ScreenManager manager) {
        ScreenTransaction transaction = new ScreenTransaction(manager);
        transaction.show(new DefaultFragment());
        transaction.commit(false);
    }

    /** A dialog showing view on a clear background. */
    public static PopupDialog popup(BaseActivity activity, View view) {
        DialogBuilder dialogBuilder = new DialogBuilder(activity);
        AlertBuilderParams params = dialogBuilder.params;
        params.view = view;
        params.spacingSpecified = false;
        PopupDialog dialog = dialogBuilder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return dialog;
    }
}
