/*
 * Holds nine public static final j3.d_2 constants, all built once during class initialization from
 * a lambda object, a fixed int and false.
 */
package app.fenrafen;

import actions.ComposeLambda;
import app.ui5.ComposeActionFunction;

public abstract class Styles {
    public static final j3.d_2 keyA = new j3.d_2(new ComposeLambda(11), -1601218733, false);
    /**
     * keyB is the only constant that wraps a ComposeActionFunction, built from byte 0 and 11; the
     * other eight wrap a ComposeLambda numbered 11 to 18.
     */
    public static final j3.d_2 keyB = new j3.d_2(new ComposeActionFunction((byte) 0, 11), 353965116, false);
    public static final j3.d_2 keyC = new j3.d_2(new ComposeLambda(12), 319929789, false);
    public static final j3.d_2 keyD = new j3.d_2(new ComposeLambda(13), 386422516, false);
    public static final j3.d_2 keyE = new j3.d_2(new ComposeLambda(14), 215399791, false);
    public static final j3.d_2 keyF = new j3.d_2(new ComposeLambda(15), 2055344259, false);
    public static final j3.d_2 keyG = new j3.d_2(new ComposeLambda(16), 670805216, false);
    public static final j3.d_2 keyH = new j3.d_2(new ComposeLambda(17), 520680221, false);
    public static final j3.d_2 keyI = new j3.d_2(new ComposeLambda(18), 1071089637, false);
}
