package app.common;

import actionmode.InteropUtils;
import registration.Registrar;
import registration.RegistrarTarget;

/**
 * Singleton registrar. Its static block builds two ReflectTarget-to-TextCodec maps, with ids 1
 * then 2, both using ReflectOptions.DEFAULT.
 */
public final class ReflectRegistrarTwo implements Registrar {
   public static final ReflectRegistrarTwo INSTANCE;

   static {
      ReflectRegistrarTwo instance = new ReflectRegistrarTwo();
      INSTANCE = instance;
      Class targetClass = ReflectTarget.class;
      ReflectOptions options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(1, options)));
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(2, options)));
   }

   /**
    * Every call throws: NullPointerException when object is null, ClassCastException otherwise.
    */
   @Override
   public final void accept(Object object, Object object2) {
      if (object == null) {
         RegistrarTarget registrarTarget = (RegistrarTarget)object2;
         throw null;
      } else {
         throw new ClassCastException();
      }
   }
}
