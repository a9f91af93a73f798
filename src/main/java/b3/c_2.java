package b3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * The R8-merged class of Compose runtime (1.9) top-level functions, under its minified member
 * names. The composable ones take the composer as the files pass it and give the library 0 as
 * their changed flags.
 */
public class c_2 {

    /** {@code updateChangedFlags}. */
    public static int K(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * {@code Updater.set(value, block)}: applies block only when value differs from the slot. The
     * block's value type is left open, as the files declare the node setters (n4.h).
     */
    @SuppressWarnings("unchecked")
    public static <T, V> void E(Composer composer, V value, Function2<? super T, ?, Unit> block) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<T, V, Unit>) (Function2) block);
        }
    }

    /** {@code flow.collectAsState(initial, context)}, the context defaulted when null (navBar's back stack entry). */
    public static <T> State<T> l(Flow<? extends T> flow, T initial, kotlin.coroutines.CoroutineContext context,
            Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial,
                context != null ? context : kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer, changed & 0x7e, 0);
    }

    /** {@code mutableStateOf(value)} with the structural policy. */
    public static <T> MutableState<T> y(T value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /** {@code LaunchedEffect(key1, block)}. */
    public static void f(Composer composer, Object key1, Function2 block) {
        EffectsKt.LaunchedEffect(key1, block, composer, 0);
    }

    /** {@code CompositionLocalProvider(value, content)}. */
    public static void a(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, 0);
    }

    /** {@code LaunchedEffect(key1, key2, key3, block)}. */
    public static void g(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** {@code SideEffect(effect)}. */
    public static void i(Function0 effect, Composer composer) {
        EffectsKt.SideEffect(effect, composer, 0);
    }

    /** {@code snapshotFlow(block)}. */
    public static <T> Flow<T> F(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    /** {@code staticCompositionLocalOf(defaultFactory)}. */
    public static <T> ProvidableCompositionLocal<T> n(Function0<? extends T> defaultFactory) {
        return CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /** {@code derivedStateOf(calculation)}. */
    public static <T> State<T> r(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    /**
     * Left by R8 in front of the remembered states of derivedStateOf and of the ConstraintLayout
     * content tracker; those callers read nothing from it.
     */
    public static void z() {
    }
}
