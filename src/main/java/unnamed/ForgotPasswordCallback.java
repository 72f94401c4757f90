package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.lorrolin.user.ConfPasswordActivity;
import com.lorrolin.user.ForgotPasswordActivity;
import com.lorrolin.user.api.response.AddMoney;
import com.lorrolin.user.api.response.Admin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * actionId selects which step of a request chain this callback handles. Id 2 handles checkUser,
 * and a "false" status leads to getAdmin (id 0). Id 0 with votp "0" requests createKey (id 1), and
 * votp "1" opens the password screen plus a wa.me link.
 */
public final class ForgotPasswordCallback implements Callback {
  public final int actionId;
  public final ForgotPasswordActivity activity;

  public ForgotPasswordCallback(final ForgotPasswordActivity activity, final int actionId) {
    this.actionId = actionId;
    this.activity = activity;
  }

  @Override
  public final void onResponse(Call call, Response response) {
    switch (actionId) {
      case 0:
        final Admin ud = (Admin) response.body();


        if (ud == null) {
          activity.progressDialog.dismiss();
        } else if (ud.getStatus().equals("false")) {
          activity.progressDialog.dismiss();

        } else if (ud.getStatus().equals("true")) {
          if (ud.getVotp().equals("0")) {
            String temSt = activity.numberField.getText().toString();
            ApiClient.getApi().createKey(temSt).enqueue(new ForgotPasswordCallback(activity, 1));


          } else if (ud.getVotp().equals("1")) {
            Intent passwordIntent = new Intent(activity.getApplicationContext(), ConfPasswordActivity.class);
            passwordIntent.putExtra("rmob", activity.numberField.getText().toString());
            activity.startActivity(passwordIntent);


            // Spaces in the message are pre-encoded as %20. The number field text is appended as
            // typed.
            final String whatsappUrl = "https://wa.me/" + ud.getWapp() + "?text=%20Hi%20Admin%20" +
                    "Change%20Password%20" + activity.numberField.getText().toString();
            // This activity starts after ConfPasswordActivity, so the link opens on top of it.
            final Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(Uri.parse(whatsappUrl));
            activity.startActivity(whatsappIntent);


          }

          activity.progressDialog.dismiss();
        }


        break;
      case 1:
        final AddMoney ts = (AddMoney) response.body();


        if (ts == null) {
          activity.progressDialog.dismiss();
        } else if (ts.getStatus().equals("false")) {
          Toast.makeText(activity.getApplicationContext(), ts.getMessage(), Toast.LENGTH_SHORT).show();

        } else if (ts.getStatus().equals("true")) {
          // Only a "true" status moves on to the confirm-password screen, passing the number as
          // "rmob".
          Intent passwordIntent = new Intent(activity.getApplicationContext(), ConfPasswordActivity.class);
          passwordIntent.putExtra("rmob", activity.numberField.getText().toString());
          activity.startActivity(passwordIntent);


          activity.progressDialog.dismiss();
        }


        break;
      default:
        final AddMoney ds = (AddMoney) response.body();


        if (ds == null) {
          activity.progressDialog.dismiss();
        } else if (ds.getStatus().equals("false")) {
          // The dialog stays up across the chained getAdmin request, which is handled as id 0.
          activity.progressDialog.show();
          ApiClient.getApi().getAdmin().enqueue(new ForgotPasswordCallback(activity, 0));


        } else if (ds.getStatus().equals("true")) {
          activity.progressDialog.dismiss();
          Toast.makeText(activity.getApplicationContext(), ds.getMessage(), Toast.LENGTH_SHORT).show();

        }


        break;
    }
  }


  @Override
  public final void onFailure(Call call, Throwable th) {
    switch (actionId) {
      case 0:
        activity.progressDialog.dismiss();
        ErrorToast.show(th, activity.getApplicationContext(), Toast.LENGTH_SHORT);
        break;
      case 1:
        ErrorToast.show(th, activity.getApplicationContext(), Toast.LENGTH_SHORT);
        break;
      default:
        ErrorToast.show(th, activity.getApplicationContext(), Toast.LENGTH_SHORT);
        break;
    }
  }
}
