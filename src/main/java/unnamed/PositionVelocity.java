/*
 * Mutable pair of position and velocity returned by spring steps.
 */
package unnamed;

public final class PositionVelocity {
    public float value;
    public float velocity;

    public PositionVelocity() {}

    public PositionVelocity(int ignored) {}
}
