/*
 * At class initialisation, builds an int table indexed by BerthPosition ordinal in which ALL maps
 * to 1, TOP to 2 and BOTTOM to 3, and any other constant stays 0.
 */
package app.ui.flow;

/** Switch lookup table for the constants of {@link app.railways.BerthPosition} (the berth filter). */
public abstract class SelectionModeMappings {
    public static final int[] $SwitchMap$railways$BerthFilter;

    static {
        int[] mapping = new int[app.railways.BerthPosition.values().length];
        // Each store is wrapped separately, so a constant that is missing at run time leaves its
        // slot at 0 instead of failing initialisation.
        try {
            mapping[app.railways.BerthPosition.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.railways.BerthPosition.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[app.railways.BerthPosition.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$railways$BerthFilter = mapping;
    }
}
