package app.time;

/**
 * Holds only a constant; loading the class runs the static block below.
 */
public abstract class ThreadLocalCache {
    public static final int INDEX = 0;

    static {
        // The array is created and filled but never kept.
        ThreadLocal[] threadLocalArr = new ThreadLocal[4];
        // Creates four ThreadLocal instances that are unreachable once this block ends.
        for (int i = 0; i < 4; i++) {
            threadLocalArr[i] = new ThreadLocal();
        }
    }
}
