/*
 * Defers a single call to ee_2.c: the constructor captures its arguments and flags, and invoke
 * casts obj to NeedVerificationEvent, unboxes obj2 without using the value, and forwards
 * everything to ee_2.c.
 */
package app.ui3;

import app.dispatch2.ComposeUtils;
import app.dispatch2.NeedVerificationEvent;
import app.layout.Modifier;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedContentLambda implements Function2 {
    public final Function0 block;
    public final Modifier scope;
    public final boolean flag;
    public final String label;
    public final Function2 content;
    public final boolean expanded;
    public final boolean focused;
    public final int changed;
    public final int defaults;

    public FlaggedContentLambda(Function0 function0, Modifier modifier, boolean flag, String str, Function2 function2, boolean expanded, boolean focused, int changed, int defaults) {
        this.block = function0;
        this.scope = modifier;
        this.flag = flag;
        this.label = str;
        this.content = function2;
        this.expanded = expanded;
        this.focused = focused;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NeedVerificationEvent dispatchNeedVerificationEvent = (NeedVerificationEvent) obj;
        ((Integer) obj2).intValue();
        // The low bit of changed is forced on before conversion, so a captured 4 becomes 5;
        // defaults is passed through unconverted.
        int interestLevel = ComposeUtils.updateChangedFlags(this.changed | 1);
        ee_2.c(this.block, this.scope, this.flag, this.label, this.content, this.expanded, this.focused, dispatchNeedVerificationEvent, interestLevel, this.defaults);
        return Unit.INSTANCE;
    }
}
