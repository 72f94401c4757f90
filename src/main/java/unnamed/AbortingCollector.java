/*
 * Collector that, for every kind, stores the emitted value in the shared ValueHolder and then
 * throws a StopException carrying itself, so emit never returns normally.
 */
package unnamed;

public final class AbortingCollector implements EmitCollector {
   public final ValueHolder result;
   public final int kind;

   public AbortingCollector(int kind, ValueHolder result) {
      this.kind = kind;
      this.result = result;
   }

   @Override
   public final Object emit(Object value, SuspendContinuation continuation) {
      switch (this.kind) {
         case 0:
            this.result.value = value;
            throw new StopException(this);
         default:
            this.result.value = value;
            throw new StopException(this);
      }
   }
}
