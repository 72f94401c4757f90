package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator for kind 10 (MessengerParcelable) and any other kind (EventParams).
 */
public final class BundleCreatorFactory implements Parcelable.Creator {
    public final int kind;

    public BundleCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (this.kind) {
            case 10:
                return new MessengerParcelable(in.readStrongBinder());
            default:
                // Reads what EventParams.writeToParcel wrote: an outer header, then field 2, the
                // bundle. Other fields are skipped.
                Bundle bundle = null;
                in.readInt();
                int end = in.readInt() + in.dataPosition();
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    int size = (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
                    int start = in.dataPosition();
                    if ((header & 0xFFFF) == 2) {
                        bundle = in.readBundle();
                    }
                    in.setDataPosition(start + size);
                }
                return new EventParams(bundle);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 10:
                return new MessengerParcelable[size];
            default:
                return new EventParams[size];
        }
    }
}
