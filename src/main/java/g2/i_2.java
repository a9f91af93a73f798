package g2;

import actionmode.InteropUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** R8 outlines of the Compose layout bodies under their R8 name. */
public final class i_2 {
    private i_2() {
    }

    /**
     * The body of {@code Updater.set(compositeKeyHash, SetCompositeKeyHash)} (InteropUtils.configureSlot).
     * The setter's value type is left open, as the files declare the node setters (n4.h).
     */
    @SuppressWarnings("unchecked")
    public static <T> void v(int slotValue, Composer composer, int hash, Function2<? super T, ?, Unit> setter) {
        InteropUtils.configureSlot(slotValue, composer, hash, (Function2<? super T, ? super Integer, Unit>) (Function2) setter);
    }

    /** Emits a layout's content, then closes its node ({@code isNode}) or its group. */
    @SuppressWarnings("unchecked")
    public static void w(int changed, Object content, Composer composer, boolean isNode) {
        ((Function2<Composer, Integer, Unit>) content).invoke(composer, changed);
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
    }
}
