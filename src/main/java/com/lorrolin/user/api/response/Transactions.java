/*
 * Holds one wallet entry with its points, direction and resulting balance, all as strings.
 */
package com.lorrolin.user.api.response;

/**
 * One wallet entry of the user (getTransactions). Gson fills the fields from the JSON keys of the same name.
 */
public class Transactions {
    /** Entry id. */
    public String id;
    /** Points. */
    public String amount;
    /** "credit" or "debit". */
    public String type;
    /** What it was for. */
    public String remark;
    /** Balance after it. */
    public String balance;
    /** Date and time, dd-MM-yyyy HH:mm. */
    public String date;

    public final String getId() {
        return id;
    }

    public final String getAmount() {
        return amount;
    }

    /**
     * Only "credit" and "debit" are listed; the amount carries no sign, so this decides whether it
     * was added or taken away.
     */
    public final String getType() {
        return type;
    }

    public final String getRemark() {
        return remark;
    }

    /**
     * The balance after this entry, so the newest entry's value should equal the current wallet.
     */
    public final String getBalance() {
        return balance;
    }

    /**
     * Day first, so sort after parsing rather than as text.
     */
    public final String getDate() {
        return date;
    }
}
