package unnamed;

/**
 * The balancer that switches between load balancing policies.
 */
public class BalancerOwner {
    /** Receives the state of the current policy; null until set. */
    public LoadBalancer.Helper helper;
}
