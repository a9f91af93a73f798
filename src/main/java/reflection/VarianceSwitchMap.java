/*
 * Holds a lookup from Variance ordinal to case numbers 1, 2 and 3, filled once at class load.
 */
package reflection;

public abstract class VarianceSwitchMap {

    // Maps Variance constants to switch case indices.
    public static final int[] $SwitchMap$reflection$Variance;

    static {
        int[] ordinals = new int[Variance.values().length];
        // Each store has its own try, so a constant absent at run time leaves its slot 0.
        try {
            ordinals[Variance.INVARIANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.IN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Variance.OUT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$reflection$Variance = ordinals;
    }
}
