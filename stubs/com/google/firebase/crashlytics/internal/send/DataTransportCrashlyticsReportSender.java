// Stand-in for Crashlytics' DataTransportCrashlyticsReportSender (firebase-crashlytics): only the
// default report transform that ActionDispatcher applies: the report as JSON bytes.
package com.google.firebase.crashlytics.internal.send;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

public class DataTransportCrashlyticsReportSender {
    /** The report encoded as UTF-8 JSON. */
    public static Object defaultTransform(CrashlyticsReport report) {
        // Gson here, while Crashlytics encodes with its own report encoder.
        return new Gson().toJson(report).getBytes(StandardCharsets.UTF_8);
    }
}
