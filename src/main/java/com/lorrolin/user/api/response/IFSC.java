/*
 * Carries the result of checking and saving bank details, with the bank name resolved from the
 * IFSC code.
 */
package com.lorrolin.user.api.response;

/**
 * Bank check and save (valBankx). Gson fills the fields from the JSON keys of the same name.
 */
public class IFSC {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Bank name of the IFSC code; null when the code is refused. */
    public String bank;
    /** The IFSC code as checked. */
    public String ifsc;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Null when the code is refused, so display code must check status or null before using it.
     */
    public final String getBank() {
        return bank;
    }

    /**
     * Echoed back by the server, so a caller can match the reply to the code it sent.
     */
    public final String getIfsc() {
        return ifsc;
    }
}
