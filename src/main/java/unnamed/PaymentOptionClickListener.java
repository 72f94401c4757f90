/*
 * Handles clicks for the add-money flow on a shared AddMoneyFragment. Action 0 opens a bottom
 * sheet once an amount is entered and wires its eight buttons to new instances of this class with
 * actions 1 to 8. It also sends a checkMoneyTime request whose MoneyTimeCallback gets the fragment
 * and those buttons. Actions 1 to 8 read and validate the amount and compare it with a per-method
 * minimum held on the fragment. They then either call launchUpiPayment (1 to 3) or enqueue an API
 * request with a PaymentCallback (4 to 8).
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lorrolin.user.R;

import retrofit2.Call;

public final class PaymentOptionClickListener implements View.OnClickListener {
    /**
     * Every listener this class creates gets this same fragment, so all sheet buttons read
     * amountInput and write amount and amountType on one object.
     */
    public final AddMoneyFragment fragment;
    public final int action; // 0 opens the payment sheet, 1-8 start a payment with the chosen method

    public PaymentOptionClickListener(AddMoneyFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // Each case reads amountInput when its button is clicked, not when the sheet opened, so
        // text edited while the sheet is up is what gets checked.
        switch (action) {
            case 0:
                // Only empty text is stopped here, and whitespace-only text opens the sheet. It is
                // rejected later: cases 1 and 2 test it untrimmed, where spaces fail the digit
                // pattern, and later cases trim it to an empty string, which also fails.
                if (fragment.amountInput.getText().toString().isEmpty()) {
                    Toast.makeText(fragment.requireContext(), "Please select an amount first", Toast.LENGTH_SHORT).show();
                } else {
                    // A new sheet, new buttons and new listeners are built on every click that
                    // passes the check.
                    BottomSheetDialog dialog = new BottomSheetDialog(fragment.requireContext(), 0);
                    // enableEdgeToEdge is resolved against the dialog's own themed context and
                    // defaults to false if the theme lacks it. The TypedArray is recycled right
                    // after that one read and must not be touched afterwards.
                    TypedArray attributes = dialog.getContext().getTheme().obtainStyledAttributes(new int[]{R.attr.enableEdgeToEdge});
                    dialog.edgeToEdgeEnabled = attributes.getBoolean(0, false);
                    attributes.recycle();
                    LayoutInflater layoutInflater = fragment.layoutInflater;
                    // The fragment's inflater is created on first need and stored back on the
                    // fragment, so later sheet opens reuse it.
                    if (layoutInflater == null) {
                        layoutInflater = fragment.onGetLayoutInflater(null);
                        fragment.layoutInflater = layoutInflater;
                    }
                    // Inflated with no parent and then set as the sheet's content. Each button id
                    // below must exist in layout_payment_sheet: findViewById gives null for a
                    // missing id, and the matching setOnClickListener call would throw.
                    View inflate = layoutInflater.inflate(R.layout.layout_payment_sheet, null);
                    dialog.setContentView(inflate);

                    Button btn_addMoney_gp = inflate.findViewById(R.id.btn_addMoneygp);
                    Button btn_addMoney_pp = inflate.findViewById(R.id.btn_addMoneypp);
                    Button btn_addMoney_ptm = inflate.findViewById(R.id.btn_addMoneyptm);
                    Button btn_addMoney_api = inflate.findViewById(R.id.btn_addMoneyapi);
                    Button btn_addMoney_ug = inflate.findViewById(R.id.btn_addMoneyug);
                    Button btn_addMoney_pug = inflate.findViewById(R.id.btn_addMoneypug);
                    Button btn_addMoney_capi = inflate.findViewById(R.id.btn_addMoneycapi);
                    Button btn_addMoney_ppug = inflate.findViewById(R.id.btn_addMoneyppug);

                    // Buttons map to actions gp 1, pp 2, ptm 3, api 4, ug 5, pug 6, capi 7 and
                    // ppug 8; action 8 is served by the default branch.
                    btn_addMoney_gp.setOnClickListener(new PaymentOptionClickListener(fragment, 1));
                    btn_addMoney_pp.setOnClickListener(new PaymentOptionClickListener(fragment, 2));
                    btn_addMoney_ptm.setOnClickListener(new PaymentOptionClickListener(fragment, 3));
                    btn_addMoney_api.setOnClickListener(new PaymentOptionClickListener(fragment, 4));
                    btn_addMoney_ug.setOnClickListener(new PaymentOptionClickListener(fragment, 5));
                    btn_addMoney_pug.setOnClickListener(new PaymentOptionClickListener(fragment, 6));
                    btn_addMoney_capi.setOnClickListener(new PaymentOptionClickListener(fragment, 7));
                    btn_addMoney_ppug.setOnClickListener(new PaymentOptionClickListener(fragment, 8));

                    // The progress dialog goes up before the request; nothing in this listener
                    // dismisses it.
                    fragment.progressDialog.show();
                    // The request carries fragment.paymentMode as it is at the time of this click.
                    Call checkMoneyTime = ApiClient.getApi().checkMoneyTime(fragment.paymentMode);
                    // Every field is set before enqueue, since Retrofit's enqueue runs the call
                    // asynchronously and may deliver the response to this callback at any point
                    // after it returns.
                    MoneyTimeCallback moneyTimeCallback = new MoneyTimeCallback();
                    moneyTimeCallback.fragment = fragment;
                    moneyTimeCallback.ppButton = btn_addMoney_pp;
                    moneyTimeCallback.ptmButton = btn_addMoney_ptm;
                    moneyTimeCallback.gpButton = btn_addMoney_gp;
                    moneyTimeCallback.apiButton = btn_addMoney_api;
                    moneyTimeCallback.ugButton = btn_addMoney_ug;
                    moneyTimeCallback.pugButton = btn_addMoney_pug;
                    moneyTimeCallback.capiButton = btn_addMoney_capi;
                    moneyTimeCallback.ppugButton = btn_addMoney_ppug;
                    checkMoneyTime.enqueue(moneyTimeCallback);

                    // The sheet is shown at once, without waiting for the checkMoneyTime response,
                    // so its buttons can be clicked before that response arrives.
                    dialog.show();
                }
                // Both branches of case 0 end here; no payment starts from action 0 itself.
                return;
            case 1:
                // amountType and amount are written before validation, so they change even when
                // the amount is rejected.
                fragment.amountType = "6";
                fragment.amount = fragment.amountInput.getText().toString();
                // The keyboard is hidden whether or not the amount is then accepted.
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                // The amount check comes first: anything but a whole number of up to nine digits
                // (empty, decimal, spaced) is asked for again. After it, both the amount and the
                // minimum are parsed as int. An amount equal to the minimum passes.
                if (!fragment.amount.matches("\\d{1,9}")) {
                    // setError marks the field, requestFocus moves the cursor there and the Toast
                    // repeats the message; nothing is sent on this path.
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.gpMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.gpMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.gpMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    // The progress dialog is shown only on this accepted path, just before control
                    // passes to launchUpiPayment.
                    fragment.progressDialog.show();
                    // Passes gpUpiId with the "gp" tag. The minimum for this method is
                    // gpMinAmount.
                    fragment.launchUpiPayment(fragment.gpUpiId, fragment.amount, "gp");
                }
                return;
            case 2:
                // Each method writes its own amountType code before validation: "6" in case 1, "5"
                // here, "7" in case 3 and "20" in cases 4 to 8.
                fragment.amountType = "5";
                fragment.amount = fragment.amountInput.getText().toString();
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.ppMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.ppMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.ppMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    fragment.progressDialog.show();
                    // Same flow as case 1, using ppUpiId, the "pp" tag and minimum
                    // ppMinAmount.
                    fragment.launchUpiPayment(fragment.ppUpiId, fragment.amount, "pp");
                }
                return;
            case 3:
                // Here the keyboard is hidden before the fields are written, the reverse of cases
                // 1 and 2; the stored values come out the same.
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                fragment.amountType = "7";
                // From this case on, the amount is trimmed before it is checked and parsed.
                fragment.amount = fragment.amountInput.getText().toString().trim();
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.ptmMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.ptmMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.ptmMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    fragment.progressDialog.show();
                    // Passes ptmUpiId with the "ptm" tag. The minimum is ptmMinAmount.
                    fragment.launchUpiPayment(fragment.ptmUpiId, fragment.amount, "ptm");
                }
                return;
            case 4:
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                fragment.amountType = "20";
                fragment.amount = fragment.amountInput.getText().toString().trim();
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.apiMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.apiMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.apiMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    // The time in milliseconds, taken just before the request, is sent as its
                    // decimal string: for example, 12345 becomes "12345".
                    long currentTimeMillis = System.currentTimeMillis();
                    fragment.progressDialog.show();
                    // Arguments go in the order userMobile, sessionId, time string, amount,
                    // paymentMode, amountType. Cases 5 to 8 pass the same list to their own API
                    // methods.
                    Call addApiMoney = ApiClient.getApi().addApiMoney(fragment.userMobile, fragment.sessionId, currentTimeMillis + "", fragment.amount, fragment.paymentMode, fragment.amountType);
                    // The int given to PaymentCallback differs per case: 2 here, 3 in case 5, 4 in
                    // case 6, 5 in case 7 and 6 in the default branch. It is passed alongside the
                    // same fragment each time.
                    PaymentCallback paymentCallback = new PaymentCallback(fragment, 2);
                    addApiMoney.enqueue(paymentCallback);
                }
                return;
            case 5:
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                fragment.amountType = "20";
                fragment.amount = fragment.amountInput.getText().toString().trim();
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.ugMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.ugMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.ugMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    long currentTimeMillis2 = System.currentTimeMillis();
                    fragment.progressDialog.show();
                    // Cases 5, 6 and the default branch send identical addUpiIntentMoney calls;
                    // they differ only in the minimum checked and the PaymentCallback int.
                    Call addUgMoney = ApiClient.getApi().addUpiIntentMoney(fragment.userMobile, fragment.sessionId, currentTimeMillis2 + "", fragment.amount, fragment.paymentMode, fragment.amountType);
                    PaymentCallback paymentCallback2 = new PaymentCallback(fragment, 3);
                    addUgMoney.enqueue(paymentCallback2);
                }
                return;
            case 6:
                // This case and the default branch both use pugMinAmount as the minimum.
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                fragment.amountType = "20";
                fragment.amount = fragment.amountInput.getText().toString().trim();
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.pugMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.pugMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.pugMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    long currentTimeMillis3 = System.currentTimeMillis();
                    fragment.progressDialog.show();
                    Call addPugMoney = ApiClient.getApi().addUpiIntentMoney(fragment.userMobile, fragment.sessionId, currentTimeMillis3 + "", fragment.amount, fragment.paymentMode, fragment.amountType);
                    PaymentCallback paymentCallback3 = new PaymentCallback(fragment, 4);
                    addPugMoney.enqueue(paymentCallback3);
                }
                return;
            case 7:
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                fragment.amountType = "20";
                fragment.amount = fragment.amountInput.getText().toString().trim();
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.capiMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.capiMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.capiMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    long currentTimeMillis4 = System.currentTimeMillis();
                    fragment.progressDialog.show();
                    // Of cases 4 to 8, only this one calls addCash.
                    Call addCapiMoney = ApiClient.getApi().addCash(fragment.userMobile, fragment.sessionId, currentTimeMillis4 + "", fragment.amount, fragment.paymentMode, fragment.amountType);
                    PaymentCallback paymentCallback4 = new PaymentCallback(fragment, 5);
                    addCapiMoney.enqueue(paymentCallback4);
                }
                return;
            // Reached for action 8 and for any action other than 0 to 7.
            default:
                AddMoneyFragment.hideKeyboard(fragment.requireActivity());
                fragment.amountType = "20";
                fragment.amount = fragment.amountInput.getText().toString().trim();
                if (!fragment.amount.matches("\\d{1,9}")) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Please enter amount");
                    Toast.makeText(fragment.requireContext(), "Please enter amount", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(fragment.amount) < Integer.parseInt(fragment.pugMinAmount)) {
                    fragment.amountInput.requestFocus();
                    fragment.amountInput.setError("Amount must be greater than " + fragment.pugMinAmount);
                    Toast.makeText(fragment.requireContext(), "Amount must be greater than " + fragment.pugMinAmount, Toast.LENGTH_SHORT).show();
                } else {
                    long currentTimeMillis5 = System.currentTimeMillis();
                    // As in the other branches, the progress dialog is shown only once the amount
                    // has passed both checks.
                    fragment.progressDialog.show();
                    Call addPpugMoney = ApiClient.getApi().addUpiIntentMoney(fragment.userMobile, fragment.sessionId, currentTimeMillis5 + "", fragment.amount, fragment.paymentMode, fragment.amountType);
                    PaymentCallback paymentCallback5 = new PaymentCallback(fragment, 6);
                    addPpugMoney.enqueue(paymentCallback5);
                }
                return;
        }
    }
}
