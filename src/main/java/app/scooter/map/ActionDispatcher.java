/*
 * Runs one of four map actions on a shared MapViewModel, picked by the action code fixed at
 * construction. Codes 0 to 2 first ask the view model's auth manager whether a user is logged in,
 * and emit SignInRequired instead of their own event when none is. Any other code clears the
 * selected scooter.
 */
package app.scooter.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionDispatcher implements Function0 {
    public final int action;
    public final MapViewModel entry;

    public ActionDispatcher(MapViewModel domainEntry, int action) {
        this.action = action;
        this.entry = domainEntry;
    }

    @Override
    public final Object invoke() {
        int n = action;
        // Codes 0, 1 and 2 lead to ScanRequested, RideRequested and ReportRequested; every other
        // value, negative included, goes to the default.
        switch (n) {
            case 0: {
                // Actions need a signed-in user; otherwise ask to sign in
                MapViewModel viewModel = entry;
                if (!viewModel.authManager.isLoggedIn()) {
                    viewModel.onEvent(SignInRequired.INSTANCE);
                } else {
                    viewModel.onEvent(ScanRequested.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                MapViewModel viewModel = entry;
                if (!viewModel.authManager.isLoggedIn()) {
                    viewModel.onEvent(SignInRequired.INSTANCE);
                } else {
                    // resetSelection runs before the event is sent, so its effect is already in
                    // place when onEvent handles RideRequested.
                    viewModel.resetSelection();
                    viewModel.onEvent(RideRequested.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MapViewModel viewModel = entry;
                if (!viewModel.authManager.isLoggedIn()) {
                    viewModel.onEvent(SignInRequired.INSTANCE);
                } else {
                    viewModel.onEvent(ReportRequested.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            default:
                // Passing null to update is how this branch clears the selection, and it skips the
                // login check the other codes make.
                entry.selectedScooter.update(null);
                return Unit.INSTANCE;
        }
    }
}
