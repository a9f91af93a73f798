package g2;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The body of Compose's {@code Updater.set(hash, SetCompositeKeyHash)} under its R8 name. */
public final class i_2 {
    private i_2() {
    }

    /** Remembers key and applies value to the node with block. */
    public static <T> void v(int key, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(key);
        composer.apply(value, block);
    }
}
