/*
 * Client-side binder proxy: onBundle writes the bundle into a fresh parcel and sends it as
 * transaction code 1 to the remote receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends RemoteProxy implements BundleReceiver {
   public BundleReceiverProxy(IBinder iBinder) {
     super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
   }

   @Override
   public final void onBundle(Bundle bundle) {
     Parcel data = this.createParcel();
     BundleParcelWriter.write(data, bundle);
     this.transact(data, 1);
   }
}
