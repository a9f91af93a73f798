/*
 * Defers one of three train-search screens until a Composer arrives: variant 0 shows the seat
 * class selector, 1 the seat selection route, and any other value the schedule screen. Each screen
 * receives the shared search view model, the navigation controller and the modifier.
 */
package app.ui.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import navigation.NavController;

import app.railways.TrainSearchViewModel;

import app.dispatch2.ComposeUtils;
import app.dispatch2.Composer;

import app.http2.Modifier;

public final class StoreStepLambda implements Function2 {
    // selects which screen invoke() forwards to
    public final int variant;
    public final Modifier composer;
    public final NavController source;
    public final TrainSearchViewModel store;

    /**
     * Only the last int is kept, and it becomes the variant.
     */
    public StoreStepLambda(TrainSearchViewModel trainSearchViewModel, NavController navController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.store = trainSearchViewModel;
        this.source = navController;
        this.composer = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        TrainSearchViewModel trainSearchViewModel = this.store;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Each branch passes the constant changed mask 1 through updateChangedFlags and
                // discards the incoming int.
                SeatClassScreens.SeatClassSelector(trainSearchViewModel, this.source, this.composer, composer, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SeatSelectionScreenKt.SeatSelectionRoute(trainSearchViewModel, this.source, this.composer, composer2, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Number) obj2).intValue();
                TicketScreenKt2.ScheduleScreen(trainSearchViewModel, this.source, this.composer, composer3, ComposeUtils.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
