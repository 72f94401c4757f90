/*
 * Declares the measurement audience flags at class load, all from one factory bound to the uri
 * that UriProvider returns; the three kept in fields default to false.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementAudienceFlags {
    public static final Flag refreshEventCountFiltersTimestamp;
    public static final Flag useBundleEndTimestampForNonSequencePropertyFilters;
    public static final Flag useBundleTimestampForEventCountFilters;

    static {
        // All flags are defined once, at class load, from one factory and uri. The fields never
        // change after that.
        Uri uri = UriProvider.getUri();
        // Every flag below shares this factory, so they all read from the same uri.
        FlagFactory factory = new FlagFactory(uri, true, true);
        factory.createFlag("measurement.service.audience.fix_skip_audience_with_failed_filters", true);
        // Default false; assigned only here, in the static initializer.
        refreshEventCountFiltersTimestamp = factory.createFlag("measurement.audience.refresh_event_count_filters_timestamp", false);
        useBundleEndTimestampForNonSequencePropertyFilters = factory.createFlag("measurement.audience.use_bundle_end_timestamp_for_non_sequence_property_filters", false);
        useBundleTimestampForEventCountFilters = factory.createFlag("measurement.audience.use_bundle_timestamp_for_event_count_filters", false);
    }
}
