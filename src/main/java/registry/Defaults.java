package registry;

import kotlin.collections.MapsKt;

public abstract class Defaults {
    /**
     * One shared instance holding five empty maps and a false flag.
     */
    public static final DialogResult empty = new DialogResult(MapsKt.g(), MapsKt.g(), MapsKt.g(), MapsKt.g(), MapsKt.g(), false);
}
