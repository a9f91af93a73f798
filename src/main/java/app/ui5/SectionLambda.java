/*
 * Holds every argument for one TextComposable.text call and makes that call again when invoked
 * with (Composer, Integer). The first changed mask is ORed with 1 and passed through
 * updateChangedFlags, the second is passed through updateChangedFlags unaltered, and the third
 * goes to the call directly. The shape field holds a FontWeight, duration a FontFamily and colors
 * a TextAlign, and each is forwarded in that position.
 */
package app.ui5;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.text.font.FontWeight;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;



import androidx.compose.ui.text.TextStyle;

public final class SectionLambda implements Function2 {
    public final String title;
    public final Modifier modifier;
    public final long startColor;
    public final long endColor;
    public final FontWeight shape;
    public final androidx.compose.ui.text.font.FontFamily duration;
    public final long delay;
    public final androidx.compose.ui.text.style.TextAlign colors;
    public final long count;
    public final boolean enabled;
    public final Function1 paddingValues;
    public final TextStyle textStyle;
    public final int changedA;
    public final int changedB;
    public final int changedC;
    public final int widthPx;
    public final int heightPx;
    public final int onClick;

    /**
     * Argument order differs from field order: the int after the fourth long goes to onClick, then
     * come enabled, widthPx and heightPx.
     */
    public SectionLambda(String str, Modifier modifier, long j, long j2, FontWeight fontWeight, androidx.compose.ui.text.font.FontFamily fontWeightValue, long j3, androidx.compose.ui.text.style.TextAlign semanticsDefault, long j4, int i, boolean z, int i2, int i3, Function1 function1, TextStyle textStyle, int i4, int i5, int i6) {
        this.title = str;
        this.modifier = modifier;
        this.startColor = j;
        this.endColor = j2;
        this.shape = fontWeight;
        this.duration = fontWeightValue;
        this.delay = j3;
        this.colors = semanticsDefault;
        this.count = j4;
        this.onClick = i;
        this.enabled = z;
        this.widthPx = i2;
        this.heightPx = i3;
        this.paddingValues = function1;
        this.textStyle = textStyle;
        this.changedA = i4;
        this.changedB = i5;
        this.changedC = i6;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int flags = ComposeUtils.updateChangedFlags(this.changedA | 1);
        int flags2 = ComposeUtils.updateChangedFlags(this.changedB);
        TextComposable.text(this.title, this.modifier, this.startColor, this.endColor, this.shape, this.duration, this.delay, this.colors, this.count, this.onClick, this.enabled, this.widthPx, this.heightPx, this.paddingValues, this.textStyle, composer, flags, flags2, this.changedC);
        return Unit.INSTANCE;
    }
}
