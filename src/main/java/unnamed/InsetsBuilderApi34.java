/*
 * The API 30 builder with the mask 0xFF | 512 (767), so the system-overlays type passes through.
 */
package unnamed;

/**
 * API 34 adds the system-overlays type (512).
 */
public final class InsetsBuilderApi34 extends InsetsBuilderApi30 {
    public InsetsBuilderApi34(InsetsCompat start) {
        super(start, 0xFF | 512);
    }
}
