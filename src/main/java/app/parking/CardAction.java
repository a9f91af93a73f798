/*
 * Redraws a card item composable for one captured card and modifier when Compose calls it with a
 * composer and changed flags. Kind 0 draws the card item from CardScreens, and any other kind
 * draws the card item from the transit composables. Both branches pass the stored flags with bit 1
 * set.
 */
package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import uz.atto.android.core.models.cards.AbstractCard;

import app.cards5.TransitComposablesKt;

public final class CardAction implements Function2 {
    public final int kind;
    public final AbstractCard card;
    public final androidx.compose.ui.Modifier composer;
    public final int flags;

    public CardAction(AbstractCard card, androidx.compose.ui.Modifier modifier, int flags, int kind) {
        this.kind = kind;
        this.card = card;
        this.composer = modifier;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArgument;
        ((Integer) changedArgument).intValue();
        switch (kind) {
            case 0:
                // OR-ing 1 sets the lowest bit, so stored flags of 6 become 7 before conversion,
                // while 7 stays 7.
                int itemFlags = b3.c_2.K(this.flags | 1);
                CardScreens.CardItem(this.card, this.composer, composer, itemFlags);
                return Unit.INSTANCE;
            default:
                int transitFlags = b3.c_2.K(this.flags | 1);
                TransitComposablesKt.CardItem(this.card, this.composer, composer, transitFlags);
                return Unit.INSTANCE;
        }
    }
}
