package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

public final class BackgroundTaskRunnable implements Runnable {
    public final int taskType;

    public BackgroundTaskRunnable(int taskType) {
        this.taskType = taskType;
    }

    @Override
    public final void run() {
        // Task 0 only reads a static field and discards the value. Every other task type runs
        // CrashlyticsWorker.awaitMarker().
        switch (taskType) {
            case 0:
                int i = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            default:
                CrashlyticsWorker.awaitMarker();
                return;
        }
    }
}
