/*
 * Carries the admin's contact number and the two switches that choose the password reset and
 * sign-up flows, all as strings set from the JSON.
 */
package com.lorrolin.user.api.response;

/**
 * Admin contact and sign-up/reset settings (getAdmin). Gson fills the fields from the JSON keys of the same name.
 */
public class Admin {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** WhatsApp number of the admin, digits only. */
    public String wapp;
    /** Password reset: "0" by a key made with createKey, "1" by asking the admin on WhatsApp. */
    public String votp;
    /** Sign-up: "2" with an OTP (OTPActivity), "3" directly with registerUser. */
    public String rotp;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final String getWapp() {
        return wapp;
    }

    /**
     * Compare as a string: "0" and "1" choose the reset flow, and null matches neither.
     */
    public final String getVotp() {
        return votp;
    }

    /**
     * "2" and "3" are the only documented values, so a null or new value picks neither sign-up
     * path.
     */
    public final String getRotp() {
        return rotp;
    }
}
