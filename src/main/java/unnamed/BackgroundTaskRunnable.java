/*
 * A Runnable whose single int, fixed at construction, decides what run() does, so one class can
 * serve as either a no-op task or a CrashlyticsWorker call.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class BackgroundTaskRunnable implements Runnable {
    public final int taskType;

    public BackgroundTaskRunnable(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        // Task 0 does nothing. Every other task type runs
        // CrashlyticsWorker.awaitMarker().
        switch (taskType) {
            case 0:
                return;
            default:
                CrashlyticsWorker.awaitMarker();
                return;
        }
    }
}
