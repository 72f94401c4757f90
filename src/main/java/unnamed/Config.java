/*
 * Holds a variant tag that is fixed when the configuration is built.
 */
package unnamed;

/**
 * Configuration of a Controller. kind is the variant tag given by the caller.
 */
public final class Config {
    public final int kind;

    public Config(int kind) {
        this.kind = kind;
    }
}
