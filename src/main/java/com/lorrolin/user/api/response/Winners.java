/*
 * Holds one winning bid with the points played and won, all as strings.
 */
package com.lorrolin.user.api.response;

/**
 * One winning bid of the user (doIWon). Gson fills the fields from the JSON keys of the same name.
 */
public class Winners {
    /** Bid id. */
    public String id;
    /** Market or round name. */
    public String game;
    /** Bid type name. */
    public String type;
    /** Number played. */
    public String digit;
    /** Points played. */
    public String amount;
    /** Points won. */
    public String won;
    /** Result date, dd-MM-yyyy. */
    public String date;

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
     * Points played as a string; the ratio won/amount needs both parsed, e.g. "10" and "95" give
     * 9.5.
     */
    public final String getAmount() {
        return amount;
    }

    /**
     * Points paid for the bid, not the wallet after it.
     */
    public final String getWon() {
        return won;
    }

    public final String getDate() {
        return date;
    }
}
