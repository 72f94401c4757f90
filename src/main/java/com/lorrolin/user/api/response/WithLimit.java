/*
 * Gives the withdraw range and the hours when requests are taken.
 */
package com.lorrolin.user.api.response;

/**
 * Withdraw limits and hours (withLimit). Gson fills the fields from the JSON keys of the same name.
 */
public class WithLimit {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Least points per request. */
    public String min;
    /** Most points per request. */
    public String max;
    /** Requests taken from this time, hh:mm a. */
    public String wopen;
    /** Requests taken until this time, hh:mm a. */
    public String wclose;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Parse both min and max before a range check; as text, "1000" sorts before "500".
     */
    public final String getMin() {
        return min;
    }

    public final String getMax() {
        return max;
    }

    /**
     * hh:mm a text, so a window that runs past midnight needs a close time earlier than the open
     * time to be handled.
     */
    public final String getWopen() {
        return wopen;
    }

    public final String getWclose() {
        return wclose;
    }
}
