/*
 * Holds the state an amount form needs between reading its input and sending it, and leaves
 * sendAmount for each subclass to implement once the wallet covers the amount.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.EditText;

/** A fragment with an amount form checked against the wallet before it is sent. */
public abstract class AmountFormFragment extends BaseFragment {
    /** The amount entered, read on submit; null before. */
    public String amount;
    public EditText amountInput;
    /** The signed-in user's id and session; empty when signed out. */
    public String userId, sessionToken;
    /** The lowest amount accepted. */
    public String minAmount;
    public ProgressDialog progressDialog;

    /** Sends amount once the wallet covers it (WalletResponseCallback); the form's screen does it. */
    public abstract void sendAmount();
}
