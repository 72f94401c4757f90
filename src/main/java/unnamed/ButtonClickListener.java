/*
 * Routes a button click to AddMoneyFragment.selectAmount with the clicked view. The listener keeps
 * the fragment and an index given at construction.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class ButtonClickListener implements View.OnClickListener {
    public final int index;
    public final AddMoneyFragment fragment;

    public ButtonClickListener(AddMoneyFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Every case, including default, makes the same call, so the index never changes what
        // happens. A clicked view that is not a Button throws ClassCastException.
        switch (index) {
            case 0:
                AddMoneyFragment.selectAmount(fragment, (Button) v);
                break;
            case 1:
                AddMoneyFragment.selectAmount(fragment, (Button) v);
                break;
            case 2:
                AddMoneyFragment.selectAmount(fragment, (Button) v);
                break;
            case 3:
                AddMoneyFragment.selectAmount(fragment, (Button) v);
                break;
            case 4:
                AddMoneyFragment.selectAmount(fragment, (Button) v);
                break;
            default:
                AddMoneyFragment.selectAmount(fragment, (Button) v);
                break;
        }
    }
}
