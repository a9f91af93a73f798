/*
 * Adapts a captured set of thirteen values into a Compose Function2 callback. These are six
 * lambdas, a header Function2, three booleans, an onResult Function1, a SheetState and a Modifier.
 * Every invoke forwards them, together with the incoming Composer and a fixed flag value, to
 * vd_2.b and returns Unit. The values are captured once at construction, so each recomposition
 * reuses the same inputs.
 */
package app.di;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposeUtils;

import androidx.compose.material3.SheetState;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableContent implements Function2 {
    public final Function0 $content$delegate;
    public final boolean enabled;
    public final Function2 header;
    public final Function0 $footer$delegate;
    public final Function0 $overlay$delegate;
    public final Function0 $leading$delegate;
    public final Function0 $trailing$delegate;
    public final Function0 $background$delegate;
    public final boolean visible;
    public final boolean dismissible;
    public final Function1 onResult;
    public final SheetState navigationState;
    public final Modifier modifier;

    /**
     * The trailing int argument is not stored; invoke computes its own flags instead.
     */
    public ComposableContent(Function0 function0, boolean z, Function2 function2, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, boolean z2, boolean z3, Function1 function1, SheetState navigationState, Modifier modifier, int i) {
        this.$content$delegate = function0;
        this.enabled = z;
        this.header = function2;
        this.$footer$delegate = function02;
        this.$overlay$delegate = function03;
        this.$leading$delegate = function04;
        this.$trailing$delegate = function05;
        this.$background$delegate = function06;
        this.visible = z2;
        this.dismissible = z3;
        this.onResult = function1;
        this.navigationState = navigationState;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags passed on come from a fixed constant run through
        // ComposeUtils.updateChangedFlags, not from the caller's argument.
        int updateChangedFlags = ComposeUtils.updateChangedFlags(12607495);
        vd_2.b(this.$content$delegate, this.enabled, this.header, this.$footer$delegate, this.$overlay$delegate, this.$leading$delegate, this.$trailing$delegate, this.$background$delegate, this.visible, this.dismissible, this.onResult, this.navigationState, this.modifier, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
