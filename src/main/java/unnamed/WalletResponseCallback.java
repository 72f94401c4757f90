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
    public final AmountFormFragment ref;
    public final int tag;

    public WalletResponseCallback(AmountFormFragment ref, int tag) {
        this.ref = ref;
        this.tag = tag;
    }

    @Override
    public final void onResponse(Call<UserLogin> call, Response<UserLogin> response) {
        ref.progressDialog.dismiss();
        UserLogin user = response.body();
        if (user == null) {
            return;
        }
        if (!user.getStatus().equals("true")) {
            Toast.makeText(ref.requireContext(), user.getMessage(), Toast.LENGTH_SHORT).show();
        } else if (Float.parseFloat(user.getWallet()) < Float.parseFloat(ref.amount)) {
            ref.amountInput.requestFocus();
            ref.amountInput.setError("Insufficient balance");
        } else {
            ref.sendAmount();
        }
    }

    @Override
    public final void onFailure(Call<UserLogin> call, Throwable t) {
        ref.progressDialog.dismiss();
        ErrorToast.show(t, ref.requireContext(), Toast.LENGTH_SHORT);
    }
}
