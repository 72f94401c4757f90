/*
 * Handles the wallet reply. The dialog is always dismissed first. A status other than "true" shows
 * the server message, a balance below the amount marks the amount field, and only a sufficient
 * balance calls sendAmount. tag is stored but never read.
 */
package unnamed;

import android.widget.Toast;

import com.lorrolin.user.api.response.UserLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tag 1: the wallet reply (userBal) asked for before an amount form is sent. An amount above the
 * balance is refused on the amount field; otherwise the form's sendAmount sends it. No other tag
 * is used.
 */
public final class WalletResponseCallback implements Callback<UserLogin> {
    public final AmountFormFragment form;
    public final int tag;

    public WalletResponseCallback(AmountFormFragment form, int tag) {
        this.form = form;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call<UserLogin> call, Response<UserLogin> response) {
        form.progressDialog.dismiss();
        UserLogin user = response.body();
        // A reply with no body, such as an HTTP error response, ends without any message.
        if (user == null) {
            return;
        }
        if (!user.getStatus().equals("true")) {
            Toast.makeText(form.requireContext(), user.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (Float.parseFloat(user.getWallet()) < Float.parseFloat(form.amount)) {
            form.amountInput.requestFocus();
            form.amountInput.setError("Insufficient balance");
        } else {
            form.sendAmount();
        }
    }

    @Override
    public final void onFailure(Call<UserLogin> call, Throwable t) {
        form.progressDialog.dismiss();
        ErrorToast.show(t, form.requireContext(), Toast.LENGTH_SHORT);
    }
}
