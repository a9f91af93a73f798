/*
 * Represents the report screen as a stateless singleton that compares equal by type only. It
 * exposes a kotlinx serializer that is built on the first request and cached after that.
 */
package app.scooter.map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

@xl.d_2
public final class ReportScreen {
    @NotNull
    public static final ReportScreen INSTANCE = new ReportScreen();
    /**
     * In PUBLICATION mode, several threads may run the AppInitializer at once on first access, but
     * every caller then sees the single value that was published first.
     */
    public static final Object $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new AppInitializer(1));

    /**
     * Because equality depends only on type, any ReportScreen object, including one not obtained
     * through INSTANCE, equals INSTANCE.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ReportScreen;
    }

    @Override
    public final int hashCode() {
        return 512809784;
    }

    @Override
    public final String toString() {
        return "ReportScreen";
    }

    @NotNull
    public final KSerializer<ReportScreen> serializer() {
        return (KSerializer) ((Lazy) $cachedSerializer$delegate).getValue();
    }
}
