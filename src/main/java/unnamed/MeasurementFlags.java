/*
 * When the class loads, one factory built from the provider's Uri creates three measurement flags,
 * each defaulting to true.
 */
package unnamed;

import android.net.Uri;

public final class MeasurementFlags {
    public static final Flag convertValueToDoubleFlag;

    static {
        Uri uri = UriProvider.getUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
        convertValueToDoubleFlag = factory.createFlag("measurement.service.ad_impression.convert_value_to_double", true);
        // The Flag objects returned for these two are not kept in any field.
        factory.createFlag("measurement.service.separate_public_internal_event_blacklisting", true);
        factory.createFlag("measurement.service.ad_impression", true);
    }
}
