/*
 * Parcelable pairing a label with a string list, written as field 1 (the list) and field 2 (the
 * label) inside an outer header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class StringListHolder extends BaseParcelable {
   public static final Parcelable.Creator<StringListHolder> CREATOR = new CreatorFactory(29);
   public final List items;
   public final String label;

   public StringListHolder(String label, ArrayList items) {
     this.items = items;
     this.label = label;
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
     int startPos = ParcelWriter.beginHeader(dest, 20293);
     // A null list omits field 1 entirely rather than writing an empty one.
     if (items != null) {
       int pos = ParcelWriter.beginHeader(dest, 1);
       dest.writeStringList(items);
       ParcelWriter.finishHeader(dest, pos);
     }
     ParcelWriter.writeString(dest, 2, this.label);
     ParcelWriter.finishHeader(dest, startPos);
   }
}
