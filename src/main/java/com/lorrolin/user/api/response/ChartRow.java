/*
 * Holds one chart date with its open panna, jodi and close panna, each given as digits or stars
 * while undeclared.
 */
package com.lorrolin.user.api.response;

/**
 * One date of a market's chart (get_results). Gson fills the fields from the JSON keys of the same name.
 */
public class ChartRow {
    /** Result date, dd-MM-yyyy. */
    public String date;
    /** Open panna, "***" while not declared. */
    public String open;
    /** Jodi (two digits), "**" while not declared, one star for the missing half. */
    public String jodi;
    /** Close panna, "***" while not declared. */
    public String close;

    public final String getDate() {
        return date;
    }

    public final String getOpen() {
        return open;
    }

    /**
     * Two characters long; a single star stands for whichever half is not declared yet.
     */
    public final String getJodi() {
        return jodi;
    }

    public final String getClose() {
        return close;
    }
}
