package unnamed;

import android.os.Parcelable;

/**
 * Parcelable whose subclasses write their fields with ParcelWriter.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
