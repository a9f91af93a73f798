/*
 * Builds a lookup from each Severity ordinal to a case number from 1 to 4. Switch code indexes
 * this table instead of using ordinals directly.
 */
package app.ui;

// Case indices used when switching over Severity.
public abstract class SeverityMappings {
    public static final int[] $SwitchMap$app$ui$Severity;

    static {
        // Sized by the live constant count, so any slot not assigned below keeps 0 and falls to a
        // switch's default branch.
        int[] is = new int[Severity.values().length];
        try {
            // Each assignment is guarded separately, so a constant that cannot be resolved only
            // leaves its own slot at 0.
            is[Severity.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.INFO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.WARNING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Severity.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$Severity = is;
    }
}
