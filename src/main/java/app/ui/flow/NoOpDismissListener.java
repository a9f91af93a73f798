/*
 * Implementation of b3.l0_2 whose single method a() does nothing.
 */
package app.ui.flow;

public final class NoOpDismissListener implements b3.l0_2 {
    @Override
    public final void a() {
    }
}
