/*
 * Puts binder call arguments into a Parcel and reads replies back, using a leading int as a
 * presence flag. writeParcelable writes 1 and then the object's own fields, or a lone 0 for null,
 * and readParcelable reads that same flag before building anything. write is the Bundle form of
 * this encoding, and an interface travels as its binder, or as a null binder.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes binder call arguments: a parcelable is preceded by 1, or is a single 0 when null.
 */
public final class BundleParcelWriter {
    public static final ClassLoader classLoader = BundleParcelWriter.class.getClassLoader();

    public static void write(Parcel parcel, Bundle bundle) {
        writeParcelable(parcel, bundle);
    }

    public static void writeParcelable(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    /** Null when the reply holds 0 instead of a parcelable. */
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // The flag must be read first so that createFromParcel starts at the object's first field.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
