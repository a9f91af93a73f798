package app.common;

import actionmode.InteropUtils;
import registration.Registrar;
import registration.RegistrarTarget;

/**
 * Singleton registrar whose work is all done in the static initializer when the class is loaded.
 */
public final class ReflectRegistrarFiveB implements Registrar {
   public static final ReflectRegistrarFiveB INSTANCE;

   static {
      ReflectRegistrarFiveB instance = new ReflectRegistrarFiveB();
      INSTANCE = instance;
      // Builds five single-entry maps from ReflectTarget to TextCodec, with ids 1 through 5 in
      // ascending order. All share ReflectOptions.DEFAULT, and the copied maps are not stored.
      Class targetClass = ReflectTarget.class;
      ReflectOptions options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(1, options)));
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(2, options)));
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(3, options)));
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(4, options)));
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(5, options)));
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
