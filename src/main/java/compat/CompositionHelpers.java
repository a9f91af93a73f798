package compat;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CompositionHelpers {
    private CompositionHelpers() {
    }

    /** The body of {@code Updater.set(hash, SetCompositeKeyHash)}: remembers key and applies value to the node. */
    public static <T> void updateKeyHash(int key, Composer composer, int value, Function2<? super T, ? super Integer, Unit> block) {
        composer.updateRememberedValue(key);
        composer.apply(value, block);
    }
}
