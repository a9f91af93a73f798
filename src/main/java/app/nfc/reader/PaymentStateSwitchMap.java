/*
 * Builds, at class load, an ordinal-indexed table mapping SmsAction.TURN_ON to 1, TURN_OFF to 2
 * and every other constant to 0; a constant missing at runtime is caught and left at 0.
 */
package app.nfc.reader;

import app.smsinfo.screen.SmsAction;

// Ordinal lookup table for switch statements over SwitchCommand.
public abstract class PaymentStateSwitchMap {
    public static final int[] $SwitchMap$app$command$SwitchCommand;

    static {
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
