package app.ui5;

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

/**
 * Each index picks one value. Most indexes build a new object on every call. Index 5, indexes 10
 * to 12 and index 18 hand back a shared instance. Any index above 28 falls to the default, which
 * behaves like 25 and 26.
 */
public final class ProviderFactory implements Function0 {
    public final int index;

    public ProviderFactory(int n) {
        this.index = n;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return new l5.f_2(0);
            case 1:
                {
                    // reading the field forces class initialization
                    androidx.compose.runtime.ProvidableCompositionLocal key = x1_2.a;
                    return Boolean.TRUE;
                }
            case 2:
                return new i3_2();
            case 3:
                {
                    androidx.compose.runtime.ProvidableCompositionLocal key = s3_2.a;
                    // Index 3 reads s3_2.a and then yields null, so its callers must accept null.
                    return null;
                }
            case 4:
                {
                    float size = 4;
                    return new v3_2(a2.e_2.a(size), a2.e_2.a(size), a2.e_2.a(0));
                }
            case 5:
                return g6_2.a;
            case 6:
                return new Typography(null, null, null, null, null, null, null, null, null, null, null, 16383);
            case 7:
                return new s1.b0_2(0);
            case 8:
                return b3.c_2.y(Boolean.FALSE);
            case 9:
                // Indexes 8 and 9 are identical. Both start from Boolean.FALSE.
                return b3.c_2.y(Boolean.FALSE);
            case 10:
                return ParkingSharedValue.instance;
            case 11:
                return ParkingLazyValue.instance;
            case 12:
                return ParkingCachedValue.instance;
            case 13:
                // Each string spells the fully qualified name of the Route object passed beside
                // it. Rename both together.
                return new bm.g1_2("uz.genesis.asop.ui.parking.Route.AddCar", Route.AddCar.INSTANCE, new Annotation[0]);
            case 14:
                return new bm.g1_2("uz.genesis.asop.ui.parking.Route.CarList", Route.CarList.INSTANCE, new Annotation[0]);
            case 15:
                return new bm.g1_2("uz.genesis.asop.ui.parking.Route.Garage", Route.Garage.INSTANCE, new Annotation[0]);
            case 16:
                return new bm.g1_2("uz.genesis.asop.ui.parking.Route.PaymentDetails", Route.PaymentDetails.INSTANCE,
                        new Annotation[0]);
            case 17:
                return new bm.g1_2("uz.genesis.asop.ui.parking.Route.PaymentResult", Route.PaymentResult.INSTANCE,
                        new Annotation[0]);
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
            case 20:
                // Index 20 always throws, so reaching it signals that no LocalTextFieldColors
                // value was supplied.
                throw new IllegalStateException("CompositionLocal LocalTextFieldColors not present");
            case 21:
                {
                    int stability = TransfersActivity.stability;
                    KType type = Reflection.typeOf(TransferRequest.class);
                    cm.r_2 format = DefaultFormat.instance;
                    // Pairs the KType of TransferRequest with a SerializableNavType built on
                    // DefaultFormat.
                    return kotlin.collections.j0_2.b(TuplesKt.to(type, new SerializableNavType(format, 4)));
                }
            case 22:
                {
                    Iterator iterator;
                    // A failure while building the iterator is rethrown as a
                    // ServiceConfigurationError, with the original as its cause. Index 22 iterates
                    // one fresh p9.c_2.
                    try {
                        iterator = Arrays.asList(new p9.c_2[]{new p9.c_2()}).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return hc.r5_2.a(fl.r_2.f(fl.o_2.c(iterator)));
                }
            case 23:
                {
                    Iterator iterator;
                    try {
                        // The array is empty, so index 23 iterates nothing.
                        iterator = Arrays.asList(new u9.b_2[0]).iterator();
                    } catch (Throwable e) {
                        throw new ServiceConfigurationError(e.getMessage(), e);
                    }
                    return hc.r5_2.a(fl.r_2.f(fl.o_2.c(iterator)));
                }
            case 24:
                return new oj.e_2();
            case 25:
                return b3.c_2.y(d5.TextInputNamesKt.z_2(6, "", 0L));
            case 26:
                return b3.c_2.y(d5.TextInputNamesKt.z_2(6, "", 0L));
            case 27:
                return b3.RuntimeNames.k1_2(0);
            case 28:
                // Index 28 starts from BigDecimal.ZERO.
                return b3.c_2.y(BigDecimal.ZERO);
            default:
                return b3.c_2.y(d5.TextInputNamesKt.z_2(6, "", 0L));
        }
    }
}
