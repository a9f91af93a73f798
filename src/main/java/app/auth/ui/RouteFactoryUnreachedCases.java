package app.auth.ui;

import app.dispatch2.LocalHolder;

import app.text.CarSelectionSerializer;
import app.text.GradientBrushes;
import app.text.QrUiState;

// Kinds of RouteFactory that nothing in the app starts (it is built with kinds 0 to 2 by the auth
// routes, 3 and 4 by MonitoringActionLambda and 12 to 28 through the two SerializerFactory
// classes; nothing builds it with 6, 7 or 8) and that name classes the first commit lacks under
// any name: kinds 6 (app.text.QrUiState), 7 (app.dispatch2.LocalHolder,
// app.text.CarSelectionSerializer) and 8 (app.text.GradientBrushes). Moved here unchanged; this
// file stays out of the build (build/excluded.txt).
final class RouteFactoryUnreachedCases {
    public final int kind;

    RouteFactoryUnreachedCases(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (kind) {
            case 6:
                // Each call builds a new QrUiState from 1L; any caching is up to whoever wraps
                // this supplier.
                return new QrUiState(1L);
            case 7:
                {
                    LocalHolder holder = CarSelectionSerializer.serializer$delegate;
                    return null;
                }
            case 8:
                return GradientBrushes.missionCardGradient$delegate;
            default:
                return null;
        }
    }
}
