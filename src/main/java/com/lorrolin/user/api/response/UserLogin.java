/*
 * Carries the login and wallet replies. The session id is set only on login and the balance on
 * both.
 */
package com.lorrolin.user.api.response;

/**
 * Login (deviceUserLogin) and wallet (userBal, userBalUsd) reply. Gson fills the fields from the JSON keys of the same name.
 */
public class UserLogin {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Session id to send with later calls; null when refused. */
    public String usessid;
    /** Balance; null when refused. */
    public String wallet;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Null on a refused login and absent from the wallet replies, so it must not overwrite a
     * stored session from those.
     */
    public final String getUsessid() {
        return usessid;
    }

    /**
     * AbActivityCallback shows this and saves it under the "wallet" preference key when status is
     * "true".
     */
    public final String getWallet() {
        return wallet;
    }
}
