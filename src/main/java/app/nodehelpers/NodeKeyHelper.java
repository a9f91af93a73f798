package app.nodehelpers;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of the inline {@code Updater.set(compositeKeyHash, SetCompositeKeyHash)} (see {@link actionmode.InteropUtils#configureSlot}). */
public final class NodeKeyHelper {
    private NodeKeyHelper() {
    }

    public static <T> void updateCompositeKey(int slotValue, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> setter) {
        actionmode.InteropUtils.configureSlot(slotValue, composer, hash, setter);
    }
}
