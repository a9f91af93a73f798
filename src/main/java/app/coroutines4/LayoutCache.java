package app.coroutines4;

/**
 * Mutable holder with no logic. Until assigned, the fields carry Java defaults: null, and 0 for
 * packedValue.
 */
public final class LayoutCache {
    public Object tag;
    public c5.i_2 fontFamilyResolver;
    public y4.p0_2 textStyle;
    public l5.c_2 density;
    public l5.m_2 layoutDirection;
    public long packedValue;
}
