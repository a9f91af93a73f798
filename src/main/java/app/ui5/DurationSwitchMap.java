package app.ui5;

public abstract class DurationSwitchMap {
    public static final int[] $SwitchMap$ui$MessageDuration;

    static {
        // Maps duration ordinals to cases 1 to 3. A constant absent at run time is skipped and
        // keeps 0.
        int[] is = new int[MessageDuration.values().length];
        try {
            is[MessageDuration.Indefinite.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageDuration.Long.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[MessageDuration.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$ui$MessageDuration = is;
    }
}
