/*
 * Immutable record of one channel trace event: a description, a severity, a timestamp in
 * nanoseconds and a subchannel reference, all set once in the constructor. equals, hashCode and
 * toString work from the same fields plus a channel slot that is always null, so they stay
 * consistent with one another.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public final class ChannelTraceEvent {
    public final String description;
    public final Severity severity;
    public final ChannelRef subchannelRef;
    public final long timestampNanos;

    public ChannelTraceEvent(String description, Severity severity, long timestampNanos, SubchannelRef subchannelRef) {
        this.description = description;
        this.severity = severity;
        this.timestampNanos = timestampNanos;
        this.subchannelRef = subchannelRef;
    }

    public final boolean equals(Object obj) {
        if (obj instanceof ChannelTraceEvent) {
            ChannelTraceEvent channelTraceEvent = (ChannelTraceEvent) obj;
            // Objects.equals treats two null descriptions, severities or references as equal,
            // while the timestamps must match exactly.
            if (!Objects.equals(this.description, channelTraceEvent.description) || !Objects.equals(this.severity, channelTraceEvent.severity) || this.timestampNanos != channelTraceEvent.timestampNanos || !Objects.equals(null, null) || !Objects.equals(this.subchannelRef, channelTraceEvent.subchannelRef)) {
                return false;
            }
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same five slots as equals, with the timestamp boxed, so two events that are
        // equal always hash alike.
        return Arrays.hashCode(new Object[]{this.description, this.severity, Long.valueOf(this.timestampNanos), null, this.subchannelRef});
    }

    public final String toString() {
        ToStringHelper helper = ToStringHelpers.toStringHelper(this);
        helper.add(this.description, "description");
        helper.add(this.severity, "severity");
        helper.add("timestampNanos", this.timestampNanos);
        // channelRef is always shown as null, since only the subchannel reference is stored.
        helper.add(null, "channelRef");
        helper.add(this.subchannelRef, "subchannelRef");
        return helper.toString();
    }
}
