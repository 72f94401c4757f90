/*
 * Bundles a lifecycle with a mutable, raw-typed list of observers kept alongside it.
 */
package unnamed;

import java.util.ArrayList;

/**
 * Pairs a lifecycle with the observers registered on it; the list always starts empty.
 */
public final class LifecycleContainer {
    public final Lifecycle lifecycle;
    public final ArrayList observers;

    public LifecycleContainer(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
        this.observers = new ArrayList();
    }
}
