package lazylist;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.grid.LazyGridScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * R8's merged class of the default-argument bodies ({@code $default}) of foundation's lazy DSL
 * (LazyListScope, LazyGridScope), as the files call them; mask bits mark the defaulted arguments.
 */
public final class n_2 {
    private n_2() {
    }

    /** {@code LazyListScope.item(content = content)}. */
    public static void r(LazyListScope scope, Function3 content) {
        scope.item(null, null, content);
    }

    /** {@code LazyListScope.items(count, key, itemContent = content)}, defaults chosen by mask. */
    public static void t(LazyListScope scope, int count, Function1 key, Function4 content, int mask) {
        scope.items(count, (mask & 2) != 0 ? null : key, index -> null, content);
    }

    /** {@code LazyGridScope.items(count, itemContent = content)}. */
    public static void u(LazyGridScope scope, int count, Function4 content) {
        scope.items(count, null, null, index -> null, content);
    }

    /** {@code LazyGridScope.item(key, content = content)}, defaults chosen by mask. */
    public static void s(LazyGridScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, null, content);
    }
}
