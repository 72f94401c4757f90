/*
 * Reads and trims the IFSC field. An empty code marks the field with an error. Otherwise the
 * progress dialog shows and the code is sent with the user's mobile, session and public IP.
 */
package unnamed;

import android.view.View;

/** The bank form's Verify IFSC button: asks the server for the code's bank (BankDetailsCallback tag 1). */
public final class VerifyClickListener implements View.OnClickListener {
    public final BankDetailsFragment bank;

    public VerifyClickListener(BankDetailsFragment bank) {
        this.bank = bank;
    }

    @Override
    public final void onClick(View v) {
        bank.ifscCode = bank.ifscInput.getText().toString().trim();
        // Blank input returns before the dialog shows, so no request is made.
        if (bank.ifscCode.isEmpty()) {
            bank.ifscInput.requestFocus();
            bank.ifscInput.setError("Enter IFSC code");
            return;
        }
        bank.progressDialog.show();
        ApiClient.getApi().getIFSC(bank.userMobile, bank.sessionId, bank.ifscCode, "", "", "", "", bank.publicIp, "")
                .enqueue(new BankDetailsCallback(bank, 1));
    }
}
