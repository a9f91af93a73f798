package app.ui;

// Cases of ArgLambda that nothing in the app starts (the hub is built only with kind 0, by
// PageSection's restart, and kind 10, by ParkingFeatures' DescriptionList) and that call members
// found nowhere under any name: kind 2 (vd_2.a) and kind 3 (vd_2.c); vd_2, the home menu's R8 class,
// declares only b (HomeMenuSheet). Moved here unchanged; this file stays out of the build
// (build/excluded.txt).

import com.google.android.gms.internal.mlkit_vision_face_bundled.vd_2;

import kotlin.Unit;

final class ArgLambdaUnreachedCases {
    private ArgLambdaUnreachedCases() {
    }

    static Object invoke(ArgLambda self, Object p1, Object p2) {
        androidx.compose.ui.Modifier modifier = self.modifier;
        switch (self.kind) {
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated3 = b3.c_2.K(1);
                vd_2.a(modifier, composer3, updated3);
                return Unit.INSTANCE;
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) p1;
                ((Number) p2).intValue();
                int updated4 = b3.c_2.K(1);
                vd_2.c(modifier, composer4, updated4);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
