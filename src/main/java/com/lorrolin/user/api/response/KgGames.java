/*
 * Holds one row in three shapes: a market, a rate, or a chart round. Which fields mean what
 * depends on the call. Rate rows leave the time, status, result and chart fields null, and gotym
 * carries the rate instead of a time.
 */
package com.lorrolin.user.api.response;

/**
 * One market of today (testgetkgGamesUser), one rate row (getksRates, getkgRates, getJpRates:
 * gmnm is the bid type and gotym the rate) or one chart row (starChart, jackpotChart: gmnm is the
 * round, gotym its time). Gson fills the fields from the JSON keys of the same name.
 */
public class KgGames {
    /** Market, rate or round id. */
    public String id;
    /** Market name, bid type name or round name. */
    public String gmnm;
    /** Open time (hh:mm a), or the rate text for rate rows. */
    public String gotym;
    /** Close time (hh:mm a); null for rate rows. */
    public String gctym;
    /** Markets: "1" while bids are taken today, "0" when closed; null for rate rows. */
    public String status;
    /** Today's result (open panna-jodi-close panna with stars for what is not declared); null for rate rows. */
    public String result;
    /** Market kind, "kg"; "ks" or "jp" for rates and chart rows. */
    public String gtype;
    /** Page of the market's chart on the server; null for rate rows. */
    public String resurl;

    public final String getId() {
        return id;
    }

    /**
     * AbActivityCallback shows this as the left part of each rate line and grid cell, before " : "
     * and the rate.
     */
    public final String getGmnm() {
        return gmnm;
    }

    /**
     * For rate rows this is free text, not a time, so parsing it with an hh:mm a pattern only
     * suits market and chart rows.
     */
    public final String getGotym() {
        return gotym;
    }

    public final String getGctym() {
        return gctym;
    }

    /**
     * Compare as text with "1"; null on rate rows means a literal-first check reads it as closed.
     */
    public final String getStatus() {
        return status;
    }

    /**
     * Stars mark undeclared parts, so the string length stays the same before and after
     * declaration.
     */
    public final String getResult() {
        return result;
    }

    public final String getGtype() {
        return gtype;
    }

    public final String getResurl() {
        return resurl;
    }
}
