/*
 * Wraps a Messenger so it can travel in a Parcel. Only its binder is written, and two wrappers are
 * equal and hash alike exactly when their binders are. Reading a wrapper back is left to CREATOR,
 * a BundleCreatorFactory built with id 10.
 */
package unnamed;

import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

public final class MessengerParcelable implements Parcelable {
    public static final Creator<MessengerParcelable> CREATOR =
            new BundleCreatorFactory(10);

    public final Messenger messenger;

    public MessengerParcelable(IBinder binder) {
        messenger = new Messenger(binder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != null) {
            try {
                // A non-null argument of another type fails the cast, and that ClassCastException
                // is turned into false.
                return messenger.getBinder().equals(((MessengerParcelable) obj).messenger.getBinder());
            } catch (ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return messenger.getBinder().hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        out.writeStrongBinder(messenger.getBinder());
    }

}
