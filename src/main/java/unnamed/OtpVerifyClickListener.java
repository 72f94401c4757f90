/*
 * Gathers the OTP from the dialog's boxes and checks that the joined length equals the number of
 * boxes. It then sends the bank details with the fragment's session, IP and selected payment
 * method.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import java.util.ArrayList;

/**
 * Verify of the bank details' OTP dialog: sends the details with the four digits as the key
 * (valBankx); BankDetailsCallback tag 2 takes the reply.
 */
public final class OtpVerifyClickListener implements DialogInterface.OnClickListener {
    public final BankOtpCallback callback;
    /** The dialog's four boxes. */
    public final ArrayList fields;
    public final String mobile, holder, account, ifsc, payment;

    public OtpVerifyClickListener(BankOtpCallback callback, ArrayList fields, String mobile, String holder,
                           String account, String ifsc, String payment) {
        this.callback = callback;
        this.fields = fields;
        this.mobile = mobile;
        this.holder = holder;
        this.account = account;
        this.ifsc = ifsc;
        this.payment = payment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The callback's field holds the bank fragment here; its dialog, session and IP are read
        // from it.
        BankDetailsFragment bank = (BankDetailsFragment) callback.fragmentOrCheckableIds;
        StringBuilder otp = new StringBuilder();
        for (Object field : fields) {
            otp.append(((EditText) field).getText().toString().trim());
        }
        // Trimmed and joined, boxes "1", "2", "", "4" give "124", length 3 rather than 4, so a
        // toast shows and nothing is sent.
        if (otp.length() != fields.size()) {
            Toast.makeText(bank.getContext(), "Enter OTP", Toast.LENGTH_SHORT).show();
            return;
        }
        bank.progressDialog.show();
        String method = bank.paymentSpinner.getSelectedItem().toString();
        // The progress dialog is already showing; the reply goes to BankDetailsCallback with tag
        // 2.
        ApiClient.getApi().getIFSC(mobile, bank.sessionId, ifsc, holder, account, payment, otp.toString(), bank.publicIp, method)
                .enqueue(new BankDetailsCallback(bank, 2));
    }
}
