/*
 * Optional holding a value: isPresent is always true and get returns the stored value.
 */
package unnamed;

public final class PresentValue extends OptionalValue {
   public final Object value;

   public PresentValue(Object value) {
     this.value = value;
   }

   @Override
   public final Object get() {
     return this.value;
   }

   @Override
   public final boolean isPresent() {
     return true;
   }

   /**
    * Equal only to another PresentValue whose value is equal; toString prints e.g. Optional.of(5)
    * for the value 5.
    */
   public final boolean equals(Object object) {
     if (object instanceof PresentValue) {
        PresentValue other = (PresentValue)object;
         return this.value.equals(other.value);
     } else {
         return false;
     }
   }

   public final int hashCode() {
     return this.value.hashCode() + 1502476572;
   }

   public final String toString() {
     return "Optional.of(" + this.value + ")";
   }
}
