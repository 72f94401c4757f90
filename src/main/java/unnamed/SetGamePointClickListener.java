/*
 * Handles clicks on SetGamePoint's controls, and tag, fixed at construction, picks the action. The
 * card buttons set oddEvenChoice and recolour both cards, and add hands over to placeBid. Submit
 * totals the bids, works out the remaining balance and builds a confirmation dialog. The dialog's
 * own Submit button gets a ClickHandler holding the layout and the dialog.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrolin.user.R;
import com.lorrolin.user.SetGamePoint;

/**
 * SetGamePoint's buttons, by tag: 0 the back arrow (as Back), 1 card B and 2 card A (the choice
 * placeBid reads as oddEvenChoice: Even or Cut Jodi, Odd or Red Jodi), 3 add, 4 submit (asks for
 * confirmation; its Submit button is ClickHandler kind 0).
 */
public final class SetGamePointClickListener implements View.OnClickListener {
    public final SetGamePoint activity;
    public final int tag;

    public SetGamePointClickListener(SetGamePoint activity, int tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        // Any tag other than 0 to 3 falls through to the submit branch.
        switch (tag) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
            case 2:
                // The tag itself is stored, so oddEvenChoice is 1 or 2.
                activity.oddEvenChoice = tag;
                // Exactly one card is highlighted: the chosen card gets 0xFF81D4FA and the other
                // gets opaque white.
                activity.cardB.setCardBackgroundColor(tag == 1 ? 0xFF81D4FA : 0xFFFFFFFF);
                activity.cardA.setCardBackgroundColor(tag == 2 ? 0xFF81D4FA : 0xFFFFFFFF);
                break;
            case 3:
                activity.placeBid(v);
                break;
            default: {
                // With no bids, a short message bar appears and no dialog is built.
                if (activity.bids.isEmpty()) {
                    MessageBar.make(activity.contentView, "Please add a bid", -1).show();
                    return;
                }
                // The balance left once the bids are taken; ClickHandler shows and stores it.
                int amount = 0;
                for (int i = 0; i < activity.bids.size(); i++) {
                    // Index 1 of each bid array holds its points; a non-numeric entry throws
                    // NumberFormatException. For example, bids of 10 and 25 give 35.
                    amount += Integer.parseInt(activity.bids.get(i)[1]);
                }
                // A wallet text of 100 with a total of 35 gives 65.0. A non-numeric wallet text
                // throws NumberFormatException before any dialog is built.
                activity.balanceAfterBids = Float.parseFloat(activity.walletText.getText().toString()) - amount;
                LinearLayout view = new LinearLayout(activity);
                view.setOrientation(LinearLayout.VERTICAL);
                // Converts 20 dp to pixels; at density 2.0 the padding is 40 px.
                int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
                view.setPadding(pad, pad, pad, pad);
                line(view, activity.titleText.getText().toString());
                line(view, "Bids : " + activity.bids.size());
                line(view, "Total points : " + amount);
                line(view, "Balance after : " + activity.balanceAfterBids);
                Button save = new Button(activity);
                save.setId(R.id.btn_save);
                save.setText("Submit");
                view.addView(save, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // The Submit button sits inside the custom view. The dialog's own button is
                // Cancel, and with a null listener Cancel only closes the dialog.
                AlertDialog dialog = new AlertDialog.Builder(activity).setTitle("Confirm bids").setView(view)
                        .setNegativeButton("Cancel", null).create();
                save.setOnClickListener(new ClickHandler(activity, view, dialog, 0));
                dialog.show();
                break;
            }
        }
    }

    /**
     * Adds one row of black 16 sp text to the dialog layout.
     */
    private static void line(LinearLayout view, String text) {
        TextView line = new TextView(view.getContext());
        line.setText(text);
        line.setTextSize(16);
        line.setTextColor(0xFF000000);
        view.addView(line);
    }
}
