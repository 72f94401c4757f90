/*
 * Runs the wallet top-up screen: the user picks a preset amount or types one, and the screen then
 * starts an external UPI payment and reports a successful result to the backend. onCreateView
 * binds the views, reads the saved mobile number and session id, starts the wallet and amount
 * requests, and attaches the click listeners. A payment started by launchUpiPayment comes back
 * through onActivityResult, which passes handlePaymentResponse a single-element list. That method
 * parses the UPI response string and sends either addUPIMoney or addMoney. The shared
 * progressDialog stays open across these steps and is dismissed on each failure or cancel path.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.lorrolin.user.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;

public class AddMoneyFragment extends BaseFragment {

    public TextView walletTextView;
    public TextView addMoneyNote;
    public View rootView;
    public ProgressDialog progressDialog;
    public EditText amountInput;
    public Button amount100Button, amount200Button, amount500Button, amount1000Button, amount2000Button, amount5000Button;
    public SharedPreferences prefs;
    public Context context;
    /**
     * Holds the preset button that is highlighted now, so the next selection can restore its
     * colour; it is null until the first preset is tapped.
     */
    public Button selectedButton = null;
    public List presetAmounts = new ArrayList<Object>();

    public String userMobile;
    public String sessionId;
    public String amount;
    public String paymentMode;
    public String amountType;
    /**
     * These start as empty strings rather than null, so string calls on them need no null check
     * until other code assigns them; transactionId is sent only on the amountType "20" branch of
     * handlePaymentResponse.
     */
    public String qrImageDataUrl,gpUpiId = "", ptmUpiId = "", ppUpiId = "", ppMinAmount = "", ptmMinAmount = "", gpMinAmount = "", apiMinAmount = "", transactionId = "",ugMinAmount = "", ugMode = "", pugMinAmount = "", pugMode = "", capiMinAmount = "";


    public AddMoneyFragment() {
    }

    /**
     * Moves the highlight from the last preset to clickedButton and copies the button's label into
     * amountInput, so the typed amount and the chosen preset always match. For example, tapping
     * the button labelled 500 after the one labelled 100 turns the 100 button back to light blue
     * and leaves amountInput holding "500".
     */
    public static void selectAmount(AddMoneyFragment fragment, Button clickedButton) {
        if (fragment.selectedButton != null) {
            fragment.selectedButton.setSelected(false); // Deselect previous button
            fragment.selectedButton.setTextColor(fragment.requireContext().getColor(R.color.lightblue)); // Set the default text color
        }
        clickedButton.setSelected(true); // Select the clicked button
        fragment.selectedButton = clickedButton;
        clickedButton.setTextColor(fragment.requireContext().getColor(R.color.white)); // Set the selected text color
        String amount = clickedButton.getText().toString();
        fragment.amountInput.getText().clear();
        fragment.amountInput.setText(amount);
    }


    /**
     * Returns the text of the first barcode that ZXing finds in the image at imageUri, or null
     * when the bitmap can't be loaded, no code is found, or the code fails checksum or format
     * checks.
     */
    public static String decodeQrText(Context context, Uri imageUri) {
        try {
            Bitmap bitmap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);
            if (bitmap == null) {
                return null;
            }

            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel, filled row by row with stride equal to width, which is the
            // layout RGBLuminanceSource expects.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

            RGBLuminanceSource source = new RGBLuminanceSource(width, height, pixels);
            // HybridBinarizer turns luminance into black and white using local thresholds, which
            // copes better with uneven lighting in photos than a single global cutoff.
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));

            Hashtable<DecodeHintType, Object> hints = new Hashtable<>();
            // TRY_HARDER trades speed for a more thorough search, and the UTF-8 hint makes the
            // reader decode byte-mode payloads with that charset.
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

            com.google.zxing.Reader reader = new MultiFormatReader();
            Result result = reader.decode(binaryBitmap, hints);

            // Clean up
            bitmap.recycle();

            return result.getText();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } catch (NotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (ChecksumException | FormatException e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * Hides the soft keyboard for whichever view has focus; when nothing is focused, a new
     * unattached View stands in so getWindowToken is never called on null.
     */
    public static void hideKeyboard(BaseActivity activity) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        View currentFocusedView = activity.getCurrentFocus();
        if (currentFocusedView == null) {
            currentFocusedView = new View(activity);
        }
        inputMethodManager.hideSoftInputFromWindow(
                currentFocusedView.getWindowToken(), 0);
    }

    /**
     * Builds a JSON payload with the contact's VPA and fixed checkout options, Base64-encodes it
     * into a native deep link, and opens it when some installed activity can handle the link. The
     * progress dialog is dismissed before the launch and also when any exception is thrown while
     * building the JSON.
     */
    public final void launchPhonePeP2P(Context context, String phoneNumber, double amount, String note) {
        try {
            JSONObject contact = new JSONObject();
            contact.put("cbsName", "");
            contact.put("nickName", "");
            contact.put("vpa", phoneNumber);
            contact.put("type", "VPA");

            JSONObject p2pPaymentCheckoutParams = new JSONObject();
            p2pPaymentCheckoutParams.put("note", note);
            p2pPaymentCheckoutParams.put("isByDefaultKnownContact", true);
            p2pPaymentCheckoutParams.put("enableSpeechToText", false);
            p2pPaymentCheckoutParams.put("allowAmountEdit", false);
            p2pPaymentCheckoutParams.put("showQrCodeOption", false);
            p2pPaymentCheckoutParams.put("disableViewHistory", true);
            p2pPaymentCheckoutParams.put("shouldShowUnsavedContactBanner", false);
            p2pPaymentCheckoutParams.put("isRecurring", false);
            p2pPaymentCheckoutParams.put("checkoutType", "DEFAULT");
            p2pPaymentCheckoutParams.put("transactionContext", "p2p");
            p2pPaymentCheckoutParams.put("initialAmount", amount);
            p2pPaymentCheckoutParams.put("disableNotesEdit", true);
            p2pPaymentCheckoutParams.put("showKeyboard", false);
            p2pPaymentCheckoutParams.put("currency", "INR");
            p2pPaymentCheckoutParams.put("shouldShowMaskedNumber", true);

            JSONObject rootObject = new JSONObject();
            rootObject.put("contact", contact);
            rootObject.put("p2pPaymentCheckoutParams", p2pPaymentCheckoutParams);

            String jsonContent = rootObject.toString();

            // NO_WRAP keeps the encoded body on one line, since the default flags insert line
            // breaks that would split the URL.
            String encodedBody = Base64.encodeToString(jsonContent.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
            String id = "p2ppayment";
            String nativeUrl = "phonepe://native?data=" + encodedBody + "&id=" + id;

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(nativeUrl));

            progressDialog.dismiss();
            // resolveActivity returns null when no installed app handles the link, so
            // startActivity is never called without a target.
            if (i.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(i);
            } else {
                Toast.makeText(context, "PhonePe is not installed", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            progressDialog.dismiss();
            e.printStackTrace();
            Toast.makeText(context, "Error initiating payment", Toast.LENGTH_SHORT).show();
        }
    }

    public final void launchUpiPayment(String upiId, String amount, String paymentApp) {
        String merchantName = paymentApp;
        long currentTimeMillis = System.currentTimeMillis();
        String merchantTransactionReference = paymentApp + currentTimeMillis;
        String transactionNote = paymentApp + currentTimeMillis;
        Uri uri = Uri.parse("upi://pay").buildUpon()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", upiId)
                .appendQueryParameter("pn", merchantName + currentTimeMillis)
                .appendQueryParameter("mc", "")
                .appendQueryParameter("tr", merchantTransactionReference)
                .appendQueryParameter("tn", transactionNote)
                .appendQueryParameter("am", amount)
                .appendQueryParameter("cu", "INR")
                .build();

        String paymentAppPackage = null;
        // Any other paymentApp code leaves the package null, and setPackage(null) then leaves the
        // intent unrestricted, so any UPI handler may answer it.
        if (paymentApp.equals("pp")) {
            paymentAppPackage = "com.phonepe.app";
        } else if (paymentApp.equals("gp")) {
            paymentAppPackage = "com.google.android.apps.nbu.paisa.user";
        } else if (paymentApp.equals("ptm")) {
            paymentAppPackage = "net.one97.paytm";
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        intent.setPackage(paymentAppPackage);

        PackageManager manager = getActivity().getPackageManager();
        try {
            manager.getPackageInfo(paymentAppPackage, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }

        // The intent is wrapped in a chooser, so the system shows the "Pay with" picker whenever
        // more than one app matches.
        Intent chooser = Intent.createChooser(intent, "Pay with");

        if (chooser.resolveActivity(getActivity().getPackageManager()) != null) {
            // Request code 123 is the value onActivityResult checks before it handles a result.
            startActivityForResult(chooser, 123, null);
        } else {
            Toast.makeText(requireContext(), "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 123) {
            if ((Activity.RESULT_OK == resultCode) || (resultCode == 11)) {
                if (null != data) {
                    String response = data.getStringExtra("response");
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add(response);
                    handlePaymentResponse(dataList);
                } else {
                    ArrayList<String> dataList = new ArrayList<>();
                    dataList.add("nothing");
                    handlePaymentResponse(dataList);
                    progressDialog.dismiss();
                }
            } else {
                ArrayList<String> dataList = new ArrayList<>();
                dataList.add("nothing");
                handlePaymentResponse(dataList);
                progressDialog.dismiss();
            }
        }
    }

    /**
     * Parses an &-separated key=value string, matching keys without regard to case. Status is
     * lower-cased, and the value of ApprovalRefNo or txnRef becomes the reference, with a later
     * one replacing an earlier one. Any segment without '=' marks the payment as cancelled. For
     * example, "txnId=7&Status=SUCCESS&ApprovalRefNo=42" gives status "success" and response "42".
     * A status of "success" wins even when a cancel mark was also set. Nothing is parsed or sent
     * without an active, connected network.
     */
    public final void handlePaymentResponse(ArrayList<String> dataList) {
        ConnectivityManager connectivityManager = (ConnectivityManager) requireContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if ((activeNetwork != null) && (activeNetwork.isConnected()) && (activeNetwork.isConnectedOrConnecting()) && (activeNetwork.isAvailable())) {
                String str = dataList.get(0);
                String payment_cancel = "";
                // A null response extra is replaced with "discard", which holds no '=' and so ends
                // on the cancel path rather than throwing.
                if (str == null) str = "discard";
                String status = "";
                String response = "";
                String[] response_array = str.split("&");
                for (int i = 0; i < response_array.length; i++) {
                    // With a value that itself holds '=', only the text between the first and
                    // second '=' is kept, since equalStr[1] is taken and the rest is ignored.
                    String[] equalStr = response_array[i].split("=");
                    if (equalStr.length >= 2) {
                        if (equalStr[0].equalsIgnoreCase("Status")) {
                            status = equalStr[1].toLowerCase();
                        } else if (equalStr[0].equalsIgnoreCase("ApprovalRefNo") || equalStr[0].equalsIgnoreCase("txnRef")) {
                            response = equalStr[1];
                        }
                    } else {
                        payment_cancel = "Payment cancelled by user.";
                    }
                }
                if (status.equals("success")) {
                    // On amountType "20", only the stored transactionId is sent; on any other
                    // type, the UPI reference parsed above is sent with the user's session and the
                    // amount details.
                    if (amountType.equals("20")) {
                        progressDialog.show();
                        Call call = ApiClient.getApi().addUPIMoney(transactionId, "21");
                        // Each request gives PaymentCallback its own code: 0 and 8 here, 7 and 1
                        // in onCreateView.
                        call.enqueue(new PaymentCallback(this, 0));
                    } else {
                        Call call = ApiClient.getApi().addMoney(
                                userMobile,
                                sessionId,
                                response,
                                amount,
                                paymentMode,
                                amountType);
                        call.enqueue(new PaymentCallback(this, 8));
                    }
                } else {
                    if ("Payment cancelled by user.".equals(payment_cancel)) {
                        Toast.makeText(requireContext(), payment_cancel, Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    } else {
                        Toast.makeText(requireContext(), "Transaction failed.Please try again", Toast.LENGTH_SHORT).show();
                        progressDialog.dismiss();
                    }
                }
            } else {
                Toast.makeText(requireContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
            }
        } else {
            Toast.makeText(requireContext(), "Internet connection is not available. Please check and try again", Toast.LENGTH_SHORT).show();
            progressDialog.dismiss();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        rootView = inflater.inflate(R.layout.fragment_add_money, container, false);
        walletTextView = rootView.findViewById(R.id.tv_addmnwall);
        addMoneyNote = rootView.findViewById(R.id.tvNodeAddMoney);
        amountInput = rootView.findViewById(R.id.et_add_moneywallet);
        amount100Button = rootView.findViewById(R.id.btn100);
        amount200Button = rootView.findViewById(R.id.btn200);
        amount500Button = rootView.findViewById(R.id.btn500);
        amount1000Button = rootView.findViewById(R.id.btn1000);
        amount2000Button = rootView.findViewById(R.id.btn2000);
        amount5000Button = rootView.findViewById(R.id.btn5000);

        // Default mode sent with addMoney unless other code changes paymentMode first.
        paymentMode = "a";
        progressDialog = new ProgressDialog(requireContext());
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("Wait while loading...");
        // Not cancellable, so the user can't close the loading dialog by touch or back press while
        // requests are in flight.
        progressDialog.setCancelable(false);

        prefs = PreferenceManager.getDefaultSharedPreferences(requireContext());
        prefs.edit();
        // Both values fall back to an empty string, so the requests below are still sent when
        // nothing has been saved under these keys.
        userMobile = prefs.getString("umob", "");
        sessionId = prefs.getString("usessid", "");
        prefs.getString("upi", "");


        progressDialog.show();
        Call callGetData = ApiClient.getApi().getWallets(userMobile, sessionId);
        callGetData.enqueue(new PaymentCallback(this, 7));

        // Showing the same dialog again has no further effect, so one dialog covers both the
        // wallet and amount requests.
        progressDialog.show();
        Call call = ApiClient.getApi().getAmounts();
        call.enqueue(new PaymentCallback(this, 1));

        View openPaymentButton = rootView.findViewById(R.id.btn_open_payment);
        openPaymentButton.setOnClickListener(new PaymentOptionClickListener(this, 0));

        // Listener indexes 0 to 5 follow the button order, from 100 up to 5000.
        amount100Button.setOnClickListener(new ButtonClickListener(this, 0));
        amount200Button.setOnClickListener(new ButtonClickListener(this, 1));
        amount500Button.setOnClickListener(new ButtonClickListener(this, 2));
        amount1000Button.setOnClickListener(new ButtonClickListener(this, 3));
        amount2000Button.setOnClickListener(new ButtonClickListener(this, 4));
        amount5000Button.setOnClickListener(new ButtonClickListener(this, 5));

        // Registers back-press handling on the activity's dispatcher with this fragment passed as
        // the second argument.
        BackPressCallback backPressCallback = new BackPressCallback(1, this);
        requireActivity().getBackDispatcher().addCallback(backPressCallback, this);

        return rootView;
    }
}
