/*
 * Creates remembered composable lambdas for callers that hold a Composer. One method does the
 * work, and the others forward to it with the same arguments.
 */
package j3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** R8's name of ComposableLambdaKt (Compose runtime 1.9). */
public class j_2 {
    /** {@code rememberComposableLambda(key, tracked = true, block)}. */
    public static ComposableLambda e(int key, Object block, Composer composer) {
        // tracked is passed as true and the change mask as 0. The lambda instance is remembered in
        // the composition under key, and its block is updated when recomposition passes a new one.
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }

    /**
     * Alias of e, as are the three methods below; each passes key, block and composer on
     * unchanged.
     */
    public static ComposableLambda composableLambda(int key, Object block, Composer composer) {
        return e(key, block, composer);
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return e(key, block, composer);
    }

    public static ComposableLambda rememberComposableLambda(int key, Object block, Composer composer) {
        return e(key, block, composer);
    }

    public static ComposableLambda rememberLambda(int key, Object block, Composer composer) {
        return e(key, block, composer);
    }
}
