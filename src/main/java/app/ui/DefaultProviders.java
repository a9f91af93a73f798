/*
 * Returns a default value chosen by an integer variant, for use wherever a no-argument supplier is
 * needed. Each case builds or fetches its value on every call: some return Unit, null or
 * Boolean.FALSE. Others return a fresh snapshot state starting at zero, a shared metrics, sizes or
 * colors object, a navigation type map, an executor or a location request. Variants 6 and 20 throw
 * instead of returning a value, and any variant without a case falls to the serializer at the end.
 */
package app.ui;

import app.coroutines2.SerializableNavType;

import app.dispatch2.ComposeUtils;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import app.dispatch2.DispatchLog;

import theme.FontFamilies;
import theme.Metrics;

import app.locals.NullableLocals;

import app.location.RequestBuilder;

import app.scooter.map.MapScreen;

import app.serialization.SingletonSerializer;

import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;

import app.theme.Colors;
import app.theme.Sizes;
import app.theme.ThemeLocals;

import kotlinx.serialization.json.Json;

import java.lang.annotation.Annotation;
import java.util.concurrent.Executors;

import kotlin.TuplesKt;
import kotlin.UnexpectedDefaultException;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;

import uz.atto.android.core.models.railways.OrderBooking;
import uz.genesis.asop.ui.eSim.ESimActivity;
import uz.genesis.asop.ui.face_pay.FacePayActivity;
import uz.genesis.asop.ui.railways.RailwayTicketsActivity;
import uz.genesis.asop.ui.scooters.ScooterMapActivity;

public final class DefaultProviders implements Function0 {
    // Selects which default value this provider returns
    public final int variant;

    public DefaultProviders(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // mutableIntStateOf creates a new state on each call, so callers sharing one
                // provider do not share the counter; cases 22 and 24 behave the same way.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 3:
                ProvidableCompositionLocal nullableLocal = NullableLocals.local;
                // The local is read before returning, but the result is always null.
                return null;
            case 4:
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            case 5:
                return SnapshotLongStateKt.mutableLongStateOf(0L);
            case 6:
                DispatchLog.debug("Unexpected call to default provider");
                // Variant 6 logs first so the message is recorded even though the exception ends
                // the call.
                throw new UnexpectedDefaultException(0);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 10:
                FontFamily fontFamilies = FontFamilies.manrope;
                // The font family is read but not returned; the value is FontWeight.Normal.
                return FontWeight.Companion.getNormal();
            case 11:
                Metrics metrics = Metrics.instance;
                return metrics;
            case 12:
                int i = ESimActivity.DEFAULT_FLAGS;
                return Boolean.FALSE;
            case 13:
                int i2 = ESimActivity.DEFAULT_FLAGS;
                return Unit.INSTANCE;
            case 14:
                int i3 = RailwayTicketsActivity.DEFAULT_FLAGS;
                KType type = Reflection.typeOf(OrderBooking.class);
                Json format = Json.Default;
                // Maps the runtime KType of OrderBooking to a navigation type that encodes it with
                // the default Json configuration, so a route argument of that class can be passed
                // between destinations.
                return MapsKt.mapOf(TuplesKt.to(type, new SerializableNavType(format, 3)));
            case 20:
                throw new RuntimeException("ThemeData not initialized");
            case 21:
                int i4 = FacePayActivity.DEFAULT_FLAGS;
                // Each call creates a new single-thread executor, so a caller that invokes this
                // more than once gets separate threads.
                return Executors.newSingleThreadExecutor();
            case 22:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 23:
                return ComposeUtils.stateOf(Boolean.FALSE);
            case 24:
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 25:
                ProvidableCompositionLocal sizesLocal = ThemeLocals.sizes;
                return Sizes.instance;
            case 26:
                Colors colors = Colors.instance;
                return colors;
            case 27:
                return Unit.INSTANCE;
            case 28:
                int i5 = ScooterMapActivity.DEFAULT_FLAGS;
                // The builder is configured with a 1.0 minimum distance and a single update before
                // build(), so the request stops after one location result.
                RequestBuilder requestBuilder = new RequestBuilder(100, 5000L);
                requestBuilder.minDistance = 1.0f;
                requestBuilder.maxUpdates = 1;
                return requestBuilder.build();
            default:
                // Variants 15 through 19 have no case and therefore also return this serializer,
                // which always yields the MapScreen object under the given serial name.
                return new SingletonSerializer("uz.genesis.asop.ui.scooters.ScooterRoute.MapScreen", MapScreen.INSTANCE, new Annotation[0]);
        }
    }
}
