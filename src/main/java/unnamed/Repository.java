/*
 * Bundles the inputs a store needs. Every field is final and set once in the constructor, and the
 * class has no behaviour of its own.
 */
package unnamed;

import android.content.Context;

/**
 * Data of one context, read through dataManager with settings. kind is the variant tag given by
 * the caller; memory is true for a store kept only in memory.
 */
public final class Repository {
    public final Context context;
    public final DataManager dataManager;
    public final Settings settings;
    public final int kind;
    public final boolean memory;

    public Repository(Context context, DataManager dataManager, Settings settings, int kind, boolean memory) {
        this.context = context;
        this.dataManager = dataManager;
        this.settings = settings;
        this.kind = kind;
        this.memory = memory;
    }
}
