/*
 * Groups five public raw HashMaps and a changed flag; no methods keep the maps and the flag in
 * step.
 */
package registry;

import java.util.HashMap;

public final class MappedRegistry {


    public boolean changed;
    public final HashMap byName = new HashMap();


    public final HashMap byType = new HashMap();
    public final HashMap byOwner = new HashMap();
    public final HashMap byIndex = new HashMap();
    public final HashMap byKey = new HashMap();
}
