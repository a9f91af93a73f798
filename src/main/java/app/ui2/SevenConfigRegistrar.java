/*
 * Exposes one shared ObjectEncoder whose static block builds seven tag descriptors and keeps none
 * of them. encode always ends in an exception. A null value casts output and then raises
 * NullPointerException, and any other value raises ClassCastException.
 */
package app.ui2;

import actionmode.InteropUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Singleton encoder with one descriptor per tag, 1 to 7. Each descriptor is keyed by Protobuf
 * and built with Protobuf.IntEncoding.DEFAULT.
 */
public final class SevenConfigRegistrar implements ObjectEncoder {
    /**
     * Initialized before the static block because of textual order. A failing descriptor builder
     * fails initialization of the whole class.
     */
    public static final SevenConfigRegistrar INSTANCE = new SevenConfigRegistrar();

    static {
        // field descriptors for tags 1 to 7; the results are not kept
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(1).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(2).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(3).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(4).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(5).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(6).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
        InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(Protobuf.class,
                AtProtobuf.builder().tag(7).intEncoding(Protobuf.IntEncoding.DEFAULT).build()));
    }

    /**
     * No branch returns, so no data reaches output.
     */
    @Override
    public final void encode(Object value, Object output) {
        if (value == null) {
            // An output of any other type throws ClassCastException here, before the
            // NullPointerException below.
            ObjectEncoderContext context = (ObjectEncoderContext) output;
            // Throwing null produces a NullPointerException.
            throw null;
        }

        // Every non-null value ends here.
        throw new ClassCastException();
    }
}
