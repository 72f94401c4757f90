/*
 * Runs the update flow against a backend that announces a newer version: the splash shows an
 * update dialog instead of routing on, and UpdateActivity downloads the package to external
 * storage and hands it to the installer through a content URI. The seed's version is raised before
 * each test and put back after, because the server is shared by all test classes. The second test
 * covers declining, which finishes the splash, and a download that fails.
 */
package com.lorrolin.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.OpenableColumns;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipInputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The server announces version 1.1 to this 1.0 app: the splash asks, the update screen downloads and offers install. */
@RunWith(RobolectricTestRunner.class)
public class UpdateTest {
    final AppHost host = new AppHost();

    @Before
    public void newerVersionOnServer() throws Exception {
        // The app reports 1.0, so 1.1 in the seed makes the splash's version check see an update.
        AppHost.server().seed.getAsJsonObject("version").addProperty("ver", "1.1");
    }

    @After
    public void restoreVersion() {
        // Restoring matters because the seed lives in the shared server and later tests expect no
        // update prompt.
        AppHost.server.seed.getAsJsonObject("version").addProperty("ver", "1.0");
    }

    /** Launches the splash and waits for its update dialog; asserts it routed nowhere else. */
    Dialog splashAsksToUpdate() {
        // Null forces the splash to fetch its configuration again, and the version with it.
        SplashActivity.baseUrl = null;
        host.launch(SplashActivity.class, new Intent());
        assertTrue(AppHost.runUntil(() -> ShadowDialog.getLatestDialog() != null, 10000));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("A new version 1.1 is available", ((TextView) d.findViewById(R.id.card_title)).getText().toString());
        // Nothing started means the dialog held back the normal route on.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        return d;
    }

    @Test
    public void newerVersionDownloadsAndOffersInstall() throws Exception {
        Dialog d = splashAsksToUpdate();
        // card_otime is the dialog's update button, which opens UpdateActivity.
        d.findViewById(R.id.card_otime).performClick();
        Activity next = host.awaitNext(5000);
        assertTrue(String.valueOf(next), next instanceof UpdateActivity);
        UpdateActivity update = (UpdateActivity) next;
        // The download address is the server's HTTPS host.
        assertEquals(AppHost.server.httpsHost(), update.downloadUrl);

        assertTrue(update.statusText.getText().toString(),
                AppHost.runUntil(() -> update.statusText.getText().toString().equals("Download complete"), 15000));
        // The progress bar reads 100 only once the whole file has arrived.
        assertEquals(100, update.downloadProgress.getProgress());

        // The package installer of the device takes apk content URIs.
        Application app = RuntimeEnvironment.getApplication();
        // Registers an installer activity whose filter matches VIEW intents for apk content URIs,
        // so the install intent resolves to it as it would on a device.
        ComponentName installer = new ComponentName("com.android.packageinstaller", "com.android.packageinstaller.InstallStart");
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("content");
        filter.addDataType("application/vnd.android.package-archive");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(installer);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(installer, filter);

        update.installButton.performClick();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertNotNull(install);
        assertEquals(installer, install.resolveActivity(app.getPackageManager()));
        Uri uri = install.getData();
        assertEquals("content://com.lorrolin.user.provider/download/Update.apk", uri.toString());
        // Without the read grant the installer could not open the provider's URI.
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The FileProvider names the downloaded file to the installer; it holds what the server sent.
        File apk = new File(Environment.getExternalStorageDirectory(), "Download/Update.apk");
        // Querying the provider returns the name and size it reports; the size must equal the
        // file's length on disk.
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("Update.apk", c.getString(c.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(apk.length(), c.getLong(c.getColumnIndex(OpenableColumns.SIZE)));
        }
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(apk))) {
            // The first zip entry and its text show the file is the package the server serves for
            // version 1.1.
            assertEquals("version.txt", zip.getNextEntry().getName());
            assertEquals("com.lorrolin.user 1.1\n", new String(zip.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void exitClosesTheAppAndAFailedDownloadIsNotInstalled() throws Exception {
        Dialog d = splashAsksToUpdate();
        // card_ctime declines: the splash finishes and no activity is started.
        d.findViewById(R.id.card_ctime).performClick();
        assertTrue(host.current.get().isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

        // Nothing listens on a port just freed: the download fails and install only asks to wait.
        int closed;
        // Binds an ephemeral port and closes it at once, leaving a port with no listener.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        // The url extra carries host and port only, with no scheme.
        UpdateActivity update = host.launch(UpdateActivity.class, new Intent().putExtra("url", "127.0.0.1:" + closed));
        assertTrue(AppHost.runUntil(() -> update.statusText.getText().toString().equals("Download failed. Contact to Admin"), 15000));
        update.installButton.performClick();
        // After a failed download, install only shows this toast and starts no installer.
        assertEquals("Wait for a while to complete download before installing", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
