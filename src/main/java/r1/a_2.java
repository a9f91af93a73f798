package r1;

/**
 * R8's name for Compose foundation's InlineClassHelper: d is its throwIllegalStateException, called
 * before the null checks' {@code throw new KotlinNothingValueException()}.
 */
public final class a_2 {
    private a_2() {
    }

    public static void d(String message) {
        androidx.compose.foundation.internal.InlineClassHelperKt.throwIllegalStateException(message);
    }
}
