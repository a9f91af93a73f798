/*
 * Captures the eight arguments of IzzyComposablesKt.TwoColumnStats so the call can run later when
 * given a composer. The fields are passed through unchanged except the changed value.
 */
package app.izzy.ui;

import app.dispatch2.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReportFormLambda implements Function2 {
    public final String title;
    public final String subtitle;
    public final String hint;
    public final String description;
    public final int maxLength;
    public final androidx.compose.ui.Modifier state;
    public final int changed;
    public final int flags;

    public ReportFormLambda(final String title, final String subtitle, final String hint, final String description, final int maxLength, final androidx.compose.ui.Modifier state, final int changed, final int flags) {
        this.title = title;
        this.subtitle = subtitle;
        this.hint = hint;
        this.description = description;
        this.maxLength = maxLength;
        this.state = state;
        this.changed = changed;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) value;
        ((Integer) changed).getClass();
        // Bit 0 of the captured changed value is forced on before updateChangedFlags, so 4 becomes
        // 5. The flags field is passed as is.
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changed | 1);
        IzzyComposablesKt.TwoColumnStats(title, subtitle, hint, description, maxLength, state, composer, updatedFlags, flags);
        return Unit.INSTANCE;
    }
}
