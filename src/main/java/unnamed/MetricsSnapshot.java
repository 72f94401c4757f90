package unnamed;

/**
 * Metrics encoded by MetricsSnapshotEncoder.
 */
public final class MetricsSnapshot {
    /** The storage metrics; null when none. */
    public Object storageMetrics;
}
