/*
 * Each call to a() asks the window, through an androidx WindowInsetsControllerCompat bound to the
 * stored window and view, for a light status bar appearance, which gives dark status bar icons.
 */
package app.scooter.map;

import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

public final class WindowInsetsApplier implements b3.l0_2 {
    public final int kind;
    public final View view;
    public final Window window;

    public WindowInsetsApplier(Window window, View view, int i) {
        this.kind = i;
        this.window = window;
        this.view = view;
    }

    @Override
    public final void a() {
        // Every kind, including values other than 0 and 1, makes the same call, so kind does not
        // change the outcome. A fresh controller is created on each call, so no state carries over
        // between calls.
        switch (this.kind) {
            case 0:
                new WindowInsetsControllerCompat(this.window, this.view).setAppearanceLightStatusBars(true);
                break;
            case 1:
                new WindowInsetsControllerCompat(this.window, this.view).setAppearanceLightStatusBars(true);
                break;
            default:
                new WindowInsetsControllerCompat(this.window, this.view).setAppearanceLightStatusBars(true);
                break;
        }
    }
}
