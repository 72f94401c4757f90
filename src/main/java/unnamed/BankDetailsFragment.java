/*
 * Android fragment that shows a user's bank account and payment-app details, read-only at first,
 * and submits them. onCreateView reads the session ID and mobile number from shared preferences,
 * binds the inputs, fills the payment-method spinner, shows a blocking progress dialog and starts
 * a public IP lookup. The spinner drives onItemSelected, which shows only the input for the chosen
 * payment app. saveBankDetails starts a key request for the mobile number and hands every field to
 * BankOtpCallback, and showSuccessDialog is a static helper for an animated confirmation dialog.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorrolin.user.R;

import java.util.ArrayList;

public class BankDetailsFragment extends BaseFragment implements AdapterView.OnItemSelectedListener {
    public String holderName;
    public EditText accountNumberInput;
    public String accountNumber;
    public EditText upiInput;
    public Spinner paymentSpinner;
    public String bankName;
    public TextView bankNameText;
    public EditText gpayInput;
    public String gpayNumber;
    public EditText holderNameInput;
    public EditText ifscInput;
    public String ifscCode;
    public String ifsc;
    public String userMobile;
    public String paymentMethod;
    public EditText paytmInput;
    public String paytmNumber ;
    public EditText phonePeInput;
    public String phonePeNumber ;
    public String publicIp;
    public ProgressDialog progressDialog;
    public int editMode;
    public View rootView;
    public Button saveButton;
    public String sessionId;
    public Button verifyIfscButton;
    public SharedPreferences prefs;
    public String upiId;
    public String bhimUpi ;

    /**
     * Payment numbers start as empty strings rather than null. Edit mode 0 is read-only.
     */
    public BankDetailsFragment() {
        this.paytmNumber = "";
        this.phonePeNumber = "";
        this.gpayNumber = "";
        this.bhimUpi = "";
        this.editMode = 0;
    }

    /**
     * Builds a non-cancelable dialog from dialog_success_layout, puts the message in tv_success
     * and animates the icon and its halo in; the Continue button gets a DialogDismissListener
     * bound to this dialog.
     */
    public static void showSuccessDialog(Context context, String message) {
        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_success_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        // The window is null-checked before its background is made transparent, so the layout's
        // own shape shows instead of the default dialog background.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ImageView successIcon = (ImageView) dialogView.findViewById(R.id.success_icon);
        View iconHalo = dialogView.findViewById(R.id.icon_halo);
        Button continueButton = (Button) dialogView.findViewById(R.id.btn_continue);
        ((TextView) dialogView.findViewById(R.id.tv_success)).setText("" + message);
        continueButton.setOnClickListener(new DialogDismissListener(dialog, 0));
        dialog.show();
        // Icon and halo pop in from zero scale
        successIcon.setScaleX(0.0F);
        successIcon.setScaleY(0.0F);
        iconHalo.setScaleX(0.0F);
        iconHalo.setScaleY(0.0F);
        // The icon grows to full size over 500 ms with overshoot tension 2.0; the halo starts 100
        // ms later with a softer 1.5, so it settles at 600 ms, just after the icon.
        successIcon.animate().scaleX(1.0F).scaleY(1.0F).setDuration(500L).setInterpolator(new OvershootInterpolator(2.0F))
                .start();
        iconHalo.animate().scaleX(1.0F).scaleY(1.0F).setStartDelay(100L).setDuration(500L)
                .setInterpolator(new OvershootInterpolator(1.5F)).start();
    }

    /**
     * Needs onCreateView to have run first, since progressDialog is created there and is null
     * before that.
     */
    public final void saveBankDetails(String mobile, String holder, String account, String ifsc, String payment) {
        // The progress dialog goes up before the request. BankOtpCallback receives every field
        // so it can carry on with the submission.
        this.progressDialog.show();
        ApiClient.getApi().createKey(mobile).enqueue(new BankOtpCallback(this, mobile, holder, account, ifsc, payment));
    }

    @Override
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        String selectedItem = parent.getItemAtPosition(position).toString();
        if (selectedItem.equals("GPay")) {
            this.gpayInput.setVisibility(View.VISIBLE);
            this.upiInput.setVisibility(View.GONE);
            this.paytmInput.setVisibility(View.GONE);
            this.phonePeInput.setVisibility(View.GONE);
        } else if (selectedItem.equals("PhonePe")) {
            this.gpayInput.setVisibility(View.GONE);
            this.upiInput.setVisibility(View.GONE);
            this.paytmInput.setVisibility(View.GONE);
            this.phonePeInput.setVisibility(View.VISIBLE);
        } else if (selectedItem.equals("Paytm")) {
            this.gpayInput.setVisibility(View.GONE);
            this.upiInput.setVisibility(View.GONE);
            this.paytmInput.setVisibility(View.VISIBLE);
            this.phonePeInput.setVisibility(View.GONE);
        } else if (selectedItem.equals("UPI ID")) {
            this.gpayInput.setVisibility(View.GONE);
            this.upiInput.setVisibility(View.VISIBLE);
            this.paytmInput.setVisibility(View.GONE);
            this.phonePeInput.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView parent) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_bank, container, false);
        // Opens a private preferences file named after the package plus "_preferences"; missing
        // session and mobile values come back as empty strings.
        this.prefs = getActivity().getApplicationContext().getSharedPreferences(getActivity().getPackageName() + "_preferences", Context.MODE_PRIVATE);
        this.prefs.edit();
        this.sessionId = this.prefs.getString("usessid", "");
        this.userMobile = this.prefs.getString("umob", "");
        this.holderNameInput = (EditText) this.rootView.findViewById(R.id.editText_ahna);
        this.accountNumberInput = (EditText) this.rootView.findViewById(R.id.editText_account_no);
        this.ifscInput = (EditText) this.rootView.findViewById(R.id.editText_ifsc);
        this.bankNameText = (TextView) this.rootView.findViewById(R.id.ifscBank);
        this.saveButton = (Button) this.rootView.findViewById(R.id.button_save_ac);
        this.gpayInput = (EditText) this.rootView.findViewById(R.id.editText_gpay);
        // All four payment inputs start hidden until a spinner choice reveals one.
        this.gpayInput.setVisibility(View.GONE);
        this.phonePeInput = (EditText) this.rootView.findViewById(R.id.editText_ppay);
        this.phonePeInput.setVisibility(View.GONE);
        this.paytmInput = (EditText) this.rootView.findViewById(R.id.editText_paytm);
        this.paytmInput.setVisibility(View.GONE);
        this.upiInput = (EditText) this.rootView.findViewById(R.id.editText_bhim);
        this.upiInput.setVisibility(View.GONE);
        this.paymentSpinner = (Spinner) this.rootView.findViewById(R.id.spinner_bank);
        // Holder name and IFSC each get one FieldInputFilter, with arguments 1 and 0 respectively;
        // setFilters replaces any filters the layout defined.
        InputFilter[] inputFilters = new InputFilter[]{new FieldInputFilter(1)};
        this.holderNameInput.setFilters(inputFilters);

        inputFilters = new InputFilter[]{new FieldInputFilter(0)};
        this.ifscInput.setFilters(inputFilters);
        this.verifyIfscButton = (Button) this.rootView.findViewById(R.id.btn_verify_ifsc);
        // The listener is attached before the adapter, so a selection reported for the initial
        // item reaches onItemSelected; that item is the placeholder, which changes nothing.
        this.paymentSpinner.setOnItemSelectedListener(this);
        ArrayList categories = new ArrayList();
        categories.add("----Select Payment Method---");
        categories.add("GPay");
        categories.add("PhonePe");
        categories.add("Paytm");
        categories.add("UPI ID");
        ArrayAdapter dataAdapter = new ArrayAdapter(getContext(), android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.paymentSpinner.setAdapter(dataAdapter);
        // The dialog is not cancelable and is shown before the IP request; nothing in this method
        // dismisses it.
        this.progressDialog = new ProgressDialog(getContext());
        this.progressDialog.setTitle("Loading");
        this.progressDialog.setMessage("Wait while loading...");
        this.progressDialog.setCancelable(false);
        this.progressDialog.show();
        this.publicIp = "0.0.0.0";
        RestApiInterface apiService = ApiClient.ipService();
        apiService.getPublicIp().enqueue(new BankDetailsCallback(this,  0));
        // Hides the soft keyboard, falling back to a new View when nothing has focus so
        // getWindowToken is not called on null.
        Activity activity = getActivity();
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((activity.getCurrentFocus() == null ? new View(activity) : activity.getCurrentFocus()).getWindowToken(), 0);
        // Details start out read-only
        this.saveButton.setText("Edit Details");
        this.holderNameInput.setEnabled(false);
        this.ifscInput.setEnabled(false);
        this.accountNumberInput.setEnabled(false);
        this.gpayInput.setEnabled(false);
        this.phonePeInput.setEnabled(false);
        this.paytmInput.setEnabled(false);
        this.verifyIfscButton.setVisibility(View.GONE);
        this.upiInput.setEnabled(false);
        this.paymentSpinner.setEnabled(false);
        // Snapshots the IFSC text as the view is created; later edits to ifscInput don't update
        // ifscCode.
        this.ifscCode = this.ifscInput.getText().toString();
        this.verifyIfscButton.setOnClickListener(new VerifyClickListener(this));
        this.saveButton.setOnClickListener(new ClickActionListener(0, this));
        return this.rootView;
    }
}
