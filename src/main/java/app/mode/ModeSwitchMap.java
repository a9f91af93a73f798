package app.mode;

import model.Mode;

// Maps Mode constants to the case labels used when switching over them.
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$model$Mode;

    static {
        int[] map = new int[Mode.values().length];
        try {
            // If SET is missing, the error is swallowed and slots stay 0.
            map[Mode.SET.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$model$Mode = map;
    }
}
