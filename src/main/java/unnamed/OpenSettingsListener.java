/*
 * Dialog button handler that sends the user to the system date and time settings through the
 * adapter's context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * "Settings" of the automatic date and time warning: opens the system date and time settings.
 */
public final class OpenSettingsListener implements DialogInterface.OnClickListener {
    public final GameListAdapter host;

    public OpenSettingsListener(GameListAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Which button was pressed is ignored; only the settings screen is opened.
        host.context.startActivity(new Intent(Settings.ACTION_DATE_SETTINGS));
    }
}
