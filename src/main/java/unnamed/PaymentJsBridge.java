/*
 * Receives the QR image that a hidden payment page reports from JavaScript. It stores the image on
 * the fragment and hands off to a DispatchRunnable. When no usable image arrives, it posts a
 * failure step to the main thread instead. The tag and step are constructor arguments, so a
 * subclass can reuse the same flow with other values.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;

/**
 * The "Android" object of a hidden payment page (PaymentWebClient tag 0): the page's QR image is
 * shared to GPay by DispatchRunnable tag 1.
 */
public class PaymentJsBridge {
    public final AddMoneyFragment fragment;
    /** DispatchRunnable tag that handles the image. */
    public final int tag;
    /** PaymentStepRunnable step posted when the page has no image. */
    public final int noImageStep;

    public PaymentJsBridge(AddMoneyFragment fragment) {
        this(fragment, 1, 4);
    }

    public PaymentJsBridge(AddMoneyFragment fragment, int tag, int noImageStep) {
        this.fragment = fragment;
        this.tag = tag;
        this.noImageStep = noImageStep;
    }

    /** Called by the page on its JavaScript thread with a data URL (header,base64) or "". */
    @JavascriptInterface
    public final void sendImage(String dataUrl) {
        // A data URL needs a comma between its header and payload, so null, "" or any string
        // without a comma counts as no image.
        if (dataUrl == null || dataUrl.indexOf(',') < 0) {
            // The bridge is not on the main thread, so the failure step is posted to the main
            // looper before it touches the fragment's dialog.
            new Handler(Looper.getMainLooper()).post(new PaymentStepRunnable(fragment, noImageStep));
            return;
        }
        // Stored before dispatch so the runnable can read it from the fragment.
        fragment.qrImageDataUrl = dataUrl;
        // Runs synchronously on the calling JavaScript thread; it is not posted.
        new DispatchRunnable(tag, this).run();
    }
}
