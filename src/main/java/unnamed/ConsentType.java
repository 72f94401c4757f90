package unnamed;

/**
 * Constant order fixes ordinal() and values() order.
 */
public enum ConsentType {
    /**
     * User Consent type
     */
    CONSENT,
    /**
     * Legitimate interest type
     */
    LEGITIMATE_INTEREST,
    /**
     * User flexible consent for purpose
     */
    FLEXIBLE_CONSENT,
    /**
     * User flexible legitimate interest
     */
    FLEXIBLE_LEGITIMATE_INTEREST
}
