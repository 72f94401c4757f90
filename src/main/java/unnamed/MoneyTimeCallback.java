/*
 * Turns the deposit-hours reply into the payment sheet's state. It closes the progress dialog and
 * sets each method button's visibility from its flag. Only when deposits are open does it copy the
 * server's payment settings into the fragment for the pages opened later.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.lorrolin.user.api.response.AddMoney;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of checkMoneyTime for the payment sheet: shows only the methods the server offers and keeps
 * their UPI ids, least amounts and page modes in the fragment (pugMinAmount serves both the second
 * UPI page and the PhonePe intent). Outside the deposit hours every method is hidden and the
 * server's reason is shown.
 */
public final class MoneyTimeCallback implements Callback {
    /**
     * Must be set, together with the buttons, before a reply arrives.
     */
    public AddMoneyFragment fragment;
    public Button gpButton, ppButton, ptmButton, apiButton, ugButton, pugButton, capiButton, ppugButton;

    @Override
    public final void onResponse(Call call, Response response) {
        AddMoney time = (AddMoney) response.body();
        fragment.progressDialog.dismiss();
        // A null body, as for an unsuccessful status, counts as closed.
        boolean open = time != null && "true".equals(time.getStatus());
        // When closed every flag is null, so every button is hidden, including ones an earlier
        // reply showed.
        show(gpButton, open ? time.getGp() : null);
        show(ppButton, open ? time.getPp() : null);
        show(ptmButton, open ? time.getPtm() : null);
        show(apiButton, open ? time.getApi() : null);
        show(ugButton, open ? time.getUg() : null);
        show(pugButton, open ? time.getPug() : null);
        show(capiButton, open ? time.getCapi() : null);
        show(ppugButton, open ? time.getPpug() : null);
        if (!open) {
            // A null body hides everything without a message.
            if (time != null) {
                Toast.makeText(fragment.requireContext(), time.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Reached only when open; a closed reply leaves earlier values in the fragment.
        fragment.gpUpiId = time.getGpupi();
        fragment.ptmUpiId = time.getPtmupi();
        fragment.ppUpiId = time.getPpupi();
        fragment.ppMinAmount = time.getPpmin();
        fragment.ptmMinAmount = time.getPtmmin();
        fragment.gpMinAmount = time.getGpmin();
        fragment.apiMinAmount = time.getApimin();
        fragment.ugMinAmount = time.getUgmin();
        fragment.ugMode = time.getUgmode();
        fragment.pugMinAmount = time.getPugmin();
        fragment.pugMode = time.getPugmode();
        fragment.capiMinAmount = time.getCapimin();
    }

    /** The button shows only when flag is "1". */
    public static void show(Button button, String flag) {
        // For example, "1" shows the button, while "0", "true" or null gives GONE, which also
        // frees the button's space.
        button.setVisibility("1".equals(flag) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        fragment.progressDialog.dismiss();
        // Button visibility is left as it was on failure.
        ErrorToast.show(throwable, fragment.requireContext(), Toast.LENGTH_SHORT);
    }
}
