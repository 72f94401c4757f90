/*
 * Routes the home screen's button clicks by tag, with one listener per button that reads the
 * fragment's activity, admin reply and preferences at click time. Tags 0 and 1 work inside the
 * host, which must be a DrawerActivity. Tags 2 and 3 start ABActivity, and any other tag opens
 * WhatsApp.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.lorrolin.user.ABActivity;
import com.lorrolin.user.DrawerActivity;
import com.lorrolin.user.R;

/**
 * The home screen's buttons, by tag: 0 add points (AddMoneyFragment), 1 withdraw (the drawer's
 * screen), 2 Starline and 3 Jackpot (ABActivity in mode "ks" or "ab"), 4 the admin on WhatsApp.
 */
public final class GamesFragmentClickListener implements View.OnClickListener {
    public final GamesFragment fragment;
    public final int tag;

    public GamesFragmentClickListener(GamesFragment fragment, int tag) {
        this.fragment = fragment;
        this.tag = tag;
    }

    @Override
    public final void onClick(View v) {
        GamesFragment f = fragment;
        switch (tag) {
            case 0: {
                // Add points is not in the drawer (its "Add Points" item opens the rates).
                DrawerActivity activity = (DrawerActivity) f.getActivity();
                activity.currentTab = "1";
                activity.getSupportActionBar().setTitle("Add Points");
                FragmentTransactionRef transaction = new FragmentTransactionRef(activity.getSupportFragmentManager());
                transaction.replaceContent(new AddMoneyFragment());
                transaction.commit(false);
                break;
            }
            case 1:
                ((DrawerActivity) f.getActivity()).showFragment(R.id.nav_about);
                break;
            case 2:
            case 3: {
                // "wap" is the admin's WhatsApp number once getAdmin has answered, else null and
                // ABActivity reads the stored one.
                Intent intent = new Intent(f.getActivity(), ABActivity.class);
                intent.putExtra("gm", tag == 2 ? "ks" : "ab");
                intent.putExtra("wap", f.admin == null ? null : f.admin.getWapp());
                f.getActivity().startActivity(intent);
                break;
            }
            default:
                // Tag 4 and any unlisted tag land here. The number is read from "wapp", which
                // GamesFragmentCallback stores when the getAdmin reply arrives.
                whatsApp(f.getActivity(), f.prefs.getString("wapp", ""));
                break;
        }
    }

    /** Opens a WhatsApp chat with number (digits with country code) through its web link. */
    public static void whatsApp(Context context, String number) {
        // ACTION_VIEW lets the system pick an app for the link, and startActivity throws
        // ActivityNotFoundException if none can handle it. The number is appended as it is,
        // without encoding.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + number)));
    }
}
