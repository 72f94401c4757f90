/*
 * Load balancer used before a real policy is picked. It rejects resolved addresses, reports name
 * resolution errors as TRANSIENT_FAILURE through the owner's helper, and holds nothing to release
 * on shutdown.
 */
package unnamed;

public final class NoPolicyLoadBalancer extends LoadBalancer {
    public final BalancerOwner owner;

    @Override
    public final void acceptResolvedAddresses(ResolvedAddresses resolvedAddresses) {
        // Calling this before a policy is chosen is a usage error, so the method always throws.
        throw new IllegalStateException("GracefulSwitchLoadBalancer must switch to a load balancing policy before handling ResolvedAddresses");
    }

    @Override
    public final void handleNameResolutionError(ResolutionError resolutionError) {
        this.owner.helper.updateState(ConnectivityState.TRANSIENT_FAILURE, new TransientFailurePicker(PickOutcome.fromError(resolutionError), 1));
    }

    @Override
    public final void shutdown() {
    }

    public NoPolicyLoadBalancer(BalancerOwner balancerOwner) {
        this.owner = balancerOwner;
    }
}
