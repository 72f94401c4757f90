// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (firebase-encoders-json):
// only the default fallback encoder body that ObjectEncoderAdapter runs.
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoderContext;

public class JsonDataEncoderBuilder {
    /** The encoder used for a type that has none registered: it always fails. */
    public static void defaultFallbackEncode(Object obj, ObjectEncoderContext context) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
