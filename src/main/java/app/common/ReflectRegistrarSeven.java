/*
 * Holds a single ObjectEncoder instance for the Firebase encoders library, created during class
 * initialisation. The static block then uses AtProtobuf to produce a run of Protobuf field
 * annotations, each placed in a map keyed by the annotation type. Because every call runs inside
 * the initialiser, an exception from any of them becomes an ExceptionInInitializerError on first
 * use of the class.
 */
package app.common;

import actionmode.InteropUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ReflectRegistrarSeven implements ObjectEncoder {
   /**
    * Set first in the static block, ahead of all seven annotation builds.
    */
   public static final ReflectRegistrarSeven INSTANCE;

   static {
      ReflectRegistrarSeven instance = new ReflectRegistrarSeven();
      INSTANCE = instance;
      // Builds seven single-entry maps from Protobuf to Protobuf, with ids 1 through 7 in
      // ascending order. All share Protobuf.IntEncoding.DEFAULT, only the id differs, and the copied
      // maps are not stored.
      Class targetClass = Protobuf.class;
      Protobuf.IntEncoding options = Protobuf.IntEncoding.DEFAULT;
      // AtProtobuf.builder() constructs a Protobuf annotation instance at runtime, and tag gives
      // its field number.
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(1).intEncoding(options).build()));
      // targetClass and options are reassigned identical values before each later call.
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(2).intEncoding(options).build()));
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(3).intEncoding(options).build()));
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(4).intEncoding(options).build()));
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(5).intEncoding(options).build()));
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(6).intEncoding(options).build()));
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(7).intEncoding(options).build()));
   }

   @Override
   public final void encode(Object object, Object object2) {
      if (object == null) {
         ObjectEncoderContext registrarTarget = (ObjectEncoderContext)object2;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
