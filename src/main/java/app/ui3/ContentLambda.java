package app.ui3;

import androidx.compose.foundation.layout.PaddingValues;
import app.dispatch2.ComposeUtils;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.text.TextStyle;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ee_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays one call to ee_2.e with the arguments captured at construction, in the Function2 shape:
 * a Composer and a boxed Integer.
 */
public final class ContentLambda implements Function2 {
    public final Function0 block;
    public final Modifier scope;
    public final String label;
    public final boolean enabled;
    public final androidx.compose.material3.ButtonColors colors;
    public final TextStyle shape;
    public final PaddingValues typography;

    public ContentLambda(Function0 function0, Modifier modifier, String str, boolean enabled, androidx.compose.material3.ButtonColors buttonColorsHolder, TextStyle textStyle, PaddingValues paddingValues, int changed) {
        this.block = function0;
        this.scope = modifier;
        this.label = str;
        this.enabled = enabled;
        this.colors = buttonColorsHolder;
        this.shape = textStyle;
        this.typography = paddingValues;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 a non-null Integer, or the cast or the
        // unboxing throws. The Integer's value is not read.
        androidx.compose.runtime.Composer dispatchNeedVerificationEvent = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        // The flags always start from the constant 1, so every replay passes the same flags.
        int interestLevel = ComposeUtils.updateChangedFlags(1);
        ee_2.e(this.block, this.scope, this.label, this.enabled, this.colors, this.shape, this.typography, dispatchNeedVerificationEvent, interestLevel);
        return Unit.INSTANCE;
    }
}
