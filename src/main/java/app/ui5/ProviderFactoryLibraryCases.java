/*
 * Maps a case index to the value its provider returns: a new object, a static value read from a
 * class, or a constant after a field read kept only for its class initialization. Calls are
 * independent of each other, so the index alone selects the result.
 */
package app.ui5;

// Cases of ProviderFactory that are Compose Material internals (the ripple and theme defaults of
// the Material copies ThemeDefaults and FeedbackDefaults, locals, shapes, typography, service
// loaders): no app code starts them. Moved here unchanged; this file stays out of the build
// (build/excluded.txt).

import java.lang.annotation.Annotation;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import app.coroutines2.SerializableNavType;
import app.parking.ParkingCachedValue;
import app.parking.ParkingLazyValue;
import app.parking.ParkingSharedValue;
import app.parking.theme.ParkingColorScheme;
import app.parking.theme.ThemeShape;
import app.parking.theme.ThemeTextStyle;
import app.serialization.DefaultFormat;
import androidx.compose.material.Typography;
import app.ui5.g6_2;
import app.ui5.i3_2;
import app.ui5.s3_2;
import app.ui5.v3_2;
import app.ui5.x1_2;
import uz.atto.android.core.models.cards.TransferRequest;
import uz.genesis.asop.ui.cards.CardHistoryActivity;
import uz.genesis.asop.ui.parking.Route;
import uz.genesis.asop.ui.transfers.TransfersActivity;

final class ProviderFactoryLibraryCases {
    private ProviderFactoryLibraryCases() {
    }

    static Object invoke(int index) {
        switch (index) {
            case 0:
                return new l5.f_2(0);
            case 1:
                {
                    // reading the field forces class initialization
                    androidx.compose.runtime.ProvidableCompositionLocal key = x1_2.a;
                    // The field's value is discarded; only the read matters, and the case answers
                    // true.
                    return Boolean.TRUE;
                }
            case 2:
                return new i3_2();
            case 3:
                {
                    // As in case 1, the field is read for its class initialization and then
                    // dropped, and this case answers null.
                    androidx.compose.runtime.ProvidableCompositionLocal key = s3_2.a;
                    return null;
                }
            case 4:
                {
                    float size = 4;
                    // The first two arguments come from the same size of 4 and the third from 0,
                    // so changing size alters only the first two.
                    return new v3_2(a2.e_2.a(size), a2.e_2.a(size), a2.e_2.a(0));
                }
            case 5:
                return g6_2.a;
            case 6:
                // The last argument is a default-argument mask with its low 14 bits all set (16383
                // = 2^14 − 1); under the mask rule of the Text wrappers, a set bit leaves that
                // parameter at its default.
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, 16383);
            case 7:
                return new s1.b0_2(0);
            case 22:
                {
                    Iterator iterator;
                    // Building the iterator follows the ServiceLoader pattern: any Throwable
                    // becomes a ServiceConfigurationError that carries the same message and the
                    // original cause.
                    try {
                        iterator = Arrays.asList(new p9.c_2[]{new p9.c_2()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    // The iterator then passes through the same chain of calls as in case 23.
                    return hc.r5_2.a(fl.r_2.f(fl.o_2.c(iterator)));
                }
            case 23:
                {
                    Iterator iterator;
                    try {
                        // Same pattern as case 22, but over an empty array, so the chain receives
                        // an iterator with no elements.
                        iterator = Arrays.asList(new u9.b_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return hc.r5_2.a(fl.r_2.f(fl.o_2.c(iterator)));
                }
            case 24:
                return new oj.e_2();
        }
    }
}
