/*
 * Handles BankDetailsFragment's Retrofit replies and writes straight into its fields and views.
 * The public-IP reply, whether it succeeds or fails, always chains the profile request with tag 3,
 * so the form is filled after the IP is stored or given up. Every other tag first dismisses the
 * progress dialog.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.lorrolin.user.api.response.IFSC;
import com.lorrolin.user.api.response.Profile;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * BankDetailsFragment's replies by tag: 0 the public IP (then the saved details are asked for,
 * tag 3), 1 the IFSC check (the bank's name, or "Invalid IFSC CODE"; only a known code brings the
 * save button back), 2 the save, 3 the saved details into the form.
 */
public final class BankDetailsCallback implements Callback {
    public final BankDetailsFragment bank;
    public final int tag;

    public BankDetailsCallback(BankDetailsFragment bank, int tag) {
        this.bank = bank;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Object body = response.body();
        switch (tag) {
            case 0:
                if (body != null) {
                    // A null body leaves publicIp as it was.
                    bank.publicIp = body.toString().trim();
                }
                ApiClient.getApi().getProfile(bank.userMobile, bank.sessionId).enqueue(new BankDetailsCallback(bank, 3));
                return;
            case 1: {
                bank.progressDialog.dismiss();
                IFSC ifsc = (IFSC) body;
                // A null body, or any status other than "true", counts as an invalid code.
                if (ifsc != null && "true".equals(ifsc.getStatus())) {
                    bank.bankName = ifsc.getBank();
                    bank.bankNameText.setText(bank.bankName);
                    bank.saveButton.setVisibility(View.VISIBLE);
                } else {
                    // The save button's visibility is left as it was here.
                    bank.bankNameText.setText("Invalid IFSC CODE");
                }
                return;
            }
            case 2: {
                bank.progressDialog.dismiss();
                IFSC saved = (IFSC) body;
                // A refused save only dismisses the dialog and shows no message.
                if (saved == null) {
                    return;
                }
                if ("true".equals(saved.getStatus())) {
                    BankDetailsFragment.showSuccessDialog(bank.getContext(), saved.getMessage());
                } else {
                    Toast.makeText(bank.getContext(), saved.getMessage(), Toast.LENGTH_SHORT).show();
                }
                return;
            }
            default: {
                bank.progressDialog.dismiss();
                Profile profile = (Profile) body;
                if (profile == null || !"true".equals(profile.getStatus())) {
                    return;
                }
                bank.holderNameInput.setText(profile.getHolder());
                bank.accountNumberInput.setText(profile.getAccount());
                bank.ifscInput.setText(profile.getIfsc());
                // An empty bank name shows the placeholder "Bank Name" instead of a blank.
                bank.bankNameText.setText(profile.getBank().isEmpty() ? "Bank Name" : profile.getBank());
                bank.upiInput.setText(profile.getUpi());
                // Only a non-empty UPI id moves the spinner; an empty one keeps its current
                // selection.
                if (!profile.getUpi().isEmpty()) {
                    bank.paymentSpinner.setSelection(4);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // A failed IP lookup shows nothing, and the details are still fetched with tag 3, whose
        // reply dismisses the progress dialog.
        if (tag == 0) {
            ApiClient.getApi().getProfile(bank.userMobile, bank.sessionId).enqueue(new BankDetailsCallback(bank, 3));
            return;
        }
        bank.progressDialog.dismiss();
        ErrorToast.show(throwable, bank.getContext(), Toast.LENGTH_SHORT);
    }
}
