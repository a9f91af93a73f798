/*
 * Holds one lazily built value, created by an AppInitializer on first access and then reused.
 */
package app.diskcache;

import app.scooter.map.AppInitializer;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class CacheDefaults {
    public static final Lazy lazyInstance = LazyKt.lazy(new AppInitializer(5));
}
