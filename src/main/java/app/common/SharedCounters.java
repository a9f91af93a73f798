/*
 * Holds two mutable static ints: lastState starting at 0, nextState at 1.
 */
package app.common;

public abstract class SharedCounters {
    public static int lastState;
    public static int nextState = 1;
}
