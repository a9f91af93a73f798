/*
 * Implements b3.l0_2 with an empty a(), so calling it has no effect.
 */
package app.coroutines4;

public final class NoOpRememberObserver implements b3.l0_2 {
    @Override
    public final void a() {
    }
}
