/*
 * Provides a shared ObjectEncoder singleton for the Firebase encoders library, created during
 * class initialisation. In the same static block it builds Protobuf field annotations through
 * AtProtobuf, each keyed by its annotation type, and drops the results. An exception in any of
 * those calls surfaces as ExceptionInInitializerError when the class is first used.
 */
package app.common;

import actionmode.InteropUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

public final class ReflectRegistrarFiveA implements ObjectEncoder {
   /**
    * Assigned at the start of the static block, before any descriptor is built.
    */
   public static final ReflectRegistrarFiveA INSTANCE;

   static {
      ReflectRegistrarFiveA instance = new ReflectRegistrarFiveA();
      INSTANCE = instance;
      // Builds five single-entry maps from Protobuf to Protobuf, with ids 1 through 5 in
      // ascending order. All share Protobuf.IntEncoding.DEFAULT, and the copied maps are not stored.
      Class targetClass = Protobuf.class;
      Protobuf.IntEncoding options = Protobuf.IntEncoding.DEFAULT;
      // AtProtobuf.builder() yields a runtime Protobuf annotation instance, and tag sets its field
      // number.
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(1).intEncoding(options).build()));
      // Only the tag passed to the builder differs between these repeated steps.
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
