package app.fenrafen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/*
 * Cases of ToggleAction that are library internals: kinds 1 and 7 build the Compose lazy list's
 * and lazy grid's interval content from the stored item content (app/common/LazyLayoutComposable
 * is the library's copy that starts kind 1), kind 24 reads a derived layout value and kind 27 the
 * stored layout object. They name the libraries' private classes, so they can't compile outside
 * them; only the libraries start them. Moved here unchanged; this file stays out of the build
 * (build/excluded.txt).
 */
final class ToggleActionLibraryCases {
    static Object invoke(int kind, androidx.compose.runtime.MutableState state) {
        switch (kind) {
            case 1:
                // The state must hold a Function1 here, or the cast throws ClassCastException.
                return new u1.f_2((Function1) state.getValue());
            case 7:
                return new v1.g_2((Function1) state.getValue());
            case 24:
                // The state must hold a Function0. It is invoked on every call, and its result
                // must be a w1.w_2.
                return (w1.w_2) ((Function0) state.getValue()).invoke();
            case 27:
                // Returns the stored value without changing it; it must be an l4.z_2.
                return (l4.z_2) state.getValue();
            default:
                return null;
        }
    }
}
