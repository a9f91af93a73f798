package app.common;

import actionmode.InteropUtils;
import registration.Registrar;
import registration.RegistrarTarget;

/**
 * Singleton registrar. Its static block builds one ReflectTarget-to-TextCodec map with id 1 and
 * ReflectOptions.DEFAULT.
 */
public final class ReflectRegistrarOne implements Registrar {
   public static final ReflectRegistrarOne INSTANCE;

   static {
      ReflectRegistrarOne instance = new ReflectRegistrarOne();
      INSTANCE = instance;
      Class targetClass = ReflectTarget.class;
      ReflectOptions options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(1, options)));
   }

   /**
    * Every call throws: NullPointerException on null, ClassCastException otherwise.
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
