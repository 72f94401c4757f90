/*
 * Bundles several single-method callback implementations in one class, and the int mode chosen at
 * construction picks the branch in each method that switches on it. accept and run route in-app
 * messaging outcomes, construct builds an empty collection or map through Gson, and then forwards
 * a task result to one of two messaging helpers. apply, onApplyInsets and processRegistrar ignore
 * mode. Each static helper throws one exception type, with a message built from its arguments.
 */
package unnamed;

import android.view.View;

import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.database.DatabaseException;
import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.google.firebase.messaging.FcmBroadcastProcessor;
import com.google.gson.JsonIOException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/**
 * Shared implementation of several single-method callbacks; the mode selects which behaviour runs.
 */
public final class ActionDispatcher implements WindowInsetsListener, ComponentRegistrarProcessor, ObjectConstructor, ErrorConsumer, ReportTransformer, TaskContinuation, CallbackAction {
   /**
    * Fixed at construction. Any value outside the listed cases falls through to a switch's default
    * branch, so a mode meant for one method still gives a defined result in the others.
    */
   public final int mode;


   public ActionDispatcher(int mode) {
      this.mode = mode;
   }

   public static void throwUnsupported() {
      throw new UnsupportedOperationException();
   }

   public static void throwAssertion(Object detail) {
      throw new AssertionError(detail);
   }

   /**
    * Calls value.toString() directly, so a null value raises a NullPointerException instead of the
    * JsonIOException. The prefix is joined with no separator, so prefix "bad: " and value 5 give
    * "bad: 5".
    */
   public static void throwJsonIo(Object value, String prefix) {
      throw new JsonIOException((new StringBuilder(prefix)).append(value.toString()).toString());
   }

   /**
    * The message is prefix, first and second concatenated with no separators, and StringBuilder
    * writes a null argument as "null".
    */
   public static void throwDatabase(Object first, String prefix, Object second) {
      throw new DatabaseException((new StringBuilder(prefix)).append(first).append(second).toString());
   }

   public static void throwIllegalArgument(String message) {
      throw new IllegalArgumentException(message);
   }

   public static void throwIllegalArgumentFor(Object value) {
      throw new IllegalArgumentException(value.toString());
   }

   public static void throwIo(Object value, String prefix) throws IOException {
      throw new IOException((new StringBuilder(prefix)).append(value).toString());
   }

   public static void throwIllegalState(String message) {
      throw new IllegalStateException(message);
   }

   public static void throwNullPointer(String message) {
      throw new NullPointerException(message);
   }

   public static void throwIndexOutOfBounds(String message) {
      throw new IndexOutOfBoundsException(message);
   }

   @Override
   public void accept(Object value) {
      // The cast requires a Throwable or null. Mode 22 reports an impression-store failure, and
      // every other mode reports a rate-limiter write failure.
      Throwable error = (Throwable)value;
      switch (mode) {
         case 22:
            DisplayCallbacksImpl.impressionStoreFailed(error);
            return;
         default:
            DisplayCallbacksImpl.rateLimiterWriteFailed(error);
      }
   }

   @Override
   public Object apply(Object value) {
      return DataTransportCrashlyticsReportSender.defaultTransform((CrashlyticsReport)value);
   }

   /** The instance Gson's ConstructorConstructor makes for this collection or map type. */
   private static Object defaultInstance(Type type) {
      // A new ConstructorConstructor with no registered instance creators is built on every call
      // before the instance is produced.
      return new ConstructorConstructor(Collections.emptyMap()).get(TypeToken.get(type)).construct();
   }

   @Override
   public Object construct() {
      switch (mode) {
         case 7:
            return defaultInstance(SortedSet.class);
         case 8:
            return defaultInstance(Set.class);
         case 9:
            return defaultInstance(Queue.class);
         case 10:
            return defaultInstance(Collection.class);
         case 11:
            return defaultInstance(ConcurrentNavigableMap.class);
         case 12:
            return defaultInstance(ConcurrentMap.class);
         case 13:
            return defaultInstance(SortedMap.class);
         case 14:
            // Mode 14 asks for the parameterized Map<Object, Object> type, while the default
            // branch passes the raw Map class. Modes 7 to 13 cover the sorted, concurrent and
            // plain collection interfaces.
            return defaultInstance(TypeToken.getParameterized(Map.class, Object.class, Object.class).getType());
         default:
            return defaultInstance(Map.class);
      }
   }

   @Override
   public Object then(TaskResult task) {
      // Mode 28 takes the fallback-to-bind path, and every other mode uses the bound-service
      // result.
      switch (mode) {
         case 28:
            return FcmBroadcastProcessor.fallbackToBindResult(task);
         default:
            return FcmBroadcastProcessor.boundServiceResult(task);
      }
   }

   @Override
   public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
      // Reads the insets for the constant's type mask and copies all four sides into the view's
      // padding, replacing any padding set earlier. The insets object is returned unchanged.
      Insets systemInsets = insets.impl.getInsets(519);
      view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom);
      return insets;
   }

   @Override
   public List processRegistrar(ComponentRegistrar registrar) {
      return registrar.getComponents();
   }

   @Override
   public void run() {
      switch (this.mode) {
         case 23:
            DisplayCallbacksImpl.impressionStored();
            return;
         default:
            DisplayCallbacksImpl.rateLimiterWritten();
      }
   }
}
