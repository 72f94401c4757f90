/*
 * Writes itself to a parcel as an empty field block: the header is opened and closed at once, with
 * nothing written between.
 */
package unnamed;

import android.os.Parcel;

/**
 * The app a measurement call is made for. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class AppMetadata extends BaseParcelable {
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
