/*
 * Stateless single-instance route value: all instances are equal, share one fixed hash and print
 * as its name. Its serializer comes lazily from AppInitializer step 0, which wraps INSTANCE with a
 * fixed qualified name.
 */
package app.scooter.map;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class QrScanScreen {
    @NotNull
    public static final QrScanScreen INSTANCE = new QrScanScreen();
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.PUBLICATION, new AppInitializer(0));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QrScanScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -476322110;
    }

    @NotNull
    public final KSerializer<QrScanScreen> serializer() {
        // The cast requires step 0's result to be a KSerializer; the lazy delegate keeps the first
        // built value for every later call.
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }

    @Override
    public final String toString() {
        return "QrScanScreen";
    }
}
