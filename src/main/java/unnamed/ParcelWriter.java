/*
 * Writes optional fields into a Parcel in a length-prefixed layout. beginHeader reserves a length
 * slot, the caller writes the value, and finishHeader goes back and fills the slot with the byte
 * count. The two calls must be paired in that order, with only the value written between them. A
 * null value skips all three steps.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Writes fields as (header, length, value); a null value writes no field.
 */
public final class ParcelWriter {
    /** Writes the header of field id with a length to fill in; returns where its value starts. */
    public static int beginHeader(Parcel parcel, int id) {
        // The id is OR-ed into the low 16 bits of 0xFFFF0000; e.g. id 7 writes 0xFFFF0007.
        parcel.writeInt(id | 0xFFFF0000);
        // Placeholder length, overwritten later by finishHeader.
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Fills in the length of the field whose value starts at start. */
    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The length int occupies the 4 bytes just before start. E.g. a value from position 108 to
        // 140 rewinds to 104 and writes 32 there.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        // Restores the end position so the next field is appended after this value rather than
        // over it.
        parcel.setDataPosition(end);
    }

    public static void writeBundle(Parcel parcel, int id, Bundle value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeBundle(value);
            finishHeader(parcel, start);
        }
    }

    public static void writeString(Parcel parcel, int id, String value) {
        if (value != null) {
            int start = beginHeader(parcel, id);
            parcel.writeString(value);
            finishHeader(parcel, start);
        }
    }
}
