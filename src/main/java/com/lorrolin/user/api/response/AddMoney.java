/*
 * Holds the reply to the payment and check calls as plain strings. Numbers and flags are strings
 * too, so callers compare flags with "1" and parse minimums before using them. Each payment method
 * has an on/off flag and a minimum, and the three UPI apps also carry a payee id. Fields have no
 * initializers, so any key missing from the JSON stays null.
 */
package com.lorrolin.user.api.response;

/**
 * Reply of the OTP, key, password, user-check, deposit and money-time calls. For addApiMoney and
 * addUpiIntentMoney the message is itself a JSON object {status, data{order_id, intent, payment_url,
 * upi_intent{bhim_link}}}; for addCash it is the payment page URL. The other fields are filled
 * only by checkMoneyTime and are null otherwise. Gson fills the fields from the JSON keys of the same name.
 */
public class AddMoney {
    /** "true" on success, "false" when the server refuses; null only if the reply lacks it. */
    public String status;
    /** Text for the user (a reason on "false"); null when the reply has none. */
    public String message;
    /** "1" when GPay deposits are offered, "0" when hidden. */
    public String gp;
    /** "1" when PhonePe deposits are offered, "0" when hidden. */
    public String pp;
    /** "1" when Paytm deposits are offered, "0" when hidden. */
    public String ptm;
    /** "1" when the gateway (addApiMoney) is offered, "0" when hidden. */
    public String api;
    /** "1" when the UPI gateway page (addUpiIntentMoney) is offered, "0" when hidden. */
    public String ug;
    /** "1" when the second UPI gateway page is offered, "0" when hidden. */
    public String pug;
    /** "1" when the cash page (addCash) is offered, "0" when hidden. */
    public String capi;
    /** "1" when the PhonePe intent (addUpiIntentMoney) is offered, "0" when hidden. */
    public String ppug;
    /** UPI id paid through GPay. */
    public String gpupi;
    /** UPI id paid through PhonePe. */
    public String ppupi;
    /** UPI id paid through Paytm. */
    public String ptmupi;
    /** Least amount for GPay. */
    public String gpmin;
    /** Least amount for PhonePe. */
    public String ppmin;
    /** Least amount for Paytm. */
    public String ptmmin;
    /** Least amount for the gateway. */
    public String apimin;
    /** Least amount for the UPI gateway page. */
    public String ugmin;
    /** "1" opens the UPI gateway page in ResultShowActivity, "3" in a hidden WebView. */
    public String ugmode;
    /** Least amount for the second UPI gateway page and the PhonePe intent. */
    public String pugmin;
    /** Same as ugmode, for the second UPI gateway page. */
    public String pugmode;
    /** Least amount for the cash page. */
    public String capimin;

    /**
     * May be null; a literal-first test such as "true".equals(getStatus()) also covers that case,
     * while getStatus().equals("true") would throw NullPointerException.
     */
    public final String getStatus() {
        return status;
    }

    /**
     * For the JSON-carrying replies this is text that must be parsed again before its order_id or
     * payment_url can be read, not shown as is.
     */
    public final String getMessage() {
        return message;
    }

    /**
     * Only the exact string "1" means shown; null, "0" or any other text must be treated as hidden
     * by a check like "1".equals(getGp()).
     */
    public final String getGp() {
        return gp;
    }

    public final String getPp() {
        return pp;
    }

    public final String getPtm() {
        return ptm;
    }

    public final String getApi() {
        return api;
    }

    public final String getUg() {
        return ug;
    }

    public final String getPug() {
        return pug;
    }

    public final String getCapi() {
        return capi;
    }

    public final String getPpug() {
        return ppug;
    }

    public final String getGpupi() {
        return gpupi;
    }

    public final String getPpupi() {
        return ppupi;
    }

    public final String getPtmupi() {
        return ptmupi;
    }

    /**
     * A string, so a minimum check parses it first, e.g. "100" becomes 100 before it is compared
     * with the entered amount; null or non-numeric text makes Integer.parseInt throw
     * NumberFormatException.
     */
    public final String getGpmin() {
        return gpmin;
    }

    public final String getPpmin() {
        return ppmin;
    }

    public final String getPtmmin() {
        return ptmmin;
    }

    public final String getApimin() {
        return apimin;
    }

    public final String getUgmin() {
        return ugmin;
    }

    /**
     * Only "1" and "3" have a meaning here; a caller branching on them should decide what any
     * other value does.
     */
    public final String getUgmode() {
        return ugmode;
    }

    /**
     * Shared by two methods, so changing it moves the lower limit of both the second UPI gateway
     * page and the PhonePe intent.
     */
    public final String getPugmin() {
        return pugmin;
    }

    public final String getPugmode() {
        return pugmode;
    }

    public final String getCapimin() {
        return capimin;
    }
}
