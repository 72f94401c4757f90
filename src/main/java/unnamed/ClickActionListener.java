/*
 * Routes button clicks from many screens to the work for that screen. The work covers saving bank
 * and wallet details, clearing a search, opening a drawer section, refreshing a dropdown, password
 * recovery, OTP checks, password masking, game navigation, app install and amount entry. The
 * listener reads and writes the target's public fields directly, so input is copied from the views
 * into those fields before it is checked, and the target's own methods then read them. Branches
 * that call the network show the target's progress dialog and pass the target to a Retrofit
 * callback, which continues from the reply.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.ForgotPasswordActivity;
import com.lorrolin.user.Login;
import com.lorrolin.user.MainDActivity;
import com.lorrolin.user.OTPActivity;
import com.lorrolin.user.R;
import com.lorrolin.user.SelectJackpotActivity;
import com.lorrolin.user.SelectKgGameActivity;
import com.lorrolin.user.SelectKsGameActivity;
import com.lorrolin.user.SetGamePoint;
import com.lorrolin.user.SplashActivity;
import com.lorrolin.user.UpdateActivity;

/**
 * One listener serves many screens: actionId picks the branch and target is cast to the type that
 * branch expects, so a mismatched pair throws ClassCastException on click. Ids 0 to 11 are
 * explicit; any other id runs the amount check and needs an AmountFormFragment.
 */
public final class ClickActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick and is fixed for the listener's lifetime.
     */
    public final int actionId;
    /**
     * Held as Object and cast again on every click; for id 9 it is an ActionTarget whose owner
     * field holds the activity.
     */
    public final Object target;

    public ClickActionListener(int actionId, Object target) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Called for each click; every branch either finishes its work at once or enqueues an
     * asynchronous call, so nothing is passed back to the caller.
     */
    @Override
    public final void onClick(View view) {
        switch (actionId) {
            case 0:
                final BankDetailsFragment bank = (BankDetailsFragment) target;
                // The keyboard is hidden first; when nothing has focus a new View is created so
                // getWindowToken is never called on null.
                Activity hostActivity = bank.getActivity();
                InputMethodManager inputManager = (InputMethodManager) hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                View currentFocus = hostActivity.getCurrentFocus();
                inputManager.hideSoftInputFromWindow((currentFocus == null ? new View(hostActivity) : currentFocus).getWindowToken(), 0);
                // The three text fields are copied into the fragment before any check, so the
                // checks below and saveBankDetails read the current input; ifscCode is cleared and
                // then overwritten.
                bank.ifscCode = "";
                bank.holderName = bank.holderNameInput.getText().toString();
                bank.ifscCode = bank.ifscInput.getText().toString();
                bank.accountNumber = bank.accountNumberInput.getText().toString();
                // editMode 0 means the form is read-only: this click only unlocks the fields and
                // saves nothing, and a later click with editMode 1 checks and saves.
                if (bank.editMode == 0) {
                    // switch the form into edit mode
                    bank.saveButton.setText("Save Details");
                    bank.verifyIfscButton.setVisibility(View.VISIBLE);
                    bank.editMode = 1;
                    bank.holderNameInput.setEnabled(true);
                    bank.ifscInput.setEnabled(true);
                    bank.accountNumberInput.setEnabled(true);
                    bank.gpayInput.setEnabled(true);
                    bank.saveButton.setVisibility(View.GONE);
                    bank.phonePeInput.setEnabled(true);
                    bank.paytmInput.setEnabled(true);
                    bank.upiInput.setEnabled(true);
                    bank.paymentSpinner.setEnabled(true);
                } else if (bank.holderName.isEmpty()) {
                    // Required fields are checked in the order holder name, account number, IFSC;
                    // the first empty one gets focus and an error, and later ones are not checked
                    // on this click.
                    bank.holderNameInput.requestFocus();
                    bank.holderNameInput.setError("Enter account holder name");
                } else if (bank.accountNumber.isEmpty()) {
                    bank.accountNumberInput.requestFocus();
                    bank.accountNumberInput.setError("Enter account number");
                } else if (bank.ifscCode.isEmpty()) {
                    bank.ifscInput.requestFocus();
                    bank.ifscInput.setError("Enter IFSC code");
                } else if (!bank.bankNameText.getText().toString().equals("Invalid IFSC CODE")
                        && !bank.bankNameText.getText().toString().equals("Bank Name")) {
                    // Reached only when bankNameText holds text other than "Invalid IFSC CODE" or
                    // "Bank Name". Spinner position then picks which wallet field is required.
                    if (bank.paymentSpinner.getSelectedItemPosition() == 1) {
                        // Positions 1 to 4 each repeat the same steps for their own field: read
                        // it, require it non-empty, relock the form when editing, then save with
                        // that field's value as the fifth argument.
                        bank.gpayNumber = bank.gpayInput.getText().toString();
                        if (bank.gpayNumber.isEmpty()) {
                            bank.gpayInput.requestFocus();
                            bank.gpayInput.setError("Enter GPay number");
                        } else {
                            // The stored mobile number is read from prefs on each save; a missing
                            // key gives an empty string.
                            bank.userMobile = bank.prefs.getString("umob", "");
                            // Reached only when editMode is not 0; with editMode 1 the fields are
                            // locked again and the button reads "Edit Details" before the save
                            // starts.
                            if (bank.editMode == 1) {
                                bank.editMode = 0;
                                bank.gpayInput.setError(null);
                                bank.saveButton.setText("Edit Details");
                                bank.holderNameInput.setEnabled(false);
                                bank.ifscInput.setEnabled(false);
                                bank.accountNumberInput.setEnabled(false);
                                bank.gpayInput.setEnabled(false);
                                bank.phonePeInput.setEnabled(false);
                                bank.paytmInput.setEnabled(false);
                                bank.upiInput.setEnabled(false);
                                bank.paymentSpinner.setEnabled(false);
                            }
                            // The dialog is shown just before the save call; nothing in this
                            // branch dismisses it.
                            bank.progressDialog.show();
                            bank.saveBankDetails(bank.userMobile, bank.holderName, bank.accountNumber, bank.ifscCode, bank.gpayNumber);
                        }
                    } else if (bank.paymentSpinner.getSelectedItemPosition() == 2) {
                        bank.phonePeNumber = bank.phonePeInput.getText().toString();
                        if (bank.phonePeNumber.isEmpty()) {
                            bank.phonePeInput.requestFocus();
                            bank.phonePeInput.setError("Enter PhonePe number");
                        } else {
                            bank.userMobile = bank.prefs.getString("umob", "");
                            if (bank.editMode == 1) {
                                bank.editMode = 0;
                                bank.phonePeInput.setError(null);
                                bank.saveButton.setText("Edit Details");
                                bank.holderNameInput.setEnabled(false);
                                bank.ifscInput.setEnabled(false);
                                bank.accountNumberInput.setEnabled(false);
                                bank.gpayInput.setEnabled(false);
                                bank.phonePeInput.setEnabled(false);
                                bank.paytmInput.setEnabled(false);
                                bank.upiInput.setEnabled(false);
                                bank.paymentSpinner.setEnabled(false);
                            }
                            bank.progressDialog.show();
                            bank.saveBankDetails(bank.userMobile, bank.holderName, bank.accountNumber, bank.ifscCode, bank.phonePeNumber);
                        }
                    } else if (bank.paymentSpinner.getSelectedItemPosition() == 3) {
                        bank.paytmNumber = bank.paytmInput.getText().toString();
                        if (bank.paytmNumber.isEmpty()) {
                            bank.paytmInput.requestFocus();
                            bank.paytmInput.setError("Enter Paytm number");
                        } else {
                            bank.userMobile = bank.prefs.getString("umob", "");
                            if (bank.editMode == 1) {
                                bank.editMode = 0;
                                bank.paytmInput.setError(null);
                                bank.saveButton.setText("Edit Details");
                                bank.holderNameInput.setEnabled(false);
                                bank.ifscInput.setEnabled(false);
                                bank.accountNumberInput.setEnabled(false);
                                bank.gpayInput.setEnabled(false);
                                bank.phonePeInput.setEnabled(false);
                                bank.paytmInput.setEnabled(false);
                                bank.upiInput.setEnabled(false);
                                bank.paymentSpinner.setEnabled(false);
                            }
                            bank.progressDialog.show();
                            bank.saveBankDetails(bank.userMobile, bank.holderName, bank.accountNumber, bank.ifscCode, bank.paytmNumber);
                        }
                    } else if (bank.paymentSpinner.getSelectedItemPosition() == 4) {
                        bank.upiId = bank.upiInput.getText().toString();
                        if (bank.upiId.isEmpty()) {
                            bank.upiInput.requestFocus();
                            bank.upiInput.setError("Enter UPI ID");
                        } else {
                            bank.userMobile = bank.prefs.getString("umob", "");
                            if (bank.editMode == 1) {
                                bank.editMode = 0;
                                bank.upiInput.setError(null);
                                bank.saveButton.setText("Edit Details");
                                bank.holderNameInput.setEnabled(false);
                                bank.ifscInput.setEnabled(false);
                                bank.accountNumberInput.setEnabled(false);
                                bank.gpayInput.setEnabled(false);
                                bank.phonePeInput.setEnabled(false);
                                bank.paytmInput.setEnabled(false);
                                bank.upiInput.setEnabled(false);
                                bank.paymentSpinner.setEnabled(false);
                            }
                            bank.progressDialog.show();
                            bank.saveBankDetails(bank.userMobile, bank.holderName, bank.accountNumber, bank.ifscCode, bank.upiId);
                        }
                    } else {
                        // Spinner positions other than 1 to 4, including 0, end here with a toast
                        // and no save.
                        Toast.makeText(bank.requireContext(), "Please select any one UPI ID", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The IFSC has not given a bank name yet, so focus returns to the IFSC field
                    // with a toast instead of a field error.
                    bank.ifscInput.requestFocus();
                    Toast.makeText(bank.requireContext(), "Invalid IFSC CODE", Toast.LENGTH_SHORT).show();
                }
                break;
            case 1:
                final SearchFragment search = (SearchFragment) target;
                EditText searchInput = search.searchInput;
                // The null checks let the click pass quietly when the field or its text is not yet
                // available; onSearchCleared runs whenever the field exists, even if getText
                // returned null.
                if (searchInput != null) {
                    Editable searchText = searchInput.getText();
                    if (searchText != null) {
                        searchText.clear();
                    }
                    search.onSearchCleared();
                }
                break;
            case 2:
                DrawerActivity drawer = (DrawerActivity) target;
                // Uses the activity's own showFragment with the R.id.nav_enotice item id.
                drawer.showFragment(R.id.nav_enotice);
                break;
            case 3:
                ((DropdownRefresher) target).refresh();
                break;
            case 4:
                final ForgotPasswordActivity forgot = (ForgotPasswordActivity) target;
                // The number is kept on the activity, though the recovery callbacks read
                // numberField again rather than this field.
                forgot.mobileNumber = forgot.numberField.getText().toString();
                if (forgot.mobileNumber.isEmpty()) {
                    forgot.numberField.requestFocus();
                    forgot.numberField.setError("Enter mobile number");
                } else {
                    forgot.progressDialog.show();
                    String mobile = forgot.mobileNumber;
                    // Starts the recovery chain: checkUser's reply goes to ForgotPasswordCallback
                    // with id 2, which falls to that class's default branch.
                    ApiClient.getApi().checkUser(mobile).enqueue(new ForgotPasswordCallback(forgot, 2));
                }
                break;
            case 5:
                // The target must be an InfoBottomSheetFragment. For a SheetDialog, its behavior is
                // created on demand before the fragment is dismissed.
                final BaseDialogFragment fragment = (InfoBottomSheetFragment) target;
                // When the dialog is not a SheetDialog the behavior step is skipped and the
                // fragment is still dismissed.
                Dialog sheetDialog = fragment.dialog;
                if (sheetDialog instanceof SheetDialog) {
                    SheetDialog sheet = (SheetDialog) sheetDialog;
                    if (sheet.behavior == null) {
                        sheet.initBehavior();
                    }
                }
                fragment.dismissWithFlags(false, false);
                break;
            case 6:
                MainDActivity act = (MainDActivity) target;
                // finishAffinity closes this activity and those below it in the same task, so Back
                // from Login cannot return to these screens.
                act.startActivity(new Intent(act.getApplicationContext(), Login.class));
                act.finishAffinity();
                break;
            case 7:
                final OTPActivity otp = (OTPActivity) target;
                // The dialog is shown before the OTP is checked, so the empty-OTP branch has to
                // dismiss it itself.
                otp.progressDialog.show();
                if (otp.otpInput.getText().toString().isEmpty()) {
                    otp.otpInput.requestFocus();
                    otp.otpInput.setError("Enter OTP");
                    otp.progressDialog.dismiss();
                } else if (otp.getIntent().getStringExtra("otype").equals("1")) {
                    String name = otp.getIntent().getStringExtra("nm");
                    String mobile = otp.mobileNumber;
                    String password = otp.getIntent().getStringExtra("pass");
                    // An empty string fills the fifth argument; OtpResponseCallback gets id 4 here
                    // and id 1 on the "2" path.
                    ApiClient.getApi().registerNewUser(name, mobile, password, otp.androidId, "", otp.fcmToken, otp.sessionId,
                            otp.otpInput.getText().toString()).enqueue(new OtpResponseCallback(otp, 4));
                } else if (otp.getIntent().getStringExtra("otype").equals("2")) {
                    ApiClient.getApi().registerOED(otp.androidId, otp.sessionId, otp.fcmToken, otp.mobileNumber,
                            otp.otpInput.getText().toString()).enqueue(new OtpResponseCallback(otp, 1));
                } else {
                    String mobile = otp.mobileNumber;
                    String code = otp.otpInput.getText().toString();
                    otp.progressDialog.show();
                    ApiClient.getApi().dcreateKey(mobile, code).enqueue(new KeyResponseCallback(15, otp, mobile, false));
                }
                break;
            case 8:
                final PasswordToggleHolder toggle = (PasswordToggleHolder) target;
                EditText toggleField = toggle.editText;
                if (toggleField != null) {
                    // Captured before the toggle; getSelectionEnd gives -1 when there is no
                    // selection, and the cursor is then left alone.
                    int selectionEnd = toggleField.getSelectionEnd();
                    // Only a PasswordTransformationMethod counts as masked; any other method, or
                    // none, counts as visible, and the click then masks the field.
                    boolean masked = toggleField.getTransformationMethod() instanceof PasswordTransformationMethod;
                    if (masked) {
                        toggleField.setTransformationMethod(null);
                    } else {
                        toggleField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // keep the cursor where it was after the text is re-rendered
                    if (selectionEnd >= 0) {
                        toggle.editText.setSelection(selectionEnd);
                    }
                    // Runs after the field has changed, so refreshState sees the new masking.
                    toggle.refreshState();
                }
                break;
            case 9:
                // The target is an ActionTarget; the SetGamePoint comes from its owner field.
                final SetGamePoint sp = (SetGamePoint) ((ActionTarget) target).owner;
                // The game name picks the next screen. Names containing "Starline" go to
                // SelectKsGameActivity, then names containing "Jackpot" go to
                // SelectJackpotActivity, and all others go to SelectKgGameActivity. A name with
                // both words takes the first. Each path sends the same four extras and finishes
                // this activity.
                if (sp.gameName.contains("Starline")) {
                    Intent intent = new Intent(sp.getApplicationContext(), SelectKsGameActivity.class);
                    // CLEAR_TOP with SINGLE_TOP reuses an instance of the target already in the
                    // task and removes the activities above it, instead of stacking a new copy.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("gmpos", sp.gamePosition);
                    intent.putExtra("gmtype", sp.gameType);
                    intent.putExtra("subgmtype", sp.subGameType);
                    intent.putExtra("gmnm", sp.gameName);
                    sp.startActivity(intent);
                    sp.finish();
                } else if (sp.gameName.contains("Jackpot")) {
                    Intent intent = new Intent(sp.getApplicationContext(), SelectJackpotActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("gmpos", sp.gamePosition);
                    intent.putExtra("gmtype", sp.gameType);
                    intent.putExtra("subgmtype", sp.subGameType);
                    intent.putExtra("gmnm", sp.gameName);
                    sp.startActivity(intent);
                    sp.finish();
                } else {
                    Intent intent = new Intent(sp.getApplicationContext(), SelectKgGameActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    intent.putExtra("gmpos", sp.gamePosition);
                    intent.putExtra("gmtype", sp.gameType);
                    intent.putExtra("subgmtype", sp.subGameType);
                    intent.putExtra("gmnm", sp.gameName);
                    sp.startActivity(intent);
                    sp.finish();
                }
                break;
            case 10:
                SplashActivity splashActivity = (SplashActivity) target;
                splashActivity.finish();
                break;
            case 11:
                final UpdateActivity updateActivity = (UpdateActivity) target;
                try {
                    // keepRunning true is taken to mean the download is still running, so install
                    // is refused with a toast.
                    if (!updateActivity.keepRunning) {
                        updateActivity.installApk();
                    } else {
                        Toast.makeText(updateActivity, "Wait for a while to complete download before installing", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(updateActivity, "Something went wrong. Contact to Admin", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                final AmountFormFragment form = (AmountFormFragment) target;
                // Kept as raw text; it is turned into a number only after the digit check below.
                form.amount = form.amountInput.getText().toString();
                // Anything but a whole number of up to nine digits is asked for again, so the
                // int parse below cannot fail.
                if (!form.amount.matches("\\d{1,9}")) {
                    form.amountInput.requestFocus();
                    form.amountInput.setError("Enter amount");
                } else if (form.userId.isEmpty()) {
                    // An empty user id or an empty session token opens Login with a timeout toast;
                    // nothing here closes the fragment.
                    form.startActivity(new Intent(form.requireContext(), Login.class));
                    Toast.makeText(form.requireContext(), "Session time out", Toast.LENGTH_SHORT).show();
                } else if (form.sessionToken.isEmpty()) {
                    form.startActivity(new Intent(form.requireContext(), Login.class));
                    Toast.makeText(form.requireContext(), "Session time out", Toast.LENGTH_SHORT).show();
                } else if (Integer.parseInt(form.amount) < Integer.parseInt(form.minAmount)) {
                    // minAmount is parsed on every click, so it must hold an integer string. For
                    // example, amount "50" with minAmount "100" gives 50 < 100 and the error
                    // "Enter amount greater than 100", while "100" passes because the test is
                    // strictly less than.
                    form.amountInput.requestFocus();
                    form.amountInput.setError("Enter amount greater than " + form.minAmount);
                } else {
                    form.progressDialog.show();
                    // The wallet is fetched next, not the amount sent; WalletResponseCallback gets
                    // the form and id 1 and carries on from the reply.
                    ApiClient.getApi().getWallet(form.userId).enqueue(new WalletResponseCallback(form, 1));
                }
                break;
        }
    }
}
