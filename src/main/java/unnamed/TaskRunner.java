/*
 * Runnable whose kind picks one of two paths: 0 writes through a WriteSession via writeData, any
 * other kind runs runTask with a ScopeToken attached.
 */
package unnamed;

import java.io.IOException;

public abstract class TaskRunner implements Runnable {
   public final Object target;
   public final int kind;

   public TaskRunner(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
     switch (kind) {
       case 0:
         WriteSession session = (WriteSession)target;

         // A missing sink raises IOException inside the try, so it reaches the session's exception
         // handler like any failure from writeData.
         try {
            if (session.sink == null) {
               throw new IOException("Unable to perform write due to unavailable sink.");
            }

            this.writeData();
         } catch (Exception e) {
            session.exceptionHandler.onException(e);
         }
         break;
       default:
         ScopeToken token = (ScopeToken)target;
         // The token returned by attach is restored in finally, even if runTask throws.
         ScopeToken previous = token.attach();

         try {
            this.runTask();
         } finally {
            token.detach(previous);
         }
     }
   }

   public abstract void writeData();

   public abstract void runTask();
}
