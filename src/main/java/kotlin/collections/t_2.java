package kotlin.collections;

import java.util.List;

/** ArraysKt under its R8 name. */
public final class t_2 {
    private t_2() {
    }

    /** {@code asList}: a list view of the array. */
    public static <T> List<T> c(T[] array) {
        return ArraysKt.asList(array);
    }
}
