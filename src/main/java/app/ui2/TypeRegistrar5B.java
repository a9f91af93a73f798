package app.ui2;

import actionmode.InteropUtils;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class TypeRegistrar5B implements ObjectEncoder {
    public static final TypeRegistrar5B INSTANCE = new TypeRegistrar5B();

    // Throws NullPointerException for a null value and ClassCastException otherwise.
    @Override
    public final void encode(Object value, Object builder) {
        // The cast runs before the throw, so a non-null builder that is not an ObjectEncoderContext gives
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext target = (ObjectEncoderContext) builder;
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        // Loading the class creates one single-entry map per factory id, 1 to 5, each keyed by
        // Protobuf.class, in ascending order.
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class, AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class, AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class, AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class, AtProtobuf.builder().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class, AtProtobuf.builder().tag(5).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }
}
