/*
 * Clears a boolean state and then makes a follow-up call. Every code first sets the MutableState
 * to false, then gets an object from sd_2.a with the stored context. It calls f on that object for
 * codes 0, 3 and 4, and b for codes 1 and 2 and every other code. Because the state is set first,
 * the change takes effect even if the later call throws.
 */
package app.ui.flow;

import android.content.Context;

import com.google.android.gms.internal.mlkit_vision_face_bundled.sd_2;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uz.genesis.asop.App;

public final class ResetPermissionAction implements Function0 {

    public final int good;
    public final Context lastPathLeadingSlash;
    public final MutableState path;

    /**
     * The fields receive the context and the state in the reverse of the constructor's argument
     * order, and neither is checked for null.
     */
    public ResetPermissionAction(Context context, MutableState mutableState, int i) {
        this.good = i;
        this.path = mutableState;
        this.lastPathLeadingSlash = context;
    }

    @Override
    public final Object invoke() {
        switch (good) {
            case 0:
                path.setValue(false);
                int i = App.FLAGS;
                sd_2.a(lastPathLeadingSlash).f();
                return Unit.INSTANCE;
            case 1:
                path.setValue(false);
                int i2 = App.FLAGS;
                sd_2.a(lastPathLeadingSlash).b();
                return Unit.INSTANCE;
            case 2:
                path.setValue(false);
                int i3 = App.FLAGS;
                sd_2.a(lastPathLeadingSlash).b();
                return Unit.INSTANCE;
            case 3:
                path.setValue(false);
                int i4 = App.FLAGS;
                sd_2.a(lastPathLeadingSlash).f();
                return Unit.INSTANCE;
            case 4:
                path.setValue(false);
                int i5 = App.FLAGS;
                sd_2.a(lastPathLeadingSlash).f();
                return Unit.INSTANCE;
            default:
                path.setValue(false);
                int i6 = App.FLAGS;
                sd_2.a(lastPathLeadingSlash).b();
                return Unit.INSTANCE;
        }
    }
}
