package actionmode;

import androidx.compose.runtime.Composer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instruction sequences R8 factored out of library and generated code (its "outlines"), as the
 * files call them. The Kotlin helpers of InteropUtils.kt compile apart, as InteropUtilsKt.
 */
public final class InteropUtils {
    private InteropUtils() {
    }

    /** With {@link #copyUnmodifiable}: the properties map of a firebase-encoders FieldDescriptor. */
    public static <K, V> Map<K, V> singletonMap(K key, V value) {
        return Collections.singletonMap(key, value);
    }

    public static <K, V> Map<K, V> copyUnmodifiable(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    /**
     * The body of the inline {@code Updater.set(compositeKeyHash, SetCompositeKeyHash)} once its
     * check has passed: the slot takes the hash and the node gets it.
     */
    public static <T> void configureSlot(int slotValue, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(slotValue));
        composer.apply(Integer.valueOf(hash), setter);
    }

    public static <T> void updateCompositeKeyHash(int slotValue, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> setter) {
        configureSlot(slotValue, composer, hash, setter);
    }

    public static <T> void applyCompositeKeyHash(int slotValue, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> setter) {
        configureSlot(slotValue, composer, hash, setter);
    }

    public static <T> void update(int slotValue, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> setter) {
        configureSlot(slotValue, composer, hash, setter);
    }

    public static <T> void applyKeyHash(int slotValue, Composer composer, int hash, Function2<? super T, ? super Integer, Unit> setter) {
        configureSlot(slotValue, composer, hash, setter);
    }

    /** The parameter checks at the top of a {@code composable<T> {}} content lambda. */
    public static void validateArgs(Integer changed, Object scope, String scopeName, Object entry, String entryName) {
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(entry, entryName);
        changed.intValue();
    }

    /** The exception of a failed cast of {@code value}; a null value throws NullPointerException. */
    public static ClassCastException castFailure(Object value) {
        value.getClass();
        return new ClassCastException();
    }

    public static ClassCastException createException(Object value) {
        return castFailure(value);
    }
}
