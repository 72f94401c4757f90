/*
 * Holds one notice board entry, with every value given as a string.
 */
package com.lorrolin.user.api.response;

/**
 * One notice of the notice board (getNotice). Gson fills the fields from the JSON keys of the same name.
 */
public class Notice {
    /** Notice id. */
    public String id;
    /** Heading. */
    public String title;
    /** Body text. */
    public String message;
    /** Date, dd-MM-yyyy. */
    public String date;

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Day first, so text order is not date order.
     */
    public final String getDate() {
        return date;
    }
}
