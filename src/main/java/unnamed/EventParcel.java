/*
 * Writes and reads an empty field list: writeToParcel opens a header and closes it at once, and
 * CREATOR reads past it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A logged event or conditional user property. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class EventParcel extends BaseParcelable {
    /** Skips the written field list and makes a new EventParcel. */
    public static final Parcelable.Creator<EventParcel> CREATOR = new Parcelable.Creator<EventParcel>() {
        @Override
        public EventParcel createFromParcel(Parcel in) {
            // Reads and discards the header's first int.
            in.readInt();
            // The second int is read before dataPosition, so the jump is measured from just after
            // that int; a written length of 0 leaves the position right there for the next object.
            in.setDataPosition(in.readInt() + in.dataPosition());
            return new EventParcel();
        }

        @Override
        public EventParcel[] newArray(int size) {
            return new EventParcel[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
