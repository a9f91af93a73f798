/*
 * Builds ordinal-indexed tables once at class load: a lifecycle event maps to 1 for ON_RESUME, 2
 * for ON_PAUSE and 0 otherwise, and an SmsAction maps to 1 for TURN_ON, 2 for TURN_OFF and 0
 * otherwise.
 */
package app.nfc.reader;

import androidx.lifecycle.Lifecycle;

import app.smsinfo.screen.SmsAction;

// Ordinal lookup tables for switch statements over these enums.
public abstract class EventSwitchMaps {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;
    public static final int[] $SwitchMap$app$command$SwitchCommand;

    static {
        int[] eventMap = new int[Lifecycle.Event.values().length];
        // Each lookup has its own try, so a constant absent at runtime leaves its slot at 0
        // instead of failing class initialization.
        try {
            eventMap[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            eventMap[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = eventMap;
        int[] commandMap = new int[SmsAction.values().length];
        try {
            commandMap[SmsAction.TURN_ON.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            commandMap[SmsAction.TURN_OFF.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$app$command$SwitchCommand = commandMap;
    }
}
