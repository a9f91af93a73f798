package app.dispatch2;

/** The same R8-merged class of Compose runtime functions as {@link b3.c_2}, seen from this package. */
public class c_2 extends b3.c_2 {
}
