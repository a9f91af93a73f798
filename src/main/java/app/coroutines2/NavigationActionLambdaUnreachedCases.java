package app.coroutines2;

// Cases of NavigationActionLambda that nothing in the app starts (new NavigationActionLambda(nav, n)
// is built with 0, 15, 17, 20, 22, 24, 25 and 26, and app.actions.ReaderUpdateHandler with 27, 28
// and 29) and that name classes the first commit lacks under any name: app.route.HomeRoute. Moved
// here unchanged; this file stays out of the build (build/excluded.txt).

import kotlin.Unit;

import app.railways.ScreenLambdas;
import app.route.HomeRoute;
import app.ui.flow.NavigationLambda;

final class NavigationActionLambdaUnreachedCases {
    private NavigationActionLambdaUnreachedCases() {
    }

    static Object invoke(int kind, androidx.navigation.NavController navigationHelper) {
        switch (kind) {
            case 10:
                HomeRoute homeRoute = HomeRoute.INSTANCE;
                // Kinds 10, 13, 25 and 27 are the only ones that pass a lambda with the route.
                // Kinds 10 and 13 both target HomeRoute but with different lambdas, so they do not
                // give the same result.
                navigationHelper.navigate(homeRoute, new ScreenLambdas(0));
                return Unit.INSTANCE;
            case 13:
                HomeRoute homeRoute2 = HomeRoute.INSTANCE;
                navigationHelper.navigate(homeRoute2, new NavigationLambda(0));
                return Unit.INSTANCE;
        }
        return null;
    }
}
