// Stand-in for datatransport's AlarmManagerSchedulerBroadcastReceiver (transport-runtime): the
// receiver with its static field a that BackgroundTaskRunnable reads. No alarms are scheduled here.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    /** Read and dropped by BackgroundTaskRunnable; always 0. */
    public static int a;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
