package androidx.activity;

/**
 * R8's name of androidx.activity's OnBackPressedCallback, whose handleOnBackPressed() it renamed
 * c(): the callbacks (app.ui.handlers.BackPressCallback) override c(), and the dispatcher calls
 * handleOnBackPressed().
 */
public abstract class j0_2 extends OnBackPressedCallback {
    public j0_2(boolean enabled) {
        super(enabled);
    }

    public abstract void c();

    @Override
    public final void handleOnBackPressed() {
        c();
    }
}
