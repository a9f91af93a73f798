/*
 * Reads the bottom sheet's state afresh on every invoke, returning a value from the held
 * ModalBottomSheetState rather than a stored copy. Callers therefore see the sheet as it is at the
 * moment they ask.
 */
package app.cards2;

import kotlin.jvm.functions.Function0;

import androidx.compose.material.ModalBottomSheetState;

/**
 * Only code 2 reads the sheet's target value; every other code, including out-of-range ones, reads
 * its current value.
 */
public final class StateGetter implements Function0 {

    public final int action;

    /**
     * Held by reference and never replaced, so every reading comes from the same sheet.
     */
    public final ModalBottomSheetState source;

    public StateGetter(ModalBottomSheetState source, int action) {
        this.action=action;
        this.source=source;
    }

    @Override
    public final Object invoke() {
        switch (this.action) {
            case 0:
                return this.source.getCurrentValue();
            case 1:
                return this.source.getCurrentValue();
            case 2:
                return this.source.getTargetValue();
            case 3:
                return this.source.getCurrentValue();
            default:
                return this.source.getCurrentValue();
        }
    }
}
