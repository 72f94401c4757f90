/*
 * Holds the home screen marquee text.
 */
package com.lorrolin.user.api.response;

/**
 * Marquee text of the home screen (get_text). Gson fills the fields from the JSON keys of the same name.
 */
public class TextResponse {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** The text; "" when none. */
    public String text;

    public final String getStatus() {
        return status;
    }

    /**
     * "" when there is none, so a marquee set from it simply shows nothing rather than failing.
     */
    public final String getText() {
        return text;
    }
}
