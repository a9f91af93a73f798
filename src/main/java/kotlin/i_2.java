package kotlin;

/**
 * R8's name for KotlinNothingValueException (final in the standard library, so stood in by a class of
 * its own): thrown after a call that never returns, such as r1.a_2.d. The int is R8's unused
 * constructor marker.
 */
public final class i_2 extends RuntimeException {
    public i_2(int marker) {
        super();
    }
}
