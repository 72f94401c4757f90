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
 * their UPI ids, least amounts and page modes in the fragment's pendingValue fields (1 GPay UPI,
 * 2 Paytm UPI, 3 PhonePe UPI, 4 PhonePe min, 5 Paytm min, 6 GPay min, 7 gateway min, 8 UPI page
 * min, 9 its mode, 10 second UPI page and PhonePe intent min, 11 its mode, 12 cash min). Outside
 * the deposit hours every method is hidden and the server's reason is shown.
 */
public final class MoneyTimeCallback implements Callback {
    public AddMoneyFragment fragment;
    public Button gpButton, ppButton, ptmButton, apiButton, ugButton, pugButton, capiButton, ppugButton;

    @Override
    public final void onResponse(Call call, Response response) {
        AddMoney time = (AddMoney) response.body();
        AddMoneyFragment f = fragment;
        f.progressDialog.dismiss();
        boolean open = time != null && "true".equals(time.getStatus());
        show(gpButton, open ? time.getGp() : null);
        show(ppButton, open ? time.getPp() : null);
        show(ptmButton, open ? time.getPtm() : null);
        show(apiButton, open ? time.getApi() : null);
        show(ugButton, open ? time.getUg() : null);
        show(pugButton, open ? time.getPug() : null);
        show(capiButton, open ? time.getCapi() : null);
        show(ppugButton, open ? time.getPpug() : null);
        if (!open) {
            if (time != null) {
                Toast.makeText(f.requireContext(), time.getMessage(), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        f.pendingValue1 = time.getGpupi();
        f.pendingValue2 = time.getPtmupi();
        f.pendingValue3 = time.getPpupi();
        f.pendingValue4 = time.getPpmin();
        f.pendingValue5 = time.getPtmmin();
        f.pendingValue6 = time.getGpmin();
        f.pendingValue7 = time.getApimin();
        f.pendingValue8 = time.getUgmin();
        f.pendingValue9 = time.getUgmode();
        f.pendingValue10 = time.getPugmin();
        f.pendingValue11 = time.getPugmode();
        f.pendingValue12 = time.getCapimin();
    }

    /** The button shows only when flag is "1". */
    public static void show(Button button, String flag) {
        button.setVisibility("1".equals(flag) ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        fragment.progressDialog.dismiss();
        ErrorToast.show(throwable, fragment.requireContext(), Toast.LENGTH_SHORT);
    }
}
