/*
 * Route singleton with no state: all instances compare equal and report one hash and one name.
 * serializer() returns the SingletonSerializer built by RouteFactory kind 1 around INSTANCE,
 * created lazily once and shared.
 */
package app.auth.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class RestorePasswordSmsCodeRoute implements Route {
    @NotNull
    public static final RestorePasswordSmsCodeRoute INSTANCE = new RestorePasswordSmsCodeRoute();
    /**
     * INSTANCE must be initialised before this factory runs; the lazy wrapper guarantees that by
     * running it only on demand.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(1));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestorePasswordSmsCodeRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 59935454;
    }

    @NotNull
    public final KSerializer<RestorePasswordSmsCodeRoute> serializer() {
        return (KSerializer)((Lazy)RestorePasswordSmsCodeRoute.$cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "RestorePasswordSmsCodeScreen";
    }
}
