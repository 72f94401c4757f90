/*
 * Abstract Android Service base whose only addition is DEFAULT_FLAGS, zero.
 */
package unnamed;

import android.app.Service;

public abstract class ServiceBase extends Service {
   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
   }
}
