/*
 * Function2 that a composer calls with (Composer, Integer) to apply a TextStyle around a content
 * lambda. Variant 0 goes through TextComposable.withStyle and any other variant through
 * TextStyles.provide. Both pass the stored changed mask ORed with 1 through updateChangedFlags.
 */
package app.ui5;

import design.TextStyles;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.text.saver.TextStyle;

public final class DelegatingLambda implements Function2 {
    // Picks which merged lambda this instance runs
    public final int variant;
    public final TextStyle state;
    public final Function2 content;
    public final int changed;

    public DelegatingLambda(TextStyle textStyle, Function2 function2, int i, int i2) {
        this.variant = i2;
        this.state = textStyle;
        this.content = function2;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        Integer integer = (Integer) obj2;
        switch (variant) {
            case 0:
                // Both branches only force the Integer argument to be non-null; its value is
                // unused.
                integer.intValue();
                TextComposable.withStyle(this.state, this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                integer.getClass();
                TextStyles.provide(this.state, this.content, composer, ComposeUtils.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
