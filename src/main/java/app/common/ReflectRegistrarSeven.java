package app.common;

import actionmode.InteropUtils;
import registration.Registrar;
import registration.RegistrarTarget;

/**
 * Singleton registrar whose work is all done in the static initializer when the class is loaded.
 */
public final class ReflectRegistrarSeven implements Registrar {
   public static final ReflectRegistrarSeven INSTANCE;

   static {
      ReflectRegistrarSeven instance = new ReflectRegistrarSeven();
      INSTANCE = instance;
      // Builds seven single-entry maps from ReflectTarget to TextCodec, with ids 1 through 7 in
      // ascending order. All share ReflectOptions.DEFAULT, only the id differs, and the copied
      // maps are not stored.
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
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(6, options)));
      targetClass = ReflectTarget.class;
      options = ReflectOptions.DEFAULT;
      InteropUtils.copyUnmodifiable(InteropUtils.singletonMap(targetClass, new TextCodec(7, options)));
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
