/*
 * Stateless object exposed as a shared INSTANCE with no fields: any SafetyRules equals any other,
 * hashCode never varies and toString is the class name. Its kotlinx serializer is made lazily.
 */
package app.ui.wallet;

import app.scooter.map.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class SafetyRules {
    @NotNull
    public static final SafetyRules INSTANCE = new SafetyRules();
    /**
     * The serializer is built on first access through AppInitializer(13). PUBLICATION allows
     * concurrent initialisation attempts, but every caller reads the first value stored.
     */
    public static final Object serializerLazy$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInitializer(13));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SafetyRules)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1599500913;
    }

    @Override
    public final String toString() {
        return "SafetyRules";
    }

    @NotNull
    public final KSerializer<SafetyRules> serializer() {
        return (KSerializer) ((Lazy) serializerLazy$delegate).getValue();
    }
}
