/*
 * Fixed type-scale text sizes, each held as the long that TextUnits.sp returns for a whole number
 * of sp, and read through static fields.
 */
package theme;

import units.TextUnits;

public final class Metrics {
    /**
     * A single instance with no state, since every size is a static field.
     */
    public static final Metrics instance = new Metrics();

    public static final long displayLarge = TextUnits.sp(57);

    public static final long displayMedium = TextUnits.sp(45);

    public static final long displaySmall = TextUnits.sp(36);

    public static final long headlineLarge = TextUnits.sp(32);

    public static final long headlineMedium = TextUnits.sp(28);

    public static final long headlineSmall = TextUnits.sp(24);

    public static final long titleLarge = TextUnits.sp(22);

    public static final long titleMedium = TextUnits.sp(18);

    /**
     * titleSmall, bodyMedium, labelLarge and labelMedium are all 14 sp, but as separate fields, so
     * changing one leaves the others as they are.
     */
    public static final long titleSmall = TextUnits.sp(14);

    public static final long bodyLarge = TextUnits.sp(16);

    public static final long bodyMedium = TextUnits.sp(14);

    public static final long bodySmall = TextUnits.sp(12);

    public static final long labelLarge = TextUnits.sp(14);

    public static final long labelMedium = TextUnits.sp(14);

    public static final long labelSmall = TextUnits.sp(12);
}
