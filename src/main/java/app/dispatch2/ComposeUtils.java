/*
 * Static Java helpers that reach Compose runtime calls. Each group of same-shaped methods forwards
 * to one target, so any of its names behaves identically. Calls made straight to the library pass
 * 0 for the changed flags, marking no argument as already compared, so the runtime compares them
 * itself.
 */
package app.dispatch2;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MonotonicFrameClock;
import androidx.compose.runtime.MonotonicFrameClockKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;

/**
 * Readable names the files give to the Compose runtime (1.9) functions of {@link b3.c_2}. The
 * composable ones take the composer as the files pass it and give the library 0 as their changed
 * flags.
 */
public class ComposeUtils {
    /**
     * Protected so the subclasses ComposerUtils and Effects can extend it; every member is static,
     * so an instance holds nothing.
     */
    protected ComposeUtils() {
    }

    /**
     * updateChangedFlags, changedFlags, updateChanged, updateFlags and key all return b3.c_2.K of
     * their argument, so they are interchangeable.
     */
    public static int updateChangedFlags(int flags) {
        return b3.c_2.K(flags);
    }

    public static int changedFlags(int flags) {
        return b3.c_2.K(flags);
    }

    public static int updateChanged(int flags) {
        return b3.c_2.K(flags);
    }

    public static int updateFlags(int flags) {
        return b3.c_2.K(flags);
    }

    public static int key(int flags) {
        return b3.c_2.K(flags);
    }

    /** {@code Updater.set(value, block)}. */
    public static <T, V> void set(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        // set, setNodeValue, setNodeProperty, applyUpdate and updateNode all forward to the same
        // b3.c_2.E call; update is the only one with its own body.
        b3.c_2.E(composer, value, block);
    }

    public static <T, V> void setNodeValue(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        b3.c_2.E(composer, value, block);
    }

    public static <T, V> void setNodeProperty(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        b3.c_2.E(composer, value, block);
    }

    public static <T, V> void applyUpdate(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        b3.c_2.E(composer, value, block);
    }

    /** {@code Updater.update(value, block)}: like set, but not applied while inserting. */
    public static <T, V> void update(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        boolean inserting = composer.getInserting();
        // Comparison uses equals. Example: remembered 5 and value 5 outside insertion does
        // nothing; value 6 stores 6 and hands the block to composer.apply for the current node.
        if (inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            if (!inserting) {
                composer.apply(value, block);
            }
        }
    }

    public static <T, V> void updateNode(Composer composer, V value, Function2<? super T, ? super V, Unit> block) {
        b3.c_2.E(composer, value, block);
    }

    public static <T> MutableState<T> mutableStateOf(T value) {
        // mutableStateOf, stateOf and y all return b3.c_2.y(value); none takes a mutation policy.
        return b3.c_2.y(value);
    }

    public static <T> MutableState<T> stateOf(T value) {
        return b3.c_2.y(value);
    }

    public static <T> MutableState<T> y(T value) {
        return b3.c_2.y(value);
    }

    /** {@code LaunchedEffect(key1, block)}. */
    public static void LaunchedEffect(Composer composer, Object key1, Function2 block) {
        // LaunchedEffect, the one-key launchedEffect, launchEffect and f all forward to b3.c_2.f
        // with the composer first.
        b3.c_2.f(composer, key1, block);
    }

    public static void launchedEffect(Composer composer, Object key1, Function2 block) {
        b3.c_2.f(composer, key1, block);
    }

    /** {@code LaunchedEffect(key1, key2, block)}. */
    public static void launchedEffect(Object key1, Object key2, Function2 block, Composer composer) {
        // This overload calls EffectsKt directly with the composer last, so the effect restarts
        // when either key changes by equals.
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchEffect(Composer composer, Object key1, Function2 block) {
        b3.c_2.f(composer, key1, block);
    }

    public static void f(Composer composer, Object key1, Function2 block) {
        b3.c_2.f(composer, key1, block);
    }

    public static void sideEffect(Function0 effect, Composer composer) {
        b3.c_2.i(effect, composer);
    }

    /** {@code DisposableEffect(key1, effect)}. */
    public static void disposableEffect(Object key1, Function1 effect, Composer composer) {
        // The effect's dispose callback runs when key1 changes or the call leaves the composition.
        EffectsKt.DisposableEffect(key1, effect, composer, 0);
    }

    public static <T> State<T> derivedStateOf(Function0<? extends T> calculation) {
        // derivedStateOf and derivedState use the default policy; createState takes a policy that
        // decides when a recomputed value counts as a change.
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> State<T> derivedState(Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(calculation);
    }

    public static <T> State<T> createState(SnapshotMutationPolicy<T> policy, Function0<? extends T> calculation) {
        return SnapshotStateKt.derivedStateOf(policy, calculation);
    }

    public static <T> State<T> rememberUpdatedState(T newValue, Composer composer) {
        // rememberUpdatedState and rememberMutable are the same call: a remembered state whose
        // value becomes newValue on every composition.
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    public static <T> State<T> rememberMutable(T newValue, Composer composer) {
        return SnapshotStateKt.rememberUpdatedState(newValue, composer, 0);
    }

    /** {@code createCompositionCoroutineScope}, behind rememberCoroutineScope. */
    public static CoroutineScope createCompositionCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static CoroutineScope createCompositionScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static int currentCompositeKeyHash(Composer composer) {
        // Both hash methods return the Int key hash, which stays the same for one position in the
        // tree across recompositions.
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static int compositeKeyHash(Composer composer) {
        return ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    }

    public static <T> Flow<T> flowFrom(Function0<? extends T> block) {
        // flowFrom and createSource both wrap snapshotFlow: the block reruns when state it read
        // changes, and only distinct results are emitted.
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static <T> Flow<T> createSource(Function0<? extends T> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }

    public static MonotonicFrameClock frameClock(CoroutineContext context) {
        // Throws when the context holds no MonotonicFrameClock element.
        return MonotonicFrameClockKt.getMonotonicFrameClock(context);
    }

    /** {@code CompositionLocalProvider(value, content)}. */
    public static void compositionLocalProvider(ProvidedValue<?> value, Function2 content, Composer composer, int changed) {
        // Unlike the other helpers here, the caller's changed flags pass through instead of 0.
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }

    /** See {@link b3.c_2#z()}. */
    public static void trackCompose() {
        b3.c_2.z();
    }

    /** {@code value.nonScaledSp()}: [value] sp divided by the font scale, so the system font size leaves it as is; packed. */
    public static long sp(Composer composer, int value) {
        // Reads LocalDensity, so this only works during composition. Example: value 14 at font
        // scale 1.3 gives about 10.77 sp, which the system scale brings back to 14 on screen;
        // getSp returns the packed long form.
        androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density)
                composer.consume(androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity());
        return androidx.compose.ui.unit.TextUnitKt.getSp(value / density.getFontScale());
    }

    /** {@code if (condition) modifier.then(block(Modifier)) else modifier}. */
    public static androidx.compose.ui.Modifier conditional(androidx.compose.ui.Modifier modifier, boolean condition,
            Function1<Object, Object> block) {
        // block receives the bare Modifier companion, not the incoming chain, and its result is
        // appended with then. With condition false the modifier comes back unchanged and block
        // never runs; a non-Modifier result fails the cast.
        return condition
                ? modifier.then((androidx.compose.ui.Modifier) block.invoke(androidx.compose.ui.Modifier.Companion))
                : modifier;
    }
}
