/*
 * Same image flow as its parent, but it dispatches with tag 2 and posts failure step 1 when no
 * image arrives.
 */
package unnamed;

/**
 * The "Android" object of a hidden payment page (PaymentWebClient tag 1): the page's QR code is
 * read and paid through Paytm by DispatchRunnable tag 2.
 */
public final class PaytmPaymentJsBridge extends PaymentJsBridge {

    public PaytmPaymentJsBridge(AddMoneyFragment fragment) {
        super(fragment, 2, 1);
    }
}
