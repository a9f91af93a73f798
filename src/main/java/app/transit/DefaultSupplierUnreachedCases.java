package app.transit;

// Cases of DefaultSupplier that nothing in the app starts (new DefaultSupplier(n) is built only
// with 4, 5, 14, 22, 23 and 27 to 29) and that name classes the first commit lacks under any name:
// app.viewstate.EmptyViewState, ViewStateHolder and UiState, saving.StateRegistry and
// StateRegistryLocals, locals.PrimaryLocals and SecondaryLocals, app.coroutines6.DefaultInstance,
// dimens.Dimensions, network.HttpFactory and androidx.compose.foundation.d_2; variants 0 to 2 name
// app.transit.RouteDefault, ScreenDefault and EventDefault, found nowhere. Moved here
// unchanged; this file stays out of the build (build/excluded.txt).

import java.util.LinkedHashMap;

import okhttp3.OkHttpClient;

import app.coroutines6.DefaultInstance;
import androidx.compose.runtime.ProvidableCompositionLocal;
import app.dispatch2.StaticLocalKey;
import app.viewstate.EmptyViewState;
import app.viewstate.UiState;
import app.viewstate.ViewStateHolder;
import dimens.Dimensions;
import locals.PrimaryLocals;
import locals.SecondaryLocals;
import network.HttpFactory;
import saving.StateRegistry;
import saving.StateRegistryLocals;

final class DefaultSupplierUnreachedCases {
    private DefaultSupplierUnreachedCases() {
    }

    static Object invoke(int variant) {
        switch (variant) {
            case 0:
                return RouteDefault.INSTANCE;
            case 1:
                return ScreenDefault.INSTANCE;
            case 2:
                return EventDefault.INSTANCE;
            case 8:
                // This local is read only for its class-loading side effect; the returned value
                // does not depend on it.
                ProvidableCompositionLocal local = androidx.compose.foundation.d_2.a;
                return EmptyViewState.INSTANCE;
            case 9:
                return new ViewStateHolder();
            case 10:
                return new UiState(0);
            case 11:
                return new StateRegistry(new LinkedHashMap<>());
            case 12:
                StaticLocalKey local2 = StateRegistryLocals.LOCAL;
                // Returns null, so callers must cope with the absence of a default.
                return null;
            case 17:
                StaticLocalKey local3 = PrimaryLocals.LOCAL;
                return null;
            case 18:
                StaticLocalKey local4 = SecondaryLocals.LOCAL;
                return null;
            case 19:
                return DefaultInstance.INSTANCE;
            case 25:
                float size = Dimensions.BASE_SIZE;
                return Boolean.TRUE;
            case 26:
                // Each call builds a new OkHttpClient with its own connection pool and threads, so
                // keep the result instead of calling again.
                return new HttpFactory(new OkHttpClient());
            default:
                return null;
        }
    }
}
