/*
 * Compose callback that captures nine values: six lambdas, a NavController, a boolean and a
 * Modifier. Each invoke forwards them with the Composer and a fixed flag value to vd_2.e.
 */
package app.di;

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import androidx.compose.runtime.Composer;
import app.dispatch2.ComposeUtils;

import androidx.compose.ui.Modifier;

import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableDialog implements Function2 {
    public final Function0 $content$delegate;
    public final NavController getTransportDrawable;
    public final boolean invoke;
    public final Function0 $footer$delegate;
    public final Function0 $leading$delegate;
    public final Function0 $background$delegate;
    public final Function0 $trailing$delegate;
    public final Function0 $overlay$delegate;
    public final Modifier show;

    /**
     * getTransportDrawable holds the NavController, invoke holds the boolean and show holds the
     * Modifier. The final int argument is not kept.
     */
    public ComposableDialog(Function0 function0, NavController navigationHelper, boolean z, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Modifier modifier, int i) {
        this.$content$delegate = function0;
        this.getTransportDrawable = navigationHelper;
        this.invoke = z;
        this.$footer$delegate = function02;
        this.$leading$delegate = function03;
        this.$background$delegate = function04;
        this.$trailing$delegate = function05;
        this.$overlay$delegate = function06;
        this.show = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
        vd_2.e(this.$content$delegate, this.getTransportDrawable, this.invoke, this.$footer$delegate, this.$leading$delegate, this.$background$delegate, this.$trailing$delegate, this.$overlay$delegate, this.show, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
