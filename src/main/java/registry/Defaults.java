package registry;

import kotlin.collections.MapsKt;
import kotlinx.serialization.modules.SerialModuleImpl;

public abstract class Defaults {
    /**
     * One shared instance holding five empty maps and a false flag.
     */
    // DialogResult is kotlinx.serialization's SerialModuleImpl (this is its EmptySerializersModule).
    public static final SerialModuleImpl empty = new SerialModuleImpl(MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), MapsKt.emptyMap(), false);
}
