/*
 * Supplies a color on demand through one of four lookups chosen by variant. Variants 0 and 2 start
 * from a SelectableNode's own color source; when that color is unset, they try an override read
 * from the node's composition locals and then the content color. Variant 0 also checks the palette
 * and the content color's luminance. Variants 1 and 3 only return the color stored in a holder.
 */
package app.ui5;

import color.ColorDefaults;
import color.ColorMath;
import color.ColorSource;

import design.DesignColorHolder;
import design.DesignColorOverride;
import design.DesignContentLocals;
import design.DesignLocals;

import node.FocusUtils;

public final class ColorProvider implements ColorSource {
    // Picks which color lookup this instance runs
    public final int variant;
    /**
     * A SelectableNode, ColorHolder or DesignColorHolder depending on the variant; getColor casts
     * to the type its variant expects.
     */
    public final Object source;

    public ColorProvider(int i, Object obj) {
        this.variant = i;
        this.source = obj;
    }

    @Override // color.ColorSource
    public final long getColor() {
        switch (this.variant) {
            case 0:
                {
                    SelectableNode selectableNode = (SelectableNode) this.source;
                    long color = selectableNode.colorSource.getColor();
                    // 16 marks an unset color, so fall back to the surrounding values
                    if (color == 16L) {
                        // A null override, or an override whose own color is also unset, falls
                        // through to the content color.
                        ColorOverride colorOverride = (ColorOverride) FocusUtils.currentValue(selectableNode, ColorLocals.colorOverride);
                        if (colorOverride != null) {
                            color = colorOverride.color;
                            if (color != 16L) {
                                return color;
                            }
                        }
                        color = ((ColorDefaults) FocusUtils.currentValue(selectableNode, ContentColorLocals.contentColor)).value;
                        boolean light = ((Palette) FocusUtils.currentValue(selectableNode, PaletteLocals.palette)).isLight();
                        float luminance = ColorMath.luminance(color);
                        // Example: on a palette that is not light, a content color with luminance
                        // 0.2 is replaced by ColorDefaults.fallback, while one with luminance 0.7
                        // is kept; on a light palette the content color is always kept.
                        if (!light && luminance < 0.5) {
                            color = ColorDefaults.fallback;
                        }
                    }
                    return color;
                }
            case 1:
                return ((ColorHolder) this.source).color;
            case 2:
                {
                    SelectableNode selectableNode3 = (SelectableNode) this.source;
                    long color2 = selectableNode3.colorSource.getColor();
                    if (color2 == 16L) {
                        DesignColorOverride designColorOverride = (DesignColorOverride) FocusUtils.currentValue(selectableNode3, DesignLocals.colorOverride);
                        if (designColorOverride != null) {
                            color2 = designColorOverride.color;
                            if (color2 != 16L) {
                                return color2;
                            }
                        }
                        // Unlike variant 0, there is no luminance check here: the design content
                        // color is returned as is.
                        color2 = ((ColorDefaults) FocusUtils.currentValue(selectableNode3, DesignContentLocals.contentColor)).value;
                    }
                    return color2;
                }
            default:
                return ((DesignColorHolder) this.source).color;
        }
    }
}
