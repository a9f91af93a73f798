/*
 * Field-free route singleton whose equality, hash and name are constant. Its serializer comes from
 * RouteFactory kind 0, which wraps a serial name and INSTANCE in a SingletonSerializer. That
 * object is built on the first serializer() call and then cached.
 */
package app.auth.ui;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class RestorePasswordPhoneNumberRoute implements Route {
    @NotNull
    public static final RestorePasswordPhoneNumberRoute INSTANCE = new RestorePasswordPhoneNumberRoute();
    /**
     * The lazy defers RouteFactory until serializer() runs, so INSTANCE, assigned just above, is
     * already set when the factory reads it.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new RouteFactory(0));

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RestorePasswordPhoneNumberRoute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1750021233;
    }

    @NotNull
    public final KSerializer<RestorePasswordPhoneNumberRoute> serializer() {
        return (KSerializer)((Lazy)RestorePasswordPhoneNumberRoute.$cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "RestorePasswordPhoneNumberScreen";
    }
}
