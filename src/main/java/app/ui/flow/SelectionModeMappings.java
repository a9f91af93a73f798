package app.ui.flow;

/** Switch lookup table for the constants of {@link railways.BerthFilter}. */
public abstract class SelectionModeMappings {
    public static final int[] $SwitchMap$railways$BerthFilter;

    static {
        // Entries left at 0 match no case, so an unlisted constant takes the switch's default
        // branch.
        int[] mapping = new int[railways.BerthFilter.values().length];
        try {
            // Each lookup is guarded so that a constant missing at run time raises no error during
            // class initialisation.
            mapping[railways.BerthFilter.ALL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[railways.BerthFilter.TOP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[railways.BerthFilter.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$railways$BerthFilter = mapping;
    }
}
