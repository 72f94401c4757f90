/*
 * Stores the server's share text on the drawer activity for later use by the Share button; nothing
 * is shown on success.
 */
package unnamed;

import android.widget.Toast;

import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.api.response.Withdraw;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tag 4: the share text (getShare) for the drawer's Share button, kept in DrawerActivity's
 * shareText. No other tag is used.
 */
public final class RequestCallback implements Callback<Withdraw> {
    public final int tag;
    public final Object target;

    public RequestCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public final void onResponse(Call<Withdraw> call, Response<Withdraw> response) {
        Withdraw share = response.body();
        // Only a reply whose status is the string "true" updates shareText. A missing body or any
        // other status keeps the previous value.
        if (share != null && "true".equals(share.getStatus())) {
            ((DrawerActivity) target).shareText = share.getMessage();
        }
    }

    @Override
    public final void onFailure(Call<Withdraw> call, Throwable t) {
        // target is cast to DrawerActivity on both paths, so it must be one.
        ErrorToast.show(t, ((DrawerActivity) target).getApplicationContext(), Toast.LENGTH_SHORT);
    }
}
