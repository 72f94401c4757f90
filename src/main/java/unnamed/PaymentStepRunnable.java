/*
 * Finishes one step of the payment flow on the UI. The progress dialog always closes first, and a
 * toast appears only for failure steps.
 */
package unnamed;

import android.widget.Toast;

/**
 * Runs on the main thread after a step of the hidden-page payment (DispatchRunnable tags 1, 2):
 * 0 Paytm opens, 2 GPay opens, 3 GPay is missing, 1 and 4 the QR image could not be read or
 * saved. Each step ends the progress dialog; 1, 3 and 4 also tell the user.
 */
public final class PaymentStepRunnable implements Runnable {
    public final AddMoneyFragment fragment;
    public final int step;

    public PaymentStepRunnable(AddMoneyFragment fragment, int step) {
        this.fragment = fragment;
        this.step = step;
    }

    @Override
    public final void run() {
        fragment.progressDialog.dismiss();
        // Steps 0 and 2, and any unlisted step, only dismiss the dialog.
        if (step == 3) {
            Toast.makeText(fragment.requireContext(), "GPay is not installed", Toast.LENGTH_SHORT).show();
        } else if (step == 1 || step == 4) {
            Toast.makeText(fragment.requireContext(), "Could not read the payment QR code", Toast.LENGTH_SHORT).show();
        }
    }
}
