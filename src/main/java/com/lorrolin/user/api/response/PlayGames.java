/*
 * Carries the A/B bid reply, with the wallet after the bid.
 */
package com.lorrolin.user.api.response;

/**
 * Reply of an A/B bid (playAB). Gson fills the fields from the JSON keys of the same name.
 */
public class PlayGames {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Balance after the bid; null when refused. */
    public String wallet;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Null when the bid is refused, so the old balance should stay shown unless status is "true".
     */
    public final String getWallet() {
        return wallet;
    }
}
