/*
 * Stateless Route singleton. Any Home equals any other and shares one constant hash code, and
 * serializer() returns a serializer from SerializerFactory that is computed once and then reused.
 */
package app.route;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import navigation.SerializerFactory;
import serialization.Serializable2;

@Serializable2
public final class Home implements Route {
   @NotNull
   public static final Home INSTANCE = new Home();

   /**
    * PUBLICATION mode tolerates parallel initialization: extra results may be built, but the first
    * one stored is returned to every caller.
    */
   public static final Object $cachedSerializer$delegate = LazyKt.lazy(
      LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(26)
   );

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return !(other instanceof Home) ? false : true;
      }
   }

   @Override
   public final int hashCode() {
      return -1089959933;
   }

   @NotNull
   public final KSerializer<Home> serializer() {
      return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
   }

   @Override
   public final String toString() {
      return "Home";
   }
}
