/*
 * Holds the profile and saved bank details. Bank fields are empty strings, not null, until saved,
 * so a check for saved details must test for "" rather than null.
 */
package com.lorrolin.user.api.response;

/**
 * The user's profile and bank details (getProfile). Gson fills the fields from the JSON keys of the same name.
 */
public class Profile {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** Name. */
    public String uname;
    /** Mobile number. */
    public String umob;
    /** E-mail, "" when none. */
    public String umail;
    /** Balance. */
    public String wallet;
    /** Account holder name, "" until bank details are saved. */
    public String holder;
    /** Account number, "" until saved. */
    public String account;
    /** IFSC code, "" until saved. */
    public String ifsc;
    /** Bank name, "" until saved. */
    public String bank;
    /** UPI id or payment number, "" until saved. */
    public String upi;

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    /**
     * Text from the server; may be null only if the reply lacks the key.
     */
    public final String getUname() {
        return uname;
    }

    public final String getUmob() {
        return umob;
    }

    public final String getUmail() {
        return umail;
    }

    /**
     * A string balance; parse before comparing with a withdraw amount, e.g. "500" becomes 500.
     */
    public final String getWallet() {
        return wallet;
    }

    /**
     * "" until saved; isEmpty() tests that case, but calling it throws if the key was absent and
     * this is null.
     */
    public final String getHolder() {
        return holder;
    }

    /**
     * Keep as a string; leading zeros in an account number would be lost if it were parsed as a
     * number.
     */
    public final String getAccount() {
        return account;
    }

    /**
     * Sent to valBankx for checking, which returns the bank name in IFSC.bank.
     */
    public final String getIfsc() {
        return ifsc;
    }

    public final String getBank() {
        return bank;
    }

    /**
     * Either a UPI id or a number, so no single format check fits every saved value.
     */
    public final String getUpi() {
        return upi;
    }
}
