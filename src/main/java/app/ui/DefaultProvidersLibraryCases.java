package app.ui;

import app.tokens.ColorTokens;
import app.tokens.ElevationTokens;
import app.tokens.ShapeTokens;
import app.tokens.SpacingTokens;
import app.tokens.TypeTokens;

/*
 * Cases of DefaultProviders that are library internals (kotlinx-serialization-json: the deferred
 * descriptors of JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray that
 * JsonElementSerializer's descriptor registers, 15-19): they read the library's private objects,
 * so they can't compile outside it; only the library starts them (app/railways/ScreenLambdas.kt
 * case 14, the library's descriptor builder). Moved here unchanged; this file stays out of the
 * build (build/excluded.txt).
 */
final class DefaultProvidersLibraryCases {
    static Object invoke(int variant) {
        switch (variant) {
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
            default:
                return null;
        }
    }
}
