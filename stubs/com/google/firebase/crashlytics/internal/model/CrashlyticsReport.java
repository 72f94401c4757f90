// Stand-in for Crashlytics' CrashlyticsReport (firebase-crashlytics): a crash report to send.
package com.google.firebase.crashlytics.internal.model;

public abstract class CrashlyticsReport {
}
