/*
 * Mutable holder for a font resolver, text style, density, layout direction, a packed long and an
 * untyped tag. It has no methods, so callers read and write the fields directly.
 */
package app.coroutines4;

public final class LayoutCache {
    public Object tag;
    public androidx.compose.ui.text.font.FontFamily.Resolver fontFamilyResolver;
    public androidx.compose.ui.text.TextStyle textStyle;
    public androidx.compose.ui.unit.Density density;
    public androidx.compose.ui.unit.LayoutDirection layoutDirection;
    public long packedValue;
}
