package app.scooter.map;

import app.transit.AddCardSpinner;
import app.transit.GetCardDetailsSpinner;
import app.transit.RegisterCardSpinner;
import app.transit.RegisterSmsSpinner;
import app.transit.TransactionListSpinner;

// Cases of AppInitializer that nothing in the app starts (it is built with steps 0 and 9 to 13, the
// scooter routes' serializers, and 5, Coil's disk cache) and that name classes the first commit
// lacks under any name: steps 25 to 28 and the default (app.transit's GetCardDetailsSpinner,
// AddCardSpinner, RegisterSmsSpinner, RegisterCardSpinner, TransactionListSpinner). Moved here
// unchanged; this file stays out of the build (build/excluded.txt).
final class AppInitializerUnreachedCases {
    Object cases(int step) {
        switch (step) {
            case 25:
                return GetCardDetailsSpinner.INSTANCE;
            case 26:
                return AddCardSpinner.INSTANCE;
            case 27:
                return RegisterSmsSpinner.INSTANCE;
            case 28:
                return RegisterCardSpinner.INSTANCE;
            default:
                return TransactionListSpinner.INSTANCE;
        }
    }
}
