/*
 * Rebuilds a StringListHolder from a parcel by walking a length-framed list of fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Creator for kind 29: a StringListHolder, read from the field list StringListHolder.writeToParcel
 * writes (field 1 the list, field 2 the label).
 */
public final class CreatorFactory implements Parcelable.Creator {
    public final int kind;

    public CreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        ArrayList items = null;
        String label = null;
        // The first int is skipped. The next int gives the length of the field list, so end marks
        // where that list stops.
        in.readInt();
        int end = in.readInt() + in.dataPosition();
        while (in.dataPosition() < end) {
            int header = in.readInt();
            // A header holds the field number in its low 16 bits and the size in its high 16 bits.
            // When the high part is 0xFFFF, the size follows in the next int instead. For example,
            // 0x00080002 is field 2 with 8 bytes.
            int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
            int start = in.dataPosition();
            if ((header & 0xFFFF) == 1) {
                items = in.createStringArrayList();
            } else if ((header & 0xFFFF) == 2) {
                label = in.readString();
            }
            // Jumping to start plus size passes over unknown fields and over any bytes a reader
            // left unread.
            in.setDataPosition(start + size);
        }
        return new StringListHolder(label, items);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringListHolder[size];
    }
}
