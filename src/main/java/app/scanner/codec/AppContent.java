/*
 * Builds an int table, once when the class is initialized, that turns each a3.g_2 constant's
 * ordinal into a small case number a switch can branch on. The static block sizes the array from
 * values(), writes 1 through 48 into the slots of the listed constants with one guarded assignment
 * each, and then publishes the array through the single public field. Callers read it as
 * $SwitchMap$a3$g_2[c.ordinal()]. The case numbers follow the order of the list below, not the
 * enum's declaration order.
 */
package app.scanner.codec;

/**
 * Maps the ordinals of a3.g_2 constants to the case numbers of switches over them.
 */
public abstract class AppContent {
    /**
     * Indexed by ordinal. A slot holds 1 to 48 for a listed constant and 0 for any constant not
     * listed here, so a switch that reads it takes its default branch for those constants.
     */
    public static final int[] $SwitchMap$a3$g_2;

    static {
        // Sized by values().length so every ordinal is a valid index. Java zero-fills the new
        // array, which is what leaves unlisted constants at 0.
        int[] mapping = new int[a3.g_2.values().length];
        // Each assignment has its own try. If the a3.g_2 present at run time lacks a constant, the
        // NoSuchFieldError skips only that slot, which stays 0, and the remaining constants are
        // still mapped. Example: Background gets 1 and Error gets 2, so a switch reading the table
        // for Error takes case 2.
        try {
            mapping[a3.g_2.Background.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Error.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.ErrorContainer.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.InverseOnSurface.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.InversePrimary.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.InverseSurface.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnBackground.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnError.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnErrorContainer.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnPrimary.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnPrimaryContainer.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnSecondary.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnSecondaryContainer.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnSurface.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnSurfaceVariant.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        try {
            // These numbers must match the case labels of the switches that read this table.
            // Changing SurfaceTint's 16, or any other number, without changing those cases sends
            // that constant to a different branch.
            mapping[a3.g_2.SurfaceTint.ordinal()] = 16;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnTertiary.ordinal()] = 17;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnTertiaryContainer.ordinal()] = 18;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Outline.ordinal()] = 19;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OutlineVariant.ordinal()] = 20;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Primary.ordinal()] = 21;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.PrimaryContainer.ordinal()] = 22;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Scrim.ordinal()] = 23;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Secondary.ordinal()] = 24;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SecondaryContainer.ordinal()] = 25;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Surface.ordinal()] = 26;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceVariant.ordinal()] = 27;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceBright.ordinal()] = 28;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceContainer.ordinal()] = 29;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceContainerHigh.ordinal()] = 30;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceContainerHighest.ordinal()] = 31;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceContainerLow.ordinal()] = 32;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceContainerLowest.ordinal()] = 33;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SurfaceDim.ordinal()] = 34;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.Tertiary.ordinal()] = 35;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.TertiaryContainer.ordinal()] = 36;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.PrimaryFixed.ordinal()] = 37;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.PrimaryFixedDim.ordinal()] = 38;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnPrimaryFixed.ordinal()] = 39;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnPrimaryFixedVariant.ordinal()] = 40;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SecondaryFixed.ordinal()] = 41;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.SecondaryFixedDim.ordinal()] = 42;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnSecondaryFixed.ordinal()] = 43;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnSecondaryFixedVariant.ordinal()] = 44;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.TertiaryFixed.ordinal()] = 45;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.TertiaryFixedDim.ordinal()] = 46;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnTertiaryFixed.ordinal()] = 47;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[a3.g_2.OnTertiaryFixedVariant.ordinal()] = 48;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after every slot is filled, so it never holds a partly built
        // table once class initialization finishes.
        $SwitchMap$a3$g_2 = mapping;
    }
}
