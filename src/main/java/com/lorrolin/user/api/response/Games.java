/*
 * Holds one round of today. AbActivityCallback copies its fields into a String array for the list
 * and the Play button.
 */
package com.lorrolin.user.api.response;

/**
 * One Starline or Jackpot round of today (getGamesStar, GetGmnm). Gson fills the fields from the JSON keys of the same name.
 */
public class Games {
    /** Round id, passed on as gmpos. */
    public String id;
    /** Round name. */
    public String gmnm;
    /** Round time, hh:mm a. */
    public String gtym;
    /** "1" while the round takes bids, "0" once its time has passed. */
    public String status;
    /** Today's result of the round, "***" while none. */
    public String result;
    /** "ks" for Starline, "ab" for Jackpot. */
    public String gtype;

    /**
     * Stored at index 0 of each row in AbActivityCallback and sent to PlayGamesActivity as gmpos.
     */
    public final String getId() {
        return id;
    }

    public final String getGmnm() {
        return gmnm;
    }

    public final String getGtym() {
        return gtym;
    }

    /**
     * Stored at index 3; AbActivityClickListener opens the first row whose value here is exactly
     * "1".
     */
    public final String getStatus() {
        return status;
    }

    public final String getResult() {
        return result;
    }

    /**
     * Values are "ks" or "ab", the same strings ABActivity switches between as its mode.
     */
    public final String getGtype() {
        return gtype;
    }
}
