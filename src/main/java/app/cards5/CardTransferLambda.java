/*
 * Packs a card transfer and its display options into a Kotlin Function2. When invoked with a
 * b3.p_2 as its first argument, it draws TransitComposablesKt.CardTransferItem with the stored
 * transfer, the four booleans, the click handler, the modifier and the sender and receiver
 * strings.
 */
package app.cards5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.cards.CardTransfer;

public final class CardTransferLambda implements Function2 {

    public final CardTransfer transfer;
    public final boolean enabled;
    public final boolean visible;
    public final boolean showFee;
    public final boolean loading;
    public final Function0 onClick;
    public final n3.q_2 modifier;
    public final String sender;
    public final String receiver;
    public final int flags;

    /**
     * The booleans are stored in the order enabled, visible, showFee, loading and reach
     * CardTransferItem in that same order, so callers must pass them in exactly this order.
     */
    public CardTransferLambda(final CardTransfer cardTransfer, final boolean enabled, final boolean visible,
                              final boolean showFee, final boolean loading, final Function0 onClick,
                              final n3.q_2 modifier, final String sender, final String receiver,
                              final int i, final int flags) {
        this.transfer = cardTransfer;
        this.enabled = enabled;
        this.visible = visible;
        this.showFee = showFee;
        this.loading = loading;
        this.onClick = onClick;
        this.modifier = modifier;
        this.sender = sender;
        this.receiver = receiver;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object obj, final Object obj2) {
        // K receives the constant 49 rather than a stored value, and flags goes through unchanged
        // as the final argument.
        TransitComposablesKt.CardTransferItem(this.transfer, this.enabled, this.visible, this.showFee, this.loading, this.onClick, this.modifier,
                this.sender, this.receiver, (b3.p_2) obj, b3.c_2.K(49), this.flags);
        return Unit.INSTANCE;
    }
}
