package app.ui;

import app.coroutines2.SerializableNavType;

import app.dispatch2.ComposeUtils;
import app.dispatch2.CompositionLocalKey;
import app.dispatch2.DispatchLog;
import app.dispatch2.IntHolder;

import theme.FontFamilies;
import theme.Metrics;

import app.locals.NullableLocals;

import app.location.RequestBuilder;

import app.registry.SerializerRegistry;

import app.scooter.map.MapScreen;

import app.serialization.SingletonSerializer;

import app.text.FontFamilyValue;
import app.text.FontWeightValue;

import app.theme.Colors;
import app.theme.Sizes;
import app.theme.ThemeLocals;

import app.tokens.ColorTokens;
import app.tokens.ElevationTokens;
import app.tokens.ShapeTokens;
import app.tokens.SpacingTokens;
import app.tokens.TokenFormat;
import app.tokens.TypeTokens;

import app.units.PackedValueHolder;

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
        // Each variant returns its own default; callers depend on these exact numbers.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Variants 2, 22 and 24 create a new holder on each call, so no two callers share
                // state.
                return new IntHolder(0);
            case 3:
                // Only variant 3 returns null.
                CompositionLocalKey nullableLocal = NullableLocals.local;
                return null;
            case 4:
                return new PackedValueHolder(0L);
            case 5:
                return new PackedValueHolder(0L);
            case 6:
                // Reaching variant 6 always logs and then throws.
                DispatchLog.debug("Unexpected call to default provider");
                throw new UnexpectedDefaultException(0);
            case 7:
                return Unit.INSTANCE;
            case 8:
                return Unit.INSTANCE;
            case 9:
                Unit unit = Unit.INSTANCE;
                return unit;
            case 10:
                // Returns the regular weight, not the font family read just above.
                FontFamilyValue fontFamilies = FontFamilies.manrope;
                return FontWeightValue.regular;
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
                // Maps the OrderBooking type to its navigation type, so that argument is encoded
                // with SerializerRegistry's format.
                KType type = Reflection.typeOf(OrderBooking.class);
                TokenFormat format = SerializerRegistry.INSTANCE;
                return MapsKt.mapOf(TuplesKt.to(type, new SerializableNavType(format, 3)));
            case 15:
                ColorTokens colorTokens = ColorTokens.INSTANCE;
                return colorTokens;
            case 16:
                ShapeTokens shapeTokens = ShapeTokens.INSTANCE;
                return shapeTokens;
            case 17:
                TypeTokens typeTokens = TypeTokens.INSTANCE;
                return typeTokens;
            case 18:
                SpacingTokens spacingTokens = SpacingTokens.INSTANCE;
                return spacingTokens;
            case 19:
                ElevationTokens elevationTokens = ElevationTokens.INSTANCE;
                return elevationTokens;
            case 20:
                // Theme data has no fallback; calling this default always throws until a real
                // value is provided.
                throw new RuntimeException("ThemeData not initialized");
            case 21:
                int i4 = FacePayActivity.DEFAULT_FLAGS;
                // A new executor is created on every call, so each caller owns and must shut down
                // its own.
                return Executors.newSingleThreadExecutor();
            case 22:
                return new IntHolder(0);
            case 23:
                // A new state holding false is created on every call.
                return ComposeUtils.stateOf(Boolean.FALSE);
            case 24:
                return new IntHolder(0);
            case 25:
                CompositionLocalKey sizesLocal = ThemeLocals.sizes;
                return Sizes.instance;
            case 26:
                Colors colors = Colors.instance;
                return colors;
            case 27:
                return Unit.INSTANCE;
            case 28:
                int i5 = ScooterMapActivity.DEFAULT_FLAGS;
                // The request allows at most one update and a minimum distance of 1.0.
                RequestBuilder requestBuilder = new RequestBuilder(100, 5000L);
                requestBuilder.minDistance = 1.0f;
                requestBuilder.maxUpdates = 1;
                return requestBuilder.build();
            // Any variant above 28 returns this serializer rather than failing.
            default:
                return new SingletonSerializer("uz.genesis.asop.ui.scooters.ScooterRoute.MapScreen", MapScreen.INSTANCE, new Annotation[0]);
        }
    }
}
