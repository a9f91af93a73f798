/*
 * A composable lambda that draws a ToggleSwitch using only values captured at construction:
 * visibility, change callback, current value, range, step, and active and inactive colors. The
 * composer is passed straight through.
 */
package app.ui.compose;

import app.dispatch2.ComposeUtils;

import app.ui2.ToggleSwitchKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SliderContent implements Function2<androidx.compose.runtime.Composer, Integer, Unit> {
    public final boolean $visible;
    public final Function1 $onChange;
    public final float $value;
    public final float $minValue;
    public final float $maxValue;
    public final float $step;
    public final long $activeColor;
    public final long $inactiveColor;

    public SliderContent(boolean visible, Function1 onChange, float value, float minValue, float maxValue, float step, long activeColor, long inactiveColor, int flags) {
        this.$visible = visible;
        this.$onChange = onChange;
        this.$value = value;
        this.$minValue = minValue;
        this.$maxValue = maxValue;
        this.$step = step;
        this.$activeColor = activeColor;
        this.$inactiveColor = inactiveColor;
    }

    @Override
    public final Unit invoke(androidx.compose.runtime.Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(androidx.compose.runtime.Composer composer, int i) {
        // The incoming changed flags in i are ignored. ToggleSwitch always gets whatever
        // ComposeUtils.updateChangedFlags returns for the constant 1, so its change tracking
        // starts from that fixed value on every call.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        ToggleSwitchKt.ToggleSwitch(this.$visible, this.$onChange, this.$value, this.$minValue, this.$maxValue, this.$step, this.$activeColor, this.$inactiveColor, composer, updateChangedFlags);
    }
}
