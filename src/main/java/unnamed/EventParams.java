/*
 * Parcelable wrapper around a Bundle of event parameters, with typed getters for value and
 * currency, iteration through BundleIterator, and parceling of a copy of the bundle as field 2.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;

public final class EventParams extends BaseParcelable implements Iterable {
   public static final Parcelable.Creator<EventParams> CREATOR = new BundleCreatorFactory(12);
   public final Bundle bundle;

   public EventParams(Bundle bundle) {
     this.bundle = bundle;
   }

   public final Object get(String key) {
     return this.bundle.get(key);
   }

   public final Double getValue() {
     // Bundle.getDouble gives 0.0 when "value" is missing or not a double, so this never returns
     // null.
     return bundle.getDouble("value");
   }

   public final String getCurrency() {
     return bundle.getString("currency");
   }

   public final Bundle copyBundle() {
     return new Bundle(this.bundle);
   }

   @Override
   public final Iterator iterator() {
     return new BundleIterator(this);
   }

   public final String toString() {
     return this.bundle.toString();
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
     int startPos = ParcelWriter.beginHeader(dest, 20293);
     ParcelWriter.writeBundle(dest, 2, this.copyBundle());
     ParcelWriter.finishHeader(dest, startPos);
   }
}
