/*
 * Exposes a shared ObjectEncoder whose class initializer builds descriptors for tags 1 and 2 and
 * keeps neither. encode always throws: NullPointerException for a null value, after casting
 * output, and ClassCastException for anything else.
 */
package app.ui2;

import actionmode.InteropUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class TwoConfigRegistrar implements ObjectEncoder {
    /**
     * Assigned before the static block runs, by textual order.
     */
    public static final TwoConfigRegistrar INSTANCE = new TwoConfigRegistrar();

    static {
        // field descriptors for tags 1 to 2; the results are not kept
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    @Override
    public final void encode(Object value, Object output) {
        // Either branch throws, so output is never written.
        if (value == null) {
            // Throws ClassCastException first when output has another type.
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            throw null;
        }

        throw new ClassCastException();
    }
}
