/*
 * Parcelable with no data. Writing emits only an empty header, and reading skips whatever field
 * block follows the header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class UserAttribute extends BaseParcelable {
    /** Skips the written field list and makes a new UserAttribute. */
    public static final Parcelable.Creator<UserAttribute> CREATOR = new Parcelable.Creator<UserAttribute>() {
        @Override
        public UserAttribute createFromParcel(Parcel in) {
            // The first int is the header marker and is discarded. The next int is the block's
            // byte length.
            in.readInt();
            // readInt runs before dataPosition, so the length is added to the position just after
            // it, which jumps past the whole block.
            in.setDataPosition(in.readInt() + in.dataPosition());
            return new UserAttribute();
        }

        @Override
        public UserAttribute[] newArray(int size) {
            return new UserAttribute[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
