/*
 * Handles the results of the add-money screen's network calls with a single Retrofit callback
 * whose tag chooses how the result is read. Failures show the throwable's message and dismiss the
 * fragment's progress dialog. Successful bodies are either an AddMoney whose status is the string
 * "true" or "false", a list of preset amounts, or a UserLogin for the wallet balance. Depending on
 * the tag, a true status clears the amount, parses a JSON payment payload from the message, opens
 * a payment link, or updates the wallet text. All branches write back into fields of the owning
 * AddMoneyFragment, whose progressDialog must exist before the call completes.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import com.lorrolin.user.Login;
import com.lorrolin.user.ResultShowActivity;
import com.lorrolin.user.api.response.AddMoney;
import com.lorrolin.user.api.response.UserLogin;
import com.lorrolin.user.fragments.Amount;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PaymentCallback implements Callback {
    public final AddMoneyFragment owner;
    /**
     * Picks the branch in both onFailure and onResponse; for example, 1 belongs to the
     * preset-amount list request and 7 to the wallet refresh.
     */
    public final int tag;

    public PaymentCallback(AddMoneyFragment fragment, int tag) {
        this.tag = tag;
        this.owner = fragment;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable throwable) {
        switch (this.tag) {
            case 0: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
            case 1:
                this.owner.progressDialog.dismiss();
                return;
            case 2: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
            case 3: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
            case 4: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
            case 5: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
            case 6: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
            case 7:
                this.owner.progressDialog.dismiss();
                Toast.makeText(this.owner.requireActivity(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                return;
            default: {
                AddMoneyFragment fragment = this.owner;
                Toast.makeText(fragment.requireContext(), "Response e: " + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                fragment.progressDialog.dismiss();
                return;
            }
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        // Any tag without its own case falls to default, which handles the body exactly like tag
        // 0.
        switch (this.tag) {
            case 0: {
                // Retrofit's body() is null when the response was not successful, so a null body
                // only dismisses the progress dialog.
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    this.owner.progressDialog.dismiss();
                    // The typed amount is cleared only on success, so a "false" status leaves it
                    // in place beside the toast.
                    this.owner.amountInput.getText().clear();
                    BankDetailsFragment.showSuccessDialog(this.owner.requireContext(), addMoney.getMessage());
                    return;
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    this.owner.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 1:
                // The list is stored on the fragment before the size check. Fewer than six entries
                // leave the button labels as they were. With six or more, entries 0 to 5 label the
                // six preset buttons in order, and any further entries are ignored.
                this.owner.presetAmounts = (List) response.body();
                if (this.owner.presetAmounts == null || this.owner.presetAmounts.size() < 6) {
                    this.owner.progressDialog.dismiss();
                    return;
                }
                this.owner.amount100Button.setText(((Amount) this.owner.presetAmounts.get(0)).getValue());
                this.owner.amount200Button.setText(((Amount) this.owner.presetAmounts.get(1)).getValue());
                this.owner.amount500Button.setText(((Amount) this.owner.presetAmounts.get(2)).getValue());
                this.owner.amount1000Button.setText(((Amount) this.owner.presetAmounts.get(3)).getValue());
                this.owner.amount2000Button.setText(((Amount) this.owner.presetAmounts.get(4)).getValue());
                this.owner.amount5000Button.setText(((Amount) this.owner.presetAmounts.get(5)).getValue());
                this.owner.progressDialog.dismiss();
                return;
            case 2: {
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    this.owner.progressDialog.dismiss();
                    try {
                        // For this tag the message field carries a JSON string; a message that
                        // does not parse, or a missing key, ends in the JSONException branch.
                        JSONObject jsonObject = new JSONObject(addMoney.getMessage());
                        if (jsonObject.getString("status").equals("true")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // data.intent is opened with ACTION_VIEW through a chooser titled "Pay
                            // with". order_id is saved in transactionId before the chooser is
                            // started for a result under request code 123.
                            String url = data.getString("intent");
                            this.owner.transactionId = data.getString("order_id");
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            this.owner.startActivityForResult(Intent.createChooser(intent, "Pay with"), 123, null);
                        } else {
                            // When the inner status is not "true", the toast shows the whole raw
                            // JSON message text.
                            Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                        this.owner.progressDialog.dismiss();
                        return;
                    } catch (JSONException e) {
                        ErrorReporter.report(e);
                        this.owner.progressDialog.dismiss();
                        return;
                    }
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    this.owner.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 3: {
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    try {
                        JSONObject jsonObject = new JSONObject(addMoney.getMessage());
                        if (jsonObject.getString("status").equals("true")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            // This tag reads payment_url rather than intent, and saves order_id in
                            // transactionId the same way.
                            String url = data.getString("payment_url");
                            this.owner.transactionId = data.getString("order_id");
                            // ugMode "1" hands the URL to ResultShowActivity as the resurl extra.
                            // "3" loads it in a WebView built here, with JavaScript enabled, a
                            // PaymentJsBridge on the fragment exposed as "Android", and a
                            // PaymentWebClient with tag 0. Other values do nothing further.
                            if (this.owner.ugMode.equals("1")) {
                                this.owner.progressDialog.dismiss();
                                Intent intent = new Intent(this.owner.requireActivity().getApplicationContext(), ResultShowActivity.class);
                                intent.putExtra("resurl", url);
                                this.owner.startActivity(intent);
                            } else if (this.owner.ugMode.equals("3")) {
                                this.owner.context = this.owner.requireContext();
                                // Web debugging only for debuggable builds
                                if ((this.owner.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                                    WebView.setWebContentsDebuggingEnabled(true);
                                }
                                WebView webView = new WebView(this.owner.requireContext());
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.setWebChromeClient(new WebChromeClient());
                                webView.addJavascriptInterface(new PaymentJsBridge(this.owner), "Android");
                                webView.setWebViewClient(new PaymentWebClient(this, webView, 0));
                                webView.loadUrl(url);
                            }
                        } else {
                            Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                            this.owner.progressDialog.dismiss();
                        }
                        return;
                    } catch (JSONException e) {
                        ErrorReporter.report(e);
                        this.owner.progressDialog.dismiss();
                        return;
                    }
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    this.owner.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 4: {
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    try {
                        JSONObject jsonObject = new JSONObject(addMoney.getMessage());
                        if (jsonObject.getString("status").equals("true")) {
                            JSONObject data = jsonObject.getJSONObject("data");
                            String url = data.getString("payment_url");
                            this.owner.transactionId = data.getString("order_id");
                            // Same flow as tag 3, but keyed on pugMode, with a
                            // PaytmPaymentJsBridge and PaymentWebClient tag 1.
                            if (this.owner.pugMode.equals("1")) {
                                this.owner.progressDialog.dismiss();
                                Intent intent = new Intent(this.owner.requireActivity().getApplicationContext(), ResultShowActivity.class);
                                intent.putExtra("resurl", url);
                                this.owner.startActivity(intent);
                            } else if (this.owner.pugMode.equals("3")) {
                                this.owner.context = this.owner.requireContext();
                                WebView.setWebContentsDebuggingEnabled(true);
                                WebView webView = new WebView(this.owner.requireContext());
                                webView.getSettings().setJavaScriptEnabled(true);
                                webView.setWebChromeClient(new WebChromeClient());
                                webView.addJavascriptInterface(new PaytmPaymentJsBridge(this.owner), "Android");
                                webView.setWebViewClient(new PaymentWebClient(this, webView, 1));
                                webView.loadUrl(url);
                            }
                        } else {
                            Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                            this.owner.progressDialog.dismiss();
                        }
                        return;
                    } catch (JSONException e) {
                        ErrorReporter.report(e);
                        this.owner.progressDialog.dismiss();
                        return;
                    }
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    this.owner.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 5: {
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    String message = addMoney.getMessage();
                    if (message == null || !message.startsWith("https://")) {
                        this.owner.progressDialog.dismiss();
                        Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    this.owner.progressDialog.dismiss();
                    this.owner.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(message)));
                    return;
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    this.owner.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 6: {
                AddMoney addMoney = (AddMoney) response.body();
                AddMoneyFragment fragment = this.owner;
                if (addMoney == null) {
                    fragment.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    try {
                        // The message is JSON whose data.upi_intent.bhim_link holds a URI; its
                        // query parameters pa, am and tr give the payee, the amount and the
                        // transaction reference.
                        JSONObject jsonObject = new JSONObject(addMoney.getMessage());
                        Log.d("pug data", "onResponse: " + jsonObject);
                        if (jsonObject.getString("status").equals("true")) {
                            Uri uri = Uri.parse(jsonObject.getJSONObject("data").getJSONObject("upi_intent").getString("bhim_link"));
                            String payeeAddress = uri.getQueryParameter("pa");
                            // am is parsed as a double before scaling, so am=150.5 becomes 15050.0
                            // in the call below.
                            String amount = uri.getQueryParameter("am");
                            String transactionRef = uri.getQueryParameter("tr");
                            // PhonePe takes the amount in paise.
                            fragment.launchPhonePeP2P(fragment.requireContext(), payeeAddress, Double.parseDouble(amount) * 100, transactionRef);
                        } else {
                            Toast.makeText(fragment.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                            fragment.progressDialog.dismiss();
                        }
                        return;
                    } catch (JSONException e) {
                        ErrorReporter.report(e);
                        this.owner.progressDialog.dismiss();
                        return;
                    }
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(fragment.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    fragment.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
            case 7: {
                // The body is a UserLogin here, not an AddMoney. A "true" status shows the wallet
                // after a rupee sign. A "false" status opens Login and finishes the fragment's
                // activity and those below it with the same affinity.
                UserLogin userLogin = (UserLogin) response.body();
                if (userLogin == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (userLogin.getStatus().equals("true")) {
                    this.owner.walletTextView.setText("₹ " + userLogin.getWallet());
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (userLogin.getStatus().equals("false")) {
                    this.owner.progressDialog.dismiss();
                    this.owner.startActivity(new Intent(this.owner.requireActivity().getApplicationContext(), Login.class));
                    this.owner.requireActivity().finishAffinity();
                    return;
                } else {
                    return;
                }
            }
            default: {
                // Handles the body the same way as tag 0: success dialog and cleared amount on
                // "true", toast on "false".
                AddMoney addMoney = (AddMoney) response.body();
                if (addMoney == null) {
                    this.owner.progressDialog.dismiss();
                    return;
                } else if (addMoney.getStatus().equals("true")) {
                    this.owner.progressDialog.dismiss();
                    this.owner.amountInput.getText().clear();
                    BankDetailsFragment.showSuccessDialog(this.owner.requireContext(), addMoney.getMessage());
                    return;
                } else if (addMoney.getStatus().equals("false")) {
                    Toast.makeText(this.owner.requireContext(), addMoney.getMessage(), Toast.LENGTH_SHORT).show();
                    this.owner.progressDialog.dismiss();
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
