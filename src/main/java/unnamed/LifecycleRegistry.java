/*
 * Tracks one lifecycle state and pushes every new state to all observers in the order they
 * registered.
 */
package unnamed;

import java.util.ArrayList;

/** An activity's lifecycle state, with the observers told of each change. */
public final class LifecycleRegistry extends Lifecycle {
    public LifecycleState state = LifecycleState.INITIALIZED;
    public final ArrayList<RegisterCall> observers = new ArrayList<>();

    @Override
    public final void addObserver(RegisterCall observer) {
        observers.add(observer);
        // A new observer hears nothing while the state is still INITIALIZED; its first call comes
        // with moveTo.
        if (state != LifecycleState.INITIALIZED) {
            observer.onStateChanged(state);
        }
    }

    public final void moveTo(LifecycleState state) {
        this.state = state;
        // A copy is iterated, so observers added during a callback cause no
        // concurrent-modification failure; addObserver has already told them the new state.
        for (RegisterCall observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }
}
