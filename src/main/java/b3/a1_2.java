package b3;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

/** An R8-merged class: the never-equal snapshot policy and lifecycle's repeatOnLifecycle. */
public class a1_2 {
    /** {@code neverEqualPolicy()}. */
    public static final SnapshotMutationPolicy x = SnapshotStateKt.neverEqualPolicy();

    /** {@code LifecycleOwner.repeatOnLifecycle(state, block)}, a suspend call. */
    public static Object b(LifecycleOwner owner, Lifecycle.State state, Function2 block, Continuation continuation) {
        return RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, block, continuation);
    }
}
