/*
 * Gives a market's open and close times now, as hh:mm a strings.
 */
package com.lorrolin.user.api.response;

/**
 * A market's sessions now (timesNowKg). Gson fills the fields from the JSON keys of the same name.
 */
public class TimesNowKg {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Open time, hh:mm a. */
    public String gotym;
    /** Close time, hh:mm a. */
    public String gctym;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Parse with a 12-hour pattern and AM/PM marker before comparing with the clock; as text,
     * "12:30 PM" would sort after "01:00 PM".
     */
    public final String getGotym() {
        return gotym;
    }

    /**
     * Same format as the open time; both must be parsed with the same pattern for a comparison to
     * hold.
     */
    public final String getGctym() {
        return gctym;
    }
}
