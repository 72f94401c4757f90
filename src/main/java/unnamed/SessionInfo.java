/*
 * Parcels a session that carries no data: writing emits only an empty header, and reading skips
 * over it.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The current measurement session. It has no fields of its own: it is written as an
 * empty field list.
 */
public final class SessionInfo extends BaseParcelable {
    /** Skips the written field list and makes a new SessionInfo. */
    public static final Parcelable.Creator<SessionInfo> CREATOR = new Parcelable.Creator<SessionInfo>() {
        @Override
        public SessionInfo createFromParcel(Parcel in) {
            // The first int is discarded.
            in.readInt();
            // The operands are evaluated left to right, so the jump counts from just past the
            // length int. Any fields written there are skipped.
            in.setDataPosition(in.readInt() + in.dataPosition());
            return new SessionInfo();
        }

        @Override
        public SessionInfo[] newArray(int size) {
            return new SessionInfo[size];
        }
    };

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns what finishHeader needs to close the header; nothing is written
        // between the two calls.
        ParcelWriter.finishHeader(dest, ParcelWriter.beginHeader(dest, 20293));
    }
}
