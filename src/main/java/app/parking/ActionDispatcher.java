package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import parking.UiState2;

/**
 * Chooses which content to render: kind 0 ProfileMenu, kind 1 MyGarageContent, any other kind
 * PaymentDetailsContent. All three receive the same captured state, navigator, callback and
 * modifier.
 */
public final class ActionDispatcher implements Function2 {
    public final int kind;
    public final UiState2 flow;
    public final c8.s_2 navigator;
    public final Function1 onSelect;
    public final n3.q_2 composer;

    /**
     * The changed argument is not stored. On invoke each branch passes a fixed 1 through b3.c_2.K
     * and ignores the incoming changed value.
     */
    public ActionDispatcher(UiState2 state, c8.s_2 navigator, Function1 onSelect, n3.q_2 modifier, int changed, int kind) {
        this.kind = kind;
        this.flow = state;
        this.navigator = navigator;
        this.onSelect = onSelect;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArgument, Object changedArgument) {
        switch (this.kind) {
            case 0:
                b3.p_2 menuComposer = (b3.p_2) composerArgument;
                ((Integer) changedArgument).intValue();
                int menuFlags = b3.c_2.K(1);
                ParkingScreensKt.ProfileMenu(this.flow, this.navigator, this.onSelect, this.composer, menuComposer, menuFlags);
                return Unit.INSTANCE;
            case 1:
                b3.p_2 garageComposer = (b3.p_2) composerArgument;
                ((Integer) changedArgument).intValue();
                int garageFlags = b3.c_2.K(1);
                ParkingScreensKt.MyGarageContent(this.flow, this.navigator, this.onSelect, this.composer, garageComposer, garageFlags);
                return Unit.INSTANCE;
            default:
                b3.p_2 paymentComposer = (b3.p_2) composerArgument;
                ((Integer) changedArgument).intValue();
                int paymentFlags = b3.c_2.K(1);
                ParkingScreensKt.PaymentDetailsContent(this.flow, this.navigator, this.onSelect, this.composer, paymentComposer, paymentFlags);
                return Unit.INSTANCE;
        }
    }
}
