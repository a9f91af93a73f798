/*
 * Function2 that a composer calls with (Composer, Integer) to call ProgressIndicators.indicator
 * again with the captured modifier, progress value, stroke width and corner radius. The stored
 * changed mask is ORed with 1 and passed through updateChangedFlags, while flags goes through
 * unchanged as the last argument.
 */
package app.ui5;

import common.ProgressIndicators;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import modifier.Modifier;

public final class ProgressLambda implements Function2 {
    public final Modifier modifier;
    public final long progress;
    public final float strokeWidth;
    public final float cornerRadius;
    public final int changed;
    public final int flags;

    public ProgressLambda(Modifier modifier, long j, float f, float f2, int i, int i2) {
        this.modifier = modifier;
        this.progress = j;
        this.strokeWidth = f;
        this.cornerRadius = f2;
        this.changed = i;
        this.flags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        ProgressIndicators.indicator(this.modifier, this.progress, this.strokeWidth, this.cornerRadius, composer, changedFlags, this.flags);
        return Unit.INSTANCE;
    }
}
