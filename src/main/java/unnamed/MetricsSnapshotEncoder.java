/*
 * Stateless ObjectEncoder, shared through INSTANCE, that writes a MetricsSnapshot as one field,
 * storageMetrics, with field tag 1.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class MetricsSnapshotEncoder implements ObjectEncoder {
   public static final MetricsSnapshotEncoder INSTANCE = new MetricsSnapshotEncoder();
   public static final FieldDescriptor STORAGE_METRICS = FieldTags.tag(1, FieldDescriptor.builder("storageMetrics"));

   /**
    * Both arguments are cast unchecked: value must be a MetricsSnapshot and context an
    * ObjectEncoderContext, or a ClassCastException results.
    */
   @Override
   public final void encode(Object value, Object context) throws IOException {
      ((ObjectEncoderContext)context).add(STORAGE_METRICS, ((MetricsSnapshot)value).storageMetrics);
   }
}
