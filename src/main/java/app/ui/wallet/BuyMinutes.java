/*
 * Stateless object exposed as a shared INSTANCE with fixed equality, hash and name; its kotlinx
 * serializer is built lazily on first request. Any BuyMinutes equals any other, and all share one
 * hash.
 */
package app.ui.wallet;

import app.scooter.map.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class BuyMinutes {
    @NotNull
    public static final BuyMinutes INSTANCE = new BuyMinutes();
    /**
     * PUBLICATION lets concurrent first calls each run the initializer, but only the first stored
     * serializer is ever returned.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInitializer(9));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyMinutes)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1870866227;
    }

    @Override
    public final String toString() {
        return "BuyMinutes";
    }

    @NotNull
    public final KSerializer<BuyMinutes> serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
