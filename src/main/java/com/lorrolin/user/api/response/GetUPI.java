/*
 * Serves two replies, so each call fills only its own fields and leaves the rest null.
 */
package com.lorrolin.user.api.response;

/**
 * UPI id (getUPI) or the version check (checkVer). Gson fills the fields from the JSON keys of the same name.
 */
public class GetUPI {
    /** UPI id deposits are paid to; null for checkVer. */
    public String upi;
    /** Latest app version name; null for getUPI. */
    public String ver;
    /** Host (and port) that serves Update.apk over https; null for getUPI. */
    public String url;
    /** "1" downloads the update in UpdateActivity, "0" opens url in a browser. */
    public String utype;

    public final String getUpi() {
        return upi;
    }

    public final String getVer() {
        return ver;
    }

    /**
     * A host and port only; the caller adds the scheme and the file path.
     */
    public final String getUrl() {
        return url;
    }

    /**
     * Only "1" and "0" are documented; a null utype matches neither.
     */
    public final String getUtype() {
        return utype;
    }
}
