/*
 * Holds two immutable ints, first and second, set once by the constructor.
 */
package app.ui.flow;

public final class IntPair {
    public final int first;
    public final int second;

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
