package app.route;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

/**
 * PassengersListRoute's Companion (the name the route's class gives it): holds no state;
 * serializer() returns the shared PassengersListSerializer singleton every time.
 */
public final class HiddenDefaultContinuation {
   @NotNull
   public final KSerializer<PassengersListRoute> serializer() {
      return PassengersListSerializer.INSTANCE;
   }
}
