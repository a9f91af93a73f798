/*
 * A data-free route shared as INSTANCE. It compares and hashes by type only, and its serializer is
 * created by SerializerFactory(19) on the first serializer() call.
 */
package app.route;

import app.providers.SerializerFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

import serialization.Serializable2;

@Serializable2
public final class SmsConfirmationRoute implements Route {

    @NotNull
    public static final SmsConfirmationRoute INSTANCE = new SmsConfirmationRoute();
    /**
     * The first published result of the factory is kept, and later calls reuse it.
     */
    public static final Object cachedSerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SerializerFactory(19));

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type-only equality, which matches the constant hash code.
        if (!(obj instanceof SmsConfirmationRoute)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 432407640;
    }

    @NotNull
    public final KSerializer<SmsConfirmationRoute> serializer() {
        return (KSerializer) ((Lazy) cachedSerializer).getValue();
    }

    public final String toString() {
        return "SmsConfirmation";
    }
}
