package b3;

import androidx.compose.runtime.Composer;

/** R8's holder of {@code Composer.Empty}, the value of a slot that holds nothing yet. */
public final class o_2 {
    public static final Object a = Composer.Companion.getEmpty();

    private o_2() {
    }
}
