package app.ui5;

// Cases of ProviderFactory that nothing starts (new ProviderFactory(n) is built with 14, 16 and 17
// by the parking routes in the start block, 13 and 15 by the other parking routes, 0 and 2 by the
// Material copies ThemeDefaults and FeedbackDefaults) and that name classes or members the first
// commit lacks under any name: app.parking.ParkingSharedValue, ParkingLazyValue,
// ParkingCachedValue, theme.ThemeShape, CardHistoryActivity.stability, TransfersActivity.stability,
// app.serialization.DefaultFormat, cm.r_2, kotlin.collections.j0_2, u3.GraphicsKt,
// d5.TextInputNamesKt. Moved here unchanged; this file stays out of the build (build/excluded.txt).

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

final class ProviderFactoryUnreachedCases {
    private ProviderFactoryUnreachedCases() {
    }

    static Object invoke(int index) {
        switch (index) {
            case 10:
                return ParkingSharedValue.instance;
            case 11:
                return ParkingLazyValue.instance;
            case 12:
                return ParkingCachedValue.instance;
            case 18:
                {
                    // Only the field read matters, as in index 1. The value is discarded and Unit
                    // is returned.
                    int stability = CardHistoryActivity.stability;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    long color = u3.GraphicsKt.getK(androidx.compose.ui.graphics.Color.Companion);
                    // Every color slot takes u3.t_2.k. All text styles and all shapes use the same
                    // constructor arguments.
                    return new ParkingColorScheme(color, color, new ThemeTextStyle(3, 0L), new ThemeTextStyle(3, 0L), new ThemeTextStyle(3, 0L),
                            new ThemeTextStyle(3, 0L), new ThemeTextStyle(3, 0L), color, color, color, color, color, color, color, new ThemeShape(7, 0L, 0L),
                            new ThemeShape(7, 0L, 0L), color, color, color);
                }
            case 21:
                {
                    int stability = TransfersActivity.stability;
                    KType type = Reflection.typeOf(TransferRequest.class);
                    cm.r_2 format = DefaultFormat.instance;
                    // Pairs the KType of TransferRequest with a SerializableNavType built on
                    // DefaultFormat.
                    return kotlin.collections.j0_2.b(TuplesKt.to(type, new SerializableNavType(format, 4)));
                }
            case 25:
                return b3.c_2.y(d5.TextInputNamesKt.z_2(6, "", 0L));
            case 26:
                return b3.c_2.y(d5.TextInputNamesKt.z_2(6, "", 0L));
            case 27:
                return b3.RuntimeNames.k1_2(0);
            default:
                return b3.c_2.y(d5.TextInputNamesKt.z_2(6, "", 0L));
        }
    }
}
