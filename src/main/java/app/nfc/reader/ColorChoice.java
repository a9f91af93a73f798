/*
 * Produces a ColorDefaults on demand: selectedColor when the selected state holds true and
 * defaultColor otherwise. The state is read on every call and must hold a non-null Boolean, or the
 * cast and unboxing throw.
 */
package app.nfc.reader;

import app.dispatch2.StateValue2;

import kotlin.jvm.functions.Function0;

import app.graphics.ColorDefaults;

public final class ColorChoice implements Function0 {
    public final StateValue2 selected;
    public final long selectedColor;
    public final long defaultColor;

    public ColorChoice(StateValue2 selected, long j, long j2) {
        this.selected = selected;
        this.selectedColor = j;
        this.defaultColor = j2;
    }

    @Override
    public final Object invoke() {
        return new ColorDefaults(((Boolean) this.selected.getValue()).booleanValue() ? this.selectedColor : this.defaultColor);
    }
}
