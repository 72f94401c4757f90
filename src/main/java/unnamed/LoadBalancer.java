/*
 * Callers feed it resolved addresses or resolution errors and end it with shutdown; the state and
 * picker it settles on go out through Helper.updateState.
 */
package unnamed;

/**
 * Picks the connections for the addresses a name resolves to.
 */
public abstract class LoadBalancer {
    /** Receives the balancer's state and picker. */
    public interface Helper {
        void updateState(ConnectivityState state, TransientFailurePicker picker);
    }

    public abstract void acceptResolvedAddresses(ResolvedAddresses resolvedAddresses);

    public abstract void handleNameResolutionError(ResolutionError resolutionError);

    public abstract void shutdown();
}
