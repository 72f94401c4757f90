/*
 * Mutable boolean wrapper that can be serialized and prints as "true" or "false".
 */
package unnamed;

import java.io.Serializable;

public final class SerializableBoolean implements Serializable {
   public boolean value;

   @Override
   public final String toString() {
      return String.valueOf(this.value);
   }
}
