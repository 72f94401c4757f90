/*
 * Reuses InsetsBuilderBase unchanged, so only the bar insets become system-window insets.
 */
package unnamed;

/**
 * On API 29 insets are built as before API 29.
 */
public final class InsetsBuilderApi29 extends InsetsBuilderBase {
    public InsetsBuilderApi29(InsetsCompat start) {
        super(start);
    }
}
