/*
 * Composable lambda body, shaped as a Kotlin Function2 of Composer and change bitmask, that
 * renders AddCardScreen from values captured when it was built. Each time invoke runs it forwards
 * all twelve stored values plus the composer to AddCardScreen unchanged. The incoming bitmask is
 * not used; a changed value from ComposeUtils.updateChangedFlags(1) is passed instead, so repeated
 * calls always pass the same flags.
 */
package app.card.ui;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

import uz.atto.android.core.models.cards.CardPrefixPatterns;

public final class CardPaymentAction implements Function2<Composer, Integer, Unit> {

    public CardPaymentAction(boolean paymentEnabled, State session, CardPrefixPatterns prefixPatterns,
                      Function0<Unit> onStart, Function0<Unit> onCancel, Function0<Unit> onBack,
                      Function0<Unit> onRetry, Function0<Unit> onDismiss,
                      Function3<? super String, ? super String, ? super String, Unit> onError,
                      Flow viewModel, Flow updates, Modifier repository, int flags) {
        this.enabled = paymentEnabled;
        this.session = session;
        this.prefixPatterns = prefixPatterns;
        this.onStart = onStart;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.onError = onError;
        this.viewModel = viewModel;
        this.updates = updates;
        this.repository = repository;
    }
    @Override
    public final Unit invoke(Composer composer, Integer bitmask) {

        Composer composer2 = (Composer) composer;
        int changed = ComposeUtils.updateChangedFlags(1);

        // Argument order must match AddCardScreen's parameter list exactly; several values share
        // the Function0<Unit> type, so swapping onCancel and onBack, for example, would still
        // compile but wire the wrong actions.
        AddCardScreenKt.AddCardScreen(this.enabled, this.session, this.prefixPatterns, this.onStart, this.onCancel, this.onBack, this.onRetry, this.onDismiss, this.onError, this.viewModel, this.updates, this.repository, composer2, changed);

        // Unit.INSTANCE satisfies the Function2 return type, since the screen yields no value.
        return Unit.INSTANCE;
    }

    public final boolean enabled;
    public final State session;
    public final CardPrefixPatterns prefixPatterns;
    public final Function0<Unit> onStart;
    public final Function0<Unit> onCancel;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onRetry;
    public final Function0<Unit> onDismiss;
    /**
     * Takes three strings per call, which AddCardScreen supplies when it reports an error.
     */
    public final Function3<? super String, ? super String, ? super String, Unit> onError;
    public final Flow viewModel;
    public final Flow updates;
    public final Modifier repository;
}
