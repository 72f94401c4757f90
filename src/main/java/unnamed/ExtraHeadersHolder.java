/*
 * Holds one ProfileWriter, stored at construction and never reassigned.
 */
package unnamed;

public final class ExtraHeadersHolder {

    public final ProfileWriter extraHeaders;

    public ExtraHeadersHolder(ProfileWriter extraHeaders) {
        this.extraHeaders = extraHeaders;
    }

}
