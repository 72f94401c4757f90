/*
 * Attaches a protobuf field number to a Firebase encoders FieldDescriptor as an annotation
 * property that is kept at runtime.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;

import java.lang.annotation.Annotation;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Protobuf field numbers carried as FieldDescriptor properties.
 */
public final class FieldTags {
    /** The protobuf field number of a field. */
    @Retention(RetentionPolicy.RUNTIME)
    public @interface Tag {
        int value();
    }

    /** The descriptor of builder with field number tag. */
    public static FieldDescriptor tag(final int tag, FieldDescriptor.Builder builder) {
        // An anonymous Tag instance carries the number; annotationType must return Tag.class so
        // that lookups by annotation type find it.
        return builder.withProperty(new Tag() {
            @Override
            public int value() {
                return tag;
            }

            @Override
            public Class<? extends Annotation> annotationType() {
                return Tag.class;
            }
        }).build();
    }
}
