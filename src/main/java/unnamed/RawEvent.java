/*
 * Parcels as a header with id 20293 and length 0, because nothing is written between begin and
 * finish.
 */
package unnamed;

import android.os.Parcel;

/**
 * A raw event sent to the measurement service. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class RawEvent extends BaseParcelable {
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
