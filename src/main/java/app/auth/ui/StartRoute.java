/*
 * Stateless start-screen route singleton with type-only equality, a constant hash and a fixed
 * name. Its serializer is RouteFactory kind 2's SingletonSerializer, created on the first
 * serializer() call and then reused.
 */
package app.auth.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class StartRoute implements Route {
    @NotNull
    public static final StartRoute INSTANCE = new StartRoute();
    /**
     * The factory reads INSTANCE, which is safe to do here only because the lazy runs after static
     * initialisation finishes.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(2));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -498704871;
    }

    @NotNull
    public final KSerializer<StartRoute> serializer() {
        return (KSerializer)((Lazy)StartRoute.$cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "StartScreen";
    }
}
