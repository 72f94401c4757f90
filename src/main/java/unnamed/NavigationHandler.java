/*
 * Runs back navigation for the screen that registered a back action. dispatchNext first asks the
 * shared dispatcher to dispatch this handler, unless it is already dispatching. It then checks
 * that this handler is the queue's active handler and the pending state is -1. If so, it takes the
 * pending entry or looks one up, clears the queue's pending fields, and runs the behaviour chosen
 * by the entry's action kind, or the host's fallback runnable when there is no entry. Afterwards
 * the queue state returns to IDLE, and the dispatching flag is cleared once a dispatcher is
 * present.
 */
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

public abstract class NavigationHandler {
    /**
     * Must be set before dispatchNext is called; its queue and host fields are cast to TaskQueue
     * and ScreenCallback there.
     */
    public SharedState dispatcher;
    /**
     * While true, dispatchNext skips the dispatch call; dispatchNext always resets it to false
     * once a dispatcher is present. Kind 4 reads another handler's copy of this flag to decide
     * between popping and forwarding.
     */
    public boolean dispatching;

    public void onDispatchChanged(boolean state) {
    }

    /**
     * Runs at most one back action per call, and only when this handler owns the queue's pending
     * slot; otherwise it just clears the dispatching flag.
     */
    public final void dispatchNext() {
        SharedState environment2 = this.dispatcher;
        if (environment2 == null) {
            // The return keeps everything below from running against a null dispatcher.
            ActionDispatcher.throwIllegalState("This input is not added to any dispatcher.");
            return;
        }
        // Dispatching only when not already dispatching keeps a handler that is mid-dispatch from
        // being dispatched a second time.
        if (!this.dispatching) {
            environment2.dispatch(this, null);
        }
        TaskQueue queue = (TaskQueue) environment2.queue;
        ScreenCallback host = (ScreenCallback) environment2.host;
        // Both conditions must hold: for example, an active handler equal to this one but a
        // pending state of 0 skips the block, and the queue is left untouched.
        if (equals(queue.activeHandler) && -1 == queue.pendingState) {
            NavigationEntry entry = queue.pendingEntry;
            if (entry == null) {
                // With no pending entry, an entry is looked up by -1, the same value the pending
                // state was checked against.
                entry = queue.findEntry(-1);
            }
            // The pending entry, state and active handler are cleared before the action runs, so
            // anything the action triggers no longer sees this entry as pending.
            queue.pendingEntry = null;
            queue.pendingState = 0;
            queue.activeHandler = null;
            // With no entry at all, the host target's fallback runnable takes the back press
            // instead of any screen-specific action.
            if (entry == null) {
                ((RunnableHolder) host.target).fallback.run();
            } else {
                BackAction action = entry.action;
                // Each kind identifies the screen that owns this back action.
                switch (action.kind) {
                    // Starting DrawerActivity and then finishing the current activity replaces the
                    // ABActivity screen with the drawer.
                    case 0: {
                        ABActivity activity = (ABActivity) action.owner;
                        activity.startActivity(new Intent(activity.getApplicationContext(), DrawerActivity.class));
                        activity.finish();
                        break;
                    }
                    case 1: {
                        // Shows a fresh DefaultFragment through the owning fragment's activity
                        // fragment manager; the default branch does the same for ContentFragment
                        // owners.
                        DefaultFragment fragment = new DefaultFragment();
                        ScreenManager manager = ((AddMoneyFragment) action.owner).requireActivity().getSupportFragmentManager();
                        ScreenTransaction transaction = new ScreenTransaction(manager);
                        transaction.show(fragment);
                        transaction.commit(false);
                        break;
                    }
                    case 2: {
                        DrawerActivity activity = (DrawerActivity) action.owner;
                        // currentTab is compared as a string. "1" restarts DrawerActivity and
                        // resets the tab to "0" without finishing. "0" asks for exit confirmation.
                        // Any other value does nothing.
                        if (activity.currentTab.equals("1")) {
                            activity.startActivity(new Intent(activity.getApplicationContext(), DrawerActivity.class));
                            activity.currentTab = "0";
                            break;
                        }
                        if (activity.currentTab.equals("0")) {
                            ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
                            // attachToRoot is false, so the content view only supplies layout
                            // parameters; the inflated view is handed to the dialog instead.
                            View view = LayoutInflater.from(activity).inflate(R.layout.first_popup, group, false);
                            DialogBuilder dialogBuilder = new DialogBuilder(activity);
                            AlertBuilderParams params = (AlertBuilderParams) dialogBuilder.params;
                            params.view = view;
                            params.spacingSpecified = false;
                            PopupDialog dialog = dialogBuilder.create();
                            // A transparent window background lets the drawable set on the
                            // inflated view form the visible card.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            dialog.setCancelable(true);
                            view.setBackground(activity.getDrawable(R.drawable.dome));
                            TextView titleView = (TextView) view.findViewById(R.id.card_title);
                            titleView.setTextSize(20.0F);
                            TextView noView = (TextView) view.findViewById(R.id.card_otime);
                            TextView yesView = (TextView) view.findViewById(R.id.card_ctime);
                            titleView.setText("Do you want to exit?");
                            noView.setText("No");
                            // No receives only the dialog; YES receives this back action together
                            // with tag 4, so the action reaches ActionClickListener only when the
                            // user confirms.
                            noView.setOnClickListener(new DialogClickListener(dialog, 0));
                            yesView.setText("YES");
                            yesView.setOnClickListener(new ActionClickListener(4, action));
                            dialog.show();
                        }
                        break;
                    }
                    case 3: {
                        ForgotPasswordActivity activity = (ForgotPasswordActivity) action.owner;
                        // The progress dialog is dismissed before leaving. finishAffinity then
                        // closes this activity and those below it with the same affinity, leaving
                        // Login on top.
                        activity.progressDialog.dismiss();
                        activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                        activity.finishAffinity();
                        break;
                    }
                    case 4: {
                        ScreenStack stack = (ScreenStack) action.owner;
                        // Pending work on the stack is executed first, so the dispatching check
                        // and any pop act on the stack as it stands after that work.
                        stack.executePending(true);
                        // If the stack's own back handler is dispatching, the stack pops itself
                        // immediately; otherwise the press is forwarded to the host's back
                        // dispatcher.
                        if (stack.backHandler.dispatching) {
                            stack.popImmediate();
                            break;
                        }
                        stack.host.backDispatcher.onBackPressed();
                        break;
                    }
                    case 5: {
                        // Same exit to Login as the password-reset case, but without a progress
                        // dialog to dismiss.
                        OTPActivity activity = (OTPActivity) action.owner;
                        activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                        activity.finishAffinity();
                        break;
                    }
                    case 6: {
                        PlayGamesActivity activity = (PlayGamesActivity) action.owner;
                        // ABActivity is opened with gm "ab" and an explicit null wap extra; kind 8
                        // sends gm only, and kind 10 sends gm "ks" with a null wap.
                        Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                        intent.putExtra("gm", "ab");
                        intent.putExtra("wap", (String) null);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                    case 7: {
                        // Registration leaves the same way as OTP: Login is started and the whole
                        // affinity is finished.
                        RegistrationActivity activity = (RegistrationActivity) action.owner;
                        activity.startActivity(new Intent(activity.getApplicationContext(), Login.class));
                        activity.finishAffinity();
                        break;
                    }
                    case 8: {
                        SelectJackpotActivity activity = (SelectJackpotActivity) action.owner;
                        Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                        intent.putExtra("gm", "ab");
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                    case 9: {
                        SelectKgGameActivity activity = (SelectKgGameActivity) action.owner;
                        // Replaces the screen with DrawerActivity, as kind 0 does.
                        activity.startActivity(new Intent(activity.getApplicationContext(), DrawerActivity.class));
                        activity.finish();
                        break;
                    }
                    case 10: {
                        SelectKsGameActivity activity = (SelectKsGameActivity) action.owner;
                        Intent intent = new Intent(activity.getApplicationContext(), ABActivity.class);
                        intent.putExtra("wap", (String) null);
                        intent.putExtra("gm", "ks");
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                    case 11: {
                        SetGamePoint activity = (SetGamePoint) action.owner;
                        // Both inputs are cleared before any branch, so they end up empty even if
                        // the delete prompt below is declined.
                        activity.digitInput.getText().clear();
                        activity.pointsInput.getText().clear();
                        // With bids added, the user is asked to delete them before leaving. Here
                        // card_otime is YES and card_ctime is NO, the reverse of the exit prompt
                        // in kind 2.
                        if (activity.bids.size() != 0) {
                            ViewGroup group = (ViewGroup) activity.findViewById(android.R.id.content);
                            View view = LayoutInflater.from(activity).inflate(R.layout.first_popup, group, false);
                            DialogBuilder dialogBuilder = new DialogBuilder(activity);
                            AlertBuilderParams params = (AlertBuilderParams) dialogBuilder.params;
                            params.view = view;
                            params.spacingSpecified = false;
                            PopupDialog dialog = dialogBuilder.create();
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            view.setBackground(activity.getResources().getDrawable(R.drawable.button_rounded));
                            TextView titleView = (TextView) view.findViewById(R.id.card_title);
                            titleView.setText("Do you want to delete added games?");
                            titleView.setTextSize(20.0F);
                            TextView yesView = (TextView) view.findViewById(R.id.card_otime);
                            yesView.setText("YES");
                            yesView.setOnClickListener(new ActionListener(9, action));
                            TextView noView = (TextView) view.findViewById(R.id.card_ctime);
                            noView.setText("NO");
                            noView.setOnClickListener(new PopupDialogClickListener(dialog, 2));
                            dialog.show();
                            break;
                        }
                        // The check for "Starline" runs before the check for "Jackpot", so a name
                        // containing both goes to SelectKsGameActivity. Names containing neither
                        // go to SelectKgGameActivity. All three targets receive the same four
                        // extras.
                        if (activity.gameName.contains("Starline")) {
                            Intent intent = new Intent(activity.getApplicationContext(), SelectKsGameActivity.class);
                            intent.putExtra("gmpos", activity.gamePosition);
                            intent.putExtra("gmtype", activity.gameType);
                            intent.putExtra("subgmtype", activity.subGameType);
                            intent.putExtra("gmnm", activity.gameName);
                            activity.startActivity(intent);
                            activity.finish();
                            break;
                        }
                        if (activity.gameName.contains("Jackpot")) {
                            Intent intent = new Intent(activity.getApplicationContext(), SelectJackpotActivity.class);
                            intent.putExtra("gmpos", activity.gamePosition);
                            intent.putExtra("gmtype", activity.gameType);
                            intent.putExtra("subgmtype", activity.subGameType);
                            intent.putExtra("gmnm", activity.gameName);
                            activity.startActivity(intent);
                            activity.finish();
                            break;
                        }
                        Intent intent = new Intent(activity.getApplicationContext(), SelectKgGameActivity.class);
                        intent.putExtra("gmpos", activity.gamePosition);
                        intent.putExtra("gmtype", activity.gameType);
                        intent.putExtra("subgmtype", activity.subGameType);
                        intent.putExtra("gmnm", activity.gameName);
                        activity.startActivity(intent);
                        activity.finish();
                        break;
                    }
                    case 12:
                        ((UpdateActivity) action.owner).finishAffinity();
                        break;
                    default: {
                        // Any kind above 12 treats the owner as a ContentFragment and shows a
                        // DefaultFragment the same way kind 1 does.
                        DefaultFragment fragment = new DefaultFragment();
                        ScreenManager manager = ((ContentFragment) action.owner).requireActivity().getSupportFragmentManager();
                        ScreenTransaction transaction = new ScreenTransaction(manager);
                        transaction.show(fragment);
                        transaction.commit(false);
                        break;
                    }
                }
            }
            // Resets the queue to IDLE only on the path where this handler was active, after the
            // entry's action or the fallback has run.
            queue.state.update(null, NavigationState.IDLE);
        }
        // Cleared on every path that gets past the null-dispatcher check, including when this
        // handler was not active.
        this.dispatching = false;
    }
}
