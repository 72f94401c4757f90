/*
 * Handles the replies in a password-recovery chain started from ForgotPasswordActivity, where
 * actionId says which call a reply belongs to. A user check (any id but 0 or 1) that returns
 * status "false" leads to an admin lookup (id 0). If the admin's votp is "0", a key request
 * follows (id 1). If it is "1", ConfPasswordActivity opens along with a chat link to the admin. A
 * successful key request also opens ConfPasswordActivity. Each time the mobile number is read
 * again from numberField.
 */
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

public final class ForgotPasswordCallback implements Callback {
  /**
   * 0 marks the admin reply, 1 the key reply, and any other value the user-check reply.
   */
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
        final Admin admin = (Admin) response.body();


        // A null body only dismisses the dialog; statuses are compared as the strings "true" and
        // "false", and any other status takes no action.
        if (admin == null) {
          activity.progressDialog.dismiss();
        } else if (admin.getStatus().equals("false")) {
          activity.progressDialog.dismiss();

        } else if (admin.getStatus().equals("true")) {
          if (admin.getVotp().equals("0")) {
            String mobile = activity.numberField.getText().toString();
            ApiClient.getApi().createKey(mobile).enqueue(new ForgotPasswordCallback(activity, 1));


          } else if (admin.getVotp().equals("1")) {
            Intent passwordIntent = new Intent(activity.getApplicationContext(), ConfPasswordActivity.class);
            passwordIntent.putExtra("rmob", activity.numberField.getText().toString());
            activity.startActivity(passwordIntent);


            // The admin number from getWapp and the entered mobile are joined into a URL whose
            // message text is already percent-encoded; ACTION_VIEW lets the system choose an app
            // to open it.
            final String whatsappUrl = "https://wa.me/" + admin.getWapp() + "?text=%20Hi%20Admin%20" +
                    "Change%20Password%20" + activity.numberField.getText().toString();
            final Intent whatsappIntent = new Intent(Intent.ACTION_VIEW);
            whatsappIntent.setData(Uri.parse(whatsappUrl));
            activity.startActivity(whatsappIntent);


          }

          activity.progressDialog.dismiss();
        }


        break;
      case 1:
        final AddMoney keyReply = (AddMoney) response.body();


        if (keyReply == null) {
          activity.progressDialog.dismiss();
        } else if (keyReply.getStatus().equals("false")) {
          Toast.makeText(activity.getApplicationContext(), keyReply.getMessage(), Toast.LENGTH_SHORT).show();

        } else if (keyReply.getStatus().equals("true")) {
          Intent passwordIntent = new Intent(activity.getApplicationContext(), ConfPasswordActivity.class);
          passwordIntent.putExtra("rmob", activity.numberField.getText().toString());
          activity.startActivity(passwordIntent);


          activity.progressDialog.dismiss();
        }


        break;
      default:
        final AddMoney userCheck = (AddMoney) response.body();


        if (userCheck == null) {
          activity.progressDialog.dismiss();
        } else if (userCheck.getStatus().equals("false")) {
          // Status "false" from the user check keeps the dialog up and moves on to the admin
          // lookup; "true" dismisses it and shows the server's message.
          activity.progressDialog.show();
          ApiClient.getApi().getAdmin().enqueue(new ForgotPasswordCallback(activity, 0));


        } else if (userCheck.getStatus().equals("true")) {
          activity.progressDialog.dismiss();
          Toast.makeText(activity.getApplicationContext(), userCheck.getMessage(), Toast.LENGTH_SHORT).show();

        }


        break;
    }
  }


  @Override
  public final void onFailure(Call call, Throwable th) {
    // Every id shows the error as a toast; only id 0 also dismisses the dialog.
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
