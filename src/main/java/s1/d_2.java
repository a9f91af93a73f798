package s1;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** BoxWithConstraintsKt, SpacerKt and WindowInsetsPadding_androidKt merged under their R8 name. */
public final class d_2 {
    private d_2() {
    }

    /** No insets: {@code WindowInsets(0, 0, 0, 0)}, the content laid out edge to edge (the parking screen's scaffold). */
    public static final androidx.compose.foundation.layout.WindowInsets c = androidx.compose.foundation.layout.WindowInsetsKt.WindowInsets(0, 0, 0, 0);

    /** {@code BoxWithConstraints(modifier, contentAlignment, content)}; {@code mask} is its default-argument mask. */
    public static void a(Modifier modifier, Alignment contentAlignment, Function3<? super BoxWithConstraintsScope, ? super Composer, ? super Integer, Unit> content, Composer composer, int changed, int mask) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, contentAlignment == null ? Alignment.Companion.getTopStart() : contentAlignment, false, content, composer, changed, mask);
    }

    /** {@code Spacer(modifier)}. */
    public static void b(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** {@code statusBarsPadding()}. */
    public static Modifier j(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }

    /** {@code navigationBarsPadding()}. */
    public static Modifier g(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    /** {@code safeDrawingPadding()}: clear of the system bars, the cutout and the keyboard. */
    public static Modifier i(Modifier modifier) {
        return WindowInsetsPadding_androidKt.safeDrawingPadding(modifier);
    }

    /** {@code systemBarsPadding()}. */
    public static Modifier k(Modifier modifier) {
        return WindowInsetsPadding_androidKt.systemBarsPadding(modifier);
    }
}
