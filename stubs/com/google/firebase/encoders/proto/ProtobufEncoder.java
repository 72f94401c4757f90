// Stand-in for com.google.firebase.encoders.proto.ProtobufEncoder (firebase-encoders-proto): only
// the builder's default fallback encoder body that ObjectEncoderAdapter runs.
package com.google.firebase.encoders.proto;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public class ProtobufEncoder {
    public static final class Builder {
        /** The encoder used for a type that has none registered: it always fails. */
        public static void defaultFallbackEncode(Object obj, ObjectEncoderContext context) {
            throw new EncodingException("No encoder for " + obj.getClass());
        }
    }
}
