/*
 * Replays one of two deferred composable calls, chosen by which constructor built the object: kind
 * 0 calls ee_2.d and kind 1 calls ComposableScreens.OutlinedButton. The colors slot is shared,
 * holding a Function2 for kind 0 and a TextStyle for kind 1, and invoke casts it back by kind.
 * Both branches cast obj to NeedVerificationEvent, unbox obj2 without using it, and OR 1 into
 * changed before converting it.
 */
package app.ui3;

import app.cards5.ComposableScreens;
import app.dispatch2.ComposeUtils;
import app.dispatch2.NeedVerificationEvent;
import app.layout.Modifier;
import app.text.saver.TextStyle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelLambda implements Function2 {
    public final int kind;
    public final String label;
    public final Function0 block;
    public final Modifier scope;
    public final boolean enabled;
    public final boolean selected;
    public final int changed;
    public final int defaultMask;
    /**
     * Typed Object because its content differs by kind; reading it without checking kind risks a
     * ClassCastException.
     */
    public final Object colors;

    public LabelLambda(Function0 function0, Modifier modifier, String str, boolean enabled, Function2 function2, boolean selected, int changed, int defaultMask) {
        this.kind = 0;
        this.block = function0;
        this.scope = modifier;
        this.label = str;
        this.enabled = enabled;
        this.colors = function2;
        this.selected = selected;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * The label comes first here, matching OutlinedButton's argument order, while the kind 0
     * constructor takes the callback first.
     */
    public LabelLambda(String str, Function0 function0, Modifier modifier, boolean enabled, boolean selected, TextStyle textStyle, int changed, int defaultMask) {
        this.kind = 1;
        this.label = str;
        this.block = function0;
        this.scope = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.colors = textStyle;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the two constructors set kind, to 0 or 1, so the default branch handles exactly
        // kind 1.
        switch (this.kind) {
            case 0:
                Function2 function2 = (Function2) this.colors;
                NeedVerificationEvent dispatchNeedVerificationEvent = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                int interestLevel = ComposeUtils.updateChangedFlags(this.changed | 1);
                ee_2.d(this.block, this.scope, this.label, this.enabled, function2, this.selected, dispatchNeedVerificationEvent, interestLevel, this.defaultMask);
                return Unit.INSTANCE;
            default:
                TextStyle textStyle = (TextStyle) this.colors;
                NeedVerificationEvent dispatchNeedVerificationEvent2 = (NeedVerificationEvent) obj;
                ((Integer) obj2).intValue();
                int interestLevel2 = ComposeUtils.updateChangedFlags(this.changed | 1);
                // defaultMask is passed unconverted, unlike changed.
                ComposableScreens.OutlinedButton(this.label, this.block, this.scope, this.enabled, this.selected, textStyle, dispatchNeedVerificationEvent2, interestLevel2, this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
