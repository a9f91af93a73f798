/*
 * Builds a table from TransportType ordinals to case numbers for switch statements. Only Bus is
 * given a number, 1, and every other type keeps 0. If the Bus constant is missing at run time, the
 * NoSuchFieldError catch leaves its slot at 0, so the table still initializes.
 */
package app.ui.flow;

import uz.atto.android.core.models.railways.TransportType;

public abstract class TransportTypeSwitchMap {
    public static final int[] $SwitchMap$uz$atto$android$core$models$railways$TransportType;

    static {
    int[] mapping = new int[TransportType.values().length];
    try {
            mapping[TransportType.Bus.ordinal()] = 1;
    } catch (NoSuchFieldError e) {
    }
    $SwitchMap$uz$atto$android$core$models$railways$TransportType = mapping;
    }
}
