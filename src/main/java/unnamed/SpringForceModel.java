/*
 * Steps a damped spring in closed form. advance measures the position from finalPosition, picks
 * the overdamped, critical or underdamped solution by dampingRatio, and returns the new value and
 * velocity after the time step. It does not change the model's fields.
 */
package unnamed;

/** A damped spring pulling towards finalPosition. */
public final class SpringForceModel {
    public double finalPosition;
    /** Stiffness (1500 is medium) and damping ratio (1 is critical, below 1 bounces). */
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    /** The spring counts as settled when speed and distance are under these. */
    public double velocityThreshold;
    public double valueThreshold;

    /** Returns the position and velocity after deltaMillis, starting from value and velocity. */
    public final PositionVelocity advance(double value, double velocity, long deltaMillis) {
        // Converts milliseconds to seconds: 16 ms gives t = 0.016.
        double t = deltaMillis / 1000.0;
        double x0 = value - finalPosition;
        // The natural frequency is sqrt(stiffness), taking unit mass; stiffness 1500 gives about
        // 38.7 rad/s.
        double w = Math.sqrt(stiffness);
        double z = dampingRatio;
        double x;
        double v;
        // Above 1 there are two real decay rates and no oscillation. b and a are fitted so that
        // x(0) = x0 and x'(0) = velocity.
        if (z > 1) {
            double gPlus = -z * w + w * Math.sqrt(z * z - 1);
            double gMinus = -z * w - w * Math.sqrt(z * z - 1);
            double b = (gMinus * x0 - velocity) / (gMinus - gPlus);
            double a = x0 - b;
            x = a * Math.exp(gMinus * t) + b * Math.exp(gPlus * t);
            v = a * gMinus * Math.exp(gMinus * t) + b * gPlus * Math.exp(gPlus * t);
        } else if (z == 1) {
            // At exactly 1 the solution is (x0 + b t)·e^(-w t), and b = velocity + w·x0 makes the
            // starting slope equal velocity.
            double b = velocity + w * x0;
            x = (x0 + b * t) * Math.exp(-w * t);
            v = x * -w + b * Math.exp(-w * t);
        } else {
            // Below 1 the spring oscillates at the damped frequency wd. With the defaults, 38.73 ×
            // sqrt(0.75) gives about 33.5 rad/s.
            double wd = w * Math.sqrt(1 - z * z);
            double s = (z * w * x0 + velocity) / wd;
            double e = Math.exp(-z * w * t);
            x = e * (x0 * Math.cos(wd * t) + s * Math.sin(wd * t));
            v = x * -w * z + e * (-wd * x0 * Math.sin(wd * t) + wd * s * Math.cos(wd * t));
        }
        PositionVelocity state = new PositionVelocity();
        // The offset is shifted back to absolute position and narrowed to float.
        state.value = (float) (x + finalPosition);
        state.velocity = (float) v;
        return state;
    }
}
