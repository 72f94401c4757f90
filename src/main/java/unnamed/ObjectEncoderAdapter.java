/*
 * Object encoder that delegates to a library fallback: kind 0 uses the JSON builder's
 * defaultFallbackEncode, and any other kind uses the protobuf builder's.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class ObjectEncoderAdapter implements ObjectEncoder {
    public final int encoderKind;

    public ObjectEncoderAdapter(int encoderKind) {
        this.encoderKind = encoderKind;
    }

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object obj, Object context) {
        switch (this.encoderKind) {
            case 0:
                // The context must be an ObjectEncoderContext; any other type fails with
                // ClassCastException.
                JsonDataEncoderBuilder.defaultFallbackEncode(obj, (ObjectEncoderContext) context);
                return;
            default:
                ProtobufEncoder.Builder.defaultFallbackEncode(obj, (ObjectEncoderContext) context);
                return;
        }
    }
}
