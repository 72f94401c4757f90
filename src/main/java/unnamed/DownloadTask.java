/*
 * Downloads an update APK and reports its progress on the update screen. A tag 9 task runs on a
 * worker thread: it posts DispatchRunnable 24, streams the URL into the Download folder, and posts
 * new tasks tagged 10, 11 or 12 to the handler, so the views change only on the handler's thread.
 * One class serves both roles: url is used only by tag 9 and progress only by tag 10.
 */
package unnamed;

import android.os.Environment;
import android.os.Handler;

import com.lorrolin.user.UpdateActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The update download and its screen updates, chosen by tag: 9 downloads url into
 * Download/Update.apk (run on a worker thread), 10 shows progress percent, 11 shows that the
 * file is ready and allows installing, 12 shows that the download failed.
 */
public final class DownloadTask implements Runnable {
    public final UpdateActivity activity;
    /** The file's https URL; null for the screen updates. */
    public final String url;
    /** The main thread's handler that the screen updates are posted to. */
    public final Handler handler;
    public final int tag;
    /** Percent downloaded, shown by tag 10. */
    public int progress;

    public DownloadTask(UpdateActivity activity, String url, Handler handler, int tag) {
        this.activity = activity;
        this.url = url;
        this.handler = handler;
        this.tag = tag;
    }

    @Override
    public final void run() {
        switch (tag) {
            case 9:
                download();
                break;
            case 10:
                activity.downloadProgress.setIndeterminate(false);
                activity.downloadProgress.setProgress(progress);
                activity.statusText.setText("Downloading... " + progress + "%");
                break;
            case 11:
                // The install button (ClickActionListener 11) installs only once this is false.
                activity.keepRunning = false;
                activity.downloadProgress.setIndeterminate(false);
                activity.downloadProgress.setProgress(100);
                activity.statusText.setText("Download complete");
                break;
            // Tag 12 and any unknown tag land here, and the bar's progress is left where it
            // stopped.
            default:
                activity.downloadProgress.setIndeterminate(false);
                activity.statusText.setText("Download failed. Contact to Admin");
                break;
        }
    }

    /** Writes where UpdateActivity.installApk reads: the Download folder of external storage. */
    private void download() {
        handler.post(new DispatchRunnable(24, activity));
        // The file name is taken from the screen's apkFileName.
        File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + activity.apkFileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            int length = connection.getContentLength();
            // The folder is created, if missing, before the file is opened.
            file.getParentFile().mkdirs();
            // try-with-resources closes both streams, so the file is complete on disk before tag
            // 11 is posted.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int shown = -1;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    // With no length given, the bar stays indeterminate until the end.
                    int percent = length > 0 ? (int) (done * 100 / length) : -1;
                    // A post is made only when the whole percent grows. With a 200000-byte file,
                    // the first 8192-byte read posts 4, and about 101 posts at most are made. With
                    // no length, percent stays at -1, never exceeds the starting value of shown,
                    // and nothing is posted.
                    if (percent > shown) {
                        shown = percent;
                        // Each post gets its own task, so a percent already in the queue is not
                        // changed by later reads.
                        DownloadTask step = new DownloadTask(activity, null, handler, 10);
                        step.progress = percent;
                        handler.post(step);
                    }
                }
            }
            handler.post(new DownloadTask(activity, null, handler, 11));
        } catch (IOException e) {
            ErrorLogger.report(e);
            handler.post(new DownloadTask(activity, null, handler, 12));
        }
    }
}
