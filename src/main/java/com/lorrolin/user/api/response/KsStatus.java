/*
 * Carries the two flags that decide whether the Starline and Jackpot switch labels are shown.
 */
package com.lorrolin.user.api.response;

/**
 * Whether Starline and Jackpot take bids (getKsStaus, getJackpotStaus). Gson fills the fields from the JSON keys of the same name.
 */
public class KsStatus {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** "1" while Starline has an open round today, "0" otherwise. */
    public String ks;
    /** "1" while Jackpot has an open round today, "0" otherwise. */
    public String jp;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * AbActivityCallback tag 6 reads this value; only exactly "1" shows the label, so null hides
     * it.
     */
    public final String getKs() {
        return ks;
    }

    /**
     * Read by AbActivityCallback tag 7 under the same "1" rule.
     */
    public final String getJp() {
        return jp;
    }
}
