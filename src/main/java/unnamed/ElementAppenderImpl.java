/*
 * Only records the variant tag passed in; all behaviour comes from the static helpers it inherits
 * from ElementAppender.
 */
package unnamed;

/**
 * The variant Utf8 picks: 1 uses direct memory access, 0 does not.
 */
public final class ElementAppenderImpl extends ElementAppender {
    public final int kind;

    public ElementAppenderImpl(int kind) {
        this.kind = kind;
    }
}
