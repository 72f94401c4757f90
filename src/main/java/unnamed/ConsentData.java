/*
 * Writes consent data as an empty field list.
 */
package unnamed;

import android.os.Parcel;

/**
 * The consent state sent with a batch of events. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class ConsentData extends BaseParcelable {
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The header is closed at once with the position beginHeader returned, so no fields lie
        // between them.
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
