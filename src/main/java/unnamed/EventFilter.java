/*
 * Writes itself as a header that is closed at once, so the parcel carries an empty field list for
 * this type. beginHeader's result must be handed to finishHeader.
 */
package unnamed;

import android.os.Parcel;

/**
 * A filter of the events a callback is told about. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class EventFilter extends BaseParcelable {
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
