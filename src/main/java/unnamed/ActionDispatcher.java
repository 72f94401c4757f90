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

import java.io.IOException;
import java.util.List;

/**
 * Shared implementation of several single-method callbacks; the mode selects which behaviour runs.
 */
public final class ActionDispatcher implements WindowInsetsListener, ComponentRegistrarProcessor, ObjectConstructor, ErrorConsumer, ReportTransformer, TaskContinuation, CallbackAction {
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

   public static void throwJsonIo(Object value, String prefix) {
      throw new JsonIOException((new StringBuilder(prefix)).append(value.toString()).toString());
   }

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
      int currentMode = this.mode;
      Throwable error = (Throwable)value;
      switch (currentMode) {
         case 22:
            DisplayCallbacksImpl.b(error);
            return;
         default:
            DisplayCallbacksImpl.c(error);
      }
   }

   @Override
   public Object apply(Object value) {
      return DataTransportCrashlyticsReportSender.a((CrashlyticsReport)value);
   }

   @Override
   public Object construct() {
      int currentMode = this.mode;
      switch (currentMode) {
         case 7:
            return ConstructorConstructor.p();
         case 8:
            return ConstructorConstructor.c();
         case 9:
            return ConstructorConstructor.j();
         case 10:
            return ConstructorConstructor.a();
         case 11:
            return ConstructorConstructor.h();
         case 12:
            return ConstructorConstructor.b();
         case 13:
            return ConstructorConstructor.l();
         case 14:
            return ConstructorConstructor.r();
         default:
            return ConstructorConstructor.t();
      }
   }

   @Override
   public Object handleMessage(TaskResult task) {
      int currentMode = this.mode;
      switch (currentMode) {
         case 28:
            return FcmBroadcastProcessor.d(task);
         default:
            return FcmBroadcastProcessor.c(task);
      }
   }

   @Override
   public InsetsCompat onApplyInsets(View view, InsetsCompat insets) {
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
            DisplayCallbacksImpl.a();
            return;
         default:
            DisplayCallbacksImpl.k();
      }
   }
}
