/*
 * One WebViewClient serves three uses, chosen by tag. http and https navigation stays inside the
 * WebView, and every other scheme is handed to the system. For the payment tags it injects a
 * script after each page load, and that script reports the page's QR image back through the
 * bridge. Errors go to the dialog for tag 2; for the other tags they dismiss the fragment's
 * progress dialog and show a toast. owner and extra are untyped, so each tag must be paired with
 * the right objects or the casts fail.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * Pages opened in a WebView. Tag 2: ResultShowActivity's page (owner the activity, extra its
 * error AlertDialog). Tags 0 and 1: a payment page loaded out of sight (owner the PaymentCallback,
 * extra the WebView); once loaded, its QR code image goes as a data URL to the page's "Android"
 * bridge (PaymentJsBridge for 0, PaytmPaymentJsBridge for 1), "" when the page has none. Links that
 * are not http(s) (upi://, intent:...) open in the app that handles them.
 */
public final class PaymentWebClient extends WebViewClient {
    public final Object owner;
    public final Object extra;
    public final int tag;

    public PaymentWebClient(Object owner, Object extra, int tag) {
        this.owner = owner;
        this.extra = extra;
        this.tag = tag;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false lets the WebView load web URLs itself.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(view.getContext(), "No UPI app found, please install one to continue", Toast.LENGTH_SHORT).show();
        }
        // True on both paths, so the WebView never tries to load a non-web scheme itself, even
        // when no app took it.
        return true;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        if (tag != 2) {
            // A canvas is preferred over an img. A canvas is exported as PNG data, an img passes
            // its src unchanged, and "" is sent when neither exists. The script's result is not
            // used.
            view.evaluateJavascript("(function(){var c=document.querySelector('canvas'),i=document.querySelector('img');"
                    + "Android.sendImage(c?c.toDataURL('image/png'):i?i.src:'');})()", null);
        }
    }

    @Override
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (tag == 2) {
            AlertDialog dialog = (AlertDialog) extra;
            dialog.setTitle("Error");
            dialog.setMessage(description);
            dialog.show();
        } else {
            // For tags 0 and 1, owner must be a PaymentCallback whose owner is the fragment with
            // the open progress dialog.
            AddMoneyFragment fragment = ((PaymentCallback) owner).owner;
            fragment.progressDialog.dismiss();
            Toast.makeText(fragment.requireContext(), description, Toast.LENGTH_SHORT).show();
        }
    }
}
