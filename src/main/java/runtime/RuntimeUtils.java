/*
 * Static Compose runtime entry points for Java callers: the helpers inherited from
 * app.dispatch2.ComposeUtils, plus three that forward straight to the runtime and keep no state of
 * their own.
 */
package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** The Compose runtime functions of {@link app.dispatch2.ComposeUtils} under another name, with a few more. */
public class RuntimeUtils extends app.dispatch2.ComposeUtils {

    /**
     * Every write counts as a change under this policy, so readers recompose even when the new
     * value equals the old one.
     */
    public static SnapshotMutationPolicy<Object> neverEqualPolicy() {
        return SnapshotStateKt.neverEqualPolicy();
    }

    /** {@code CompositionLocalProvider(value, content)}. */
    public static void provideLocals(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    /** {@code snapshotFlow(block)}. */
    public static <T> Flow<T> observe(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
