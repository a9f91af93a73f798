/*
 * Offers a single ObjectEncoder instance for the Firebase encoders library. Its static initialiser
 * runs once, on first use of the class. If the AtProtobuf call throws, initialisation fails and
 * INSTANCE cannot be used.
 */
package app.common;

import actionmode.InteropUtils;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.AtProtobuf;
import com.google.firebase.encoders.proto.Protobuf;

/**
 * Singleton registrar. Its static block builds one Protobuf-keyed map with id 1 and
 * Protobuf.IntEncoding.DEFAULT.
 */
public final class ReflectRegistrarOne implements ObjectEncoder {
   /**
    * Assigned at the start of the static block.
    */
   public static final ReflectRegistrarOne INSTANCE;

   static {
      ReflectRegistrarOne instance = new ReflectRegistrarOne();
      INSTANCE = instance;
      Class targetClass = Protobuf.class;
      Protobuf.IntEncoding options = Protobuf.IntEncoding.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, AtProtobuf.builder().tag(1).intEncoding(options).build()));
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
