package app.dispatch2;

/** The same R8-merged class as {@link b3.a1_2}, seen from this package. */
public class a1_2 extends b3.a1_2 {
}
