/*
 * Describes one bid line, or, for the order check, only its status and message. Every value,
 * including points and dates, arrives as a string, so sums need parsing.
 */
package com.lorrolin.user.api.response;

/**
 * One bid of the user (getBidHistory); getOrder fills only status and message (the order state). Gson fills the fields from the JSON keys of the same name.
 */
public class BidHistory {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Bid id. */
    public String id;
    /** Market or round name the bid is on. */
    public String game;
    /** Bid type name (Single Digit, Jodi...). */
    public String type;
    /** The number played. */
    public String digit;
    /** Points played. */
    public String amount;
    /** Declared result of that market and date, or "***" while none. */
    public String result;
    /** Points won, "0" while lost or pending. */
    public String won;
    /** Date and time of the bid, dd-MM-yyyy HH:mm. */
    public String date;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Also identifies the bid in Winners, whose id field holds a bid id as well.
     */
    public final String getId() {
        return id;
    }

    public final String getGame() {
        return game;
    }

    public final String getType() {
        return type;
    }

    public final String getDigit() {
        return digit;
    }

    /**
     * A string; adding amounts needs parsing first, e.g. "10" and "20" concatenate to "1020" as
     * text.
     */
    public final String getAmount() {
        return amount;
    }

    /**
     * "***" is a placeholder string, not null, so a pending bid is found by comparing with it.
     */
    public final String getResult() {
        return result;
    }

    public final String getWon() {
        return won;
    }

    /**
     * Day comes first, so sorting these strings as text does not give time order; parse them
     * before comparing.
     */
    public final String getDate() {
        return date;
    }
}
