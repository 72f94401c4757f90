/*
 * Carries only a status and message for the sign-up and device registration calls.
 */
package com.lorrolin.user.api.response;

/**
 * Reply of the sign-up and device registration calls. Gson fills the fields from the JSON keys of the same name.
 */
public class Register {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;

    /**
     * Compare "true" literal-first; a missing key leaves this null.
     */
    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }
}
