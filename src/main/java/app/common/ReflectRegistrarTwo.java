/*
 * Supplies an ObjectEncoder singleton for the Firebase encoders library, created once during class
 * initialisation. AtProtobuf turns each builder call into a runtime instance of the Protobuf
 * annotation. A throw from either call aborts initialisation with ExceptionInInitializerError.
 */
package app.common;

import actionmode.InteropUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Singleton registrar. Its static block builds two Protobuf-keyed maps, with ids 1
 * then 2, both using Protobuf.IntEncoding.DEFAULT.
 */
public final class ReflectRegistrarTwo implements ObjectEncoder {
   /**
    * Assigned before either annotation is built.
    */
   public static final ReflectRegistrarTwo INSTANCE;

   static {
      ReflectRegistrarTwo instance = new ReflectRegistrarTwo();
      INSTANCE = instance;
      Class targetClass = Protobuf.class;
      Protobuf.IntEncoding options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(1).intEncoding(options).build()));
      // The second step reuses the same annotation type and encoding, and only the tag differs.
      targetClass = Protobuf.class;
      options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(2).intEncoding(options).build()));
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
