/*
 * Lock object whose kind field tells apart the owners that share this class.
 */
package unnamed;

/**
 * Object to synchronize on; kind tells the owners apart.
 */
public final class SyncToken {
    public final int kind;

    public SyncToken(int kind) {
        this.kind = kind;
    }
}
