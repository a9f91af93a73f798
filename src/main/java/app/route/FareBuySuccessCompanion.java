/*
 * Stateless accessor whose serializer() always returns the shared
 * FareBuySuccessSerializer.INSTANCE for FareBuySuccess.
 */
package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class FareBuySuccessCompanion {
   @NotNull
   public final KSerializer<FareBuySuccess> serializer() {
      return FareBuySuccessSerializer.INSTANCE;
   }
}
