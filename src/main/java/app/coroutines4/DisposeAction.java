package app.coroutines4;

import android.content.Context;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function1;

/**
 * Undoes one registration. Kind picks the kind of target and listener that are torn down, and each
 * case casts them to the types that kind expects. The kinds that undo the libraries' own
 * registrations are in DisposeActionLibraryCases.java.
 */
public final class DisposeAction implements b3.l0_2 {
    public final Object listener;
    public final Object target;
    public final int kind;

    public DisposeAction(int kind, Object target, Object listener) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
    }

    @Override
    public final void a() {
        int kind = this.kind;
        Object listener = this.listener;
        Object target = this.target;
        switch (kind) {
            case 2: {
                Window window = (Window) target;
                View decorView = window.getDecorView();
                // Passes the negation of the theme colors' isDark (dark icons on a light theme).
                new WindowInsetsControllerCompat(window, decorView).setAppearanceLightStatusBars(!((theme.ThemeColors) listener).isDark());
                break;
            }
            case 5:
                ((LifecycleOwner) target).getLifecycle().removeObserver((androidx.lifecycle.LifecycleObserver) listener);
                break;
        }
    }
}
