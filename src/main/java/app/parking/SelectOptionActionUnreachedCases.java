package app.parking;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.cards.ListenerHolder;
import app.cards.TextCodec;
import app.scanner.codec.q1_2;

import parking.AuthViewModel;
import parking.CallbackThreeSource;
import parking.CardBalanceEvent;
import parking.MenuItemSelectedEvent;
import parking.NeedVerificationEvent;
import parking.OptionSelectedEvent;

// Kinds of SelectOptionAction that nothing in the app starts (it is built with kinds 9 and 10 by
// TransferItemContent; kinds 0 and 1 only by app.izzy.ui.SheetContent and 13 and 14 only by
// app.cards2.ModalSheetContent, which nothing constructs) and that name classes the first commit
// lacks under any name: kinds 0 (parking.NeedVerificationEvent), 1 (parking.CallbackThreeSource),
// 13 (app.cards.TextCodec), 14 (app.cards.ListenerHolder), 2 (parking.AuthViewModel), 3
// (parking.OptionSelectedEvent), 4 (parking.CardBalanceEvent), 8 (parking.MenuItemSelectedEvent),
// 11 and 12 (app.scanner.codec.q1_2). Moved here unchanged; this file stays out of the build
// (build/excluded.txt).
final class SelectOptionActionUnreachedCases {
    public final int kind;
    public final Function1 callback;

    SelectOptionActionUnreachedCases(Function1 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(NeedVerificationEvent.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(CallbackThreeSource.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(AuthViewModel.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(OptionSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(CardBalanceEvent.INSTANCE);
                return Unit.INSTANCE;
            case 8:
                this.callback.invoke(MenuItemSelectedEvent.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                this.callback.invoke(new q1_2(1));
                return Unit.INSTANCE;
            case 12:
                this.callback.invoke(new q1_2(0));
                return Unit.INSTANCE;
            case 13:
                this.callback.invoke(TextCodec.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                this.callback.invoke(ListenerHolder.INSTANCE);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
