/*
 * Wraps one piece of text as a two-argument composable lambda, and a variant fixed at construction
 * picks how the text is drawn. invoke receives a composer and an integer change mask. Variant 0
 * hands the text to ReportScreensKt.scooterDetails. Every other variant draws the text through
 * e6_2.b or z6_2.b when $composer.S returns true, and calls $composer.V instead when it returns
 * false. Variants 1 and 2 take a style from the value read through g6_2.b, variants 3 to 6 set
 * color u3.t_2.e and a size derived from 14, and higher variants also pass font weight c5.t_2.M.
 */
package app.scooter.map;

import app.common.TextStyleUtils;
import theme.FontFamilies;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.ui5.e6_2;
import app.ui5.f6_2;
import app.ui5.g6_2;

import app.scanner.codec.z6_2;

public final class TextLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 9 have their own cases, and any other value,
     * including a negative one, falls to the default, which behaves like cases 7 to 9.
     */
    public final int variant;
    public final String $text;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                // Variant 0 casts its first argument to b3.p_2 rather than b3.w_2, so the caller
                // must pass an object of that type or the cast throws ClassCastException.
                b3.p_2 composer = (b3.p_2) obj;
                ((Integer) obj2).intValue();
                ReportScreensKt.scooterDetails(this.$text, composer, b3.c_2.K(49));
                return Unit.INSTANCE;
            }
            case 1: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed1 = ((Integer) obj2).intValue();
                // The check uses only the mask's low two bits. For example, a mask of 2 passes 0
                // and false to S, while a mask of 3 passes 1 and true.
                if ($composer.S(changed1 & 1, (changed1 & 3) != 2)) {
                    // Variant 1 uses the c style of the value read from $composer.j(g6_2.b);
                    // variant 2 below differs only by reading the j style instead.
                    y4.p0_2 style = ((f6_2) $composer.j(g6_2.b)).c;
                    e6_2.b(this.$text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65534);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed2 = ((Integer) obj2).intValue();
                if ($composer.S(changed2 & 1, (changed2 & 3) != 2)) {
                    y4.p0_2 style = ((f6_2) $composer.j(g6_2.b)).j;
                    e6_2.b(this.$text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65534);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed3 = ((Integer) obj2).intValue();
                if ($composer.S(changed3 & 1, (changed3 & 3) != 2)) {
                    // Variants 3, 5 and 6 make the same call with the primary font family. Variant
                    // 4 differs only by leaving the font family null, which also changes the final
                    // mask argument.
                    long color = u3.t_2.e;
                    c5.m_2 fontFamily = FontFamilies.primary;
                    // The size is not a constant: it comes from TextStyleUtils.fontSize applied to
                    // 14 with the current composer on each invocation.
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    e6_2.b(this.$text, null, color, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 130994);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed4 = ((Integer) obj2).intValue();
                if ($composer.S(changed4 & 1, (changed4 & 3) != 2)) {
                    long color = u3.t_2.e;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    e6_2.b(this.$text, null, color, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131058);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed5 = ((Integer) obj2).intValue();
                if ($composer.S(changed5 & 1, (changed5 & 3) != 2)) {
                    long color = u3.t_2.e;
                    c5.m_2 fontFamily = FontFamilies.primary;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    e6_2.b(this.$text, null, color, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 130994);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed6 = ((Integer) obj2).intValue();
                if ($composer.S(changed6 & 1, (changed6 & 3) != 2)) {
                    long color = u3.t_2.e;
                    c5.m_2 fontFamily = FontFamilies.primary;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    e6_2.b(this.$text, null, color, fontSize, null, fontFamily, 0L, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 130994);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed7 = ((Integer) obj2).intValue();
                if ($composer.S(changed7 & 1, (changed7 & 3) != 2)) {
                    long color = u3.t_2.e;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    // Variants 7 to 9 and the default are identical. They draw through z6_2.b
                    // instead of e6_2.b and pass weight c5.t_2.M with no font family.
                    c5.t_2 fontWeight = c5.t_2.M;
                    z6_2.b(this.$text, null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573248, 0, 262058);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed8 = ((Integer) obj2).intValue();
                if ($composer.S(changed8 & 1, (changed8 & 3) != 2)) {
                    long color = u3.t_2.e;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    c5.t_2 fontWeight = c5.t_2.M;
                    z6_2.b(this.$text, null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573248, 0, 262058);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed9 = ((Integer) obj2).intValue();
                if ($composer.S(changed9 & 1, (changed9 & 3) != 2)) {
                    long color = u3.t_2.e;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    c5.t_2 fontWeight = c5.t_2.M;
                    z6_2.b(this.$text, null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573248, 0, 262058);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
            default: {
                b3.w_2 $composer = (b3.w_2) obj;
                int changed10 = ((Integer) obj2).intValue();
                if ($composer.S(changed10 & 1, (changed10 & 3) != 2)) {
                    long color = u3.t_2.e;
                    long fontSize = TextStyleUtils.fontSize($composer, 14);
                    c5.t_2 fontWeight = c5.t_2.M;
                    z6_2.b(this.$text, null, color, fontSize, fontWeight, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 1573248, 0, 262058);
                } else {
                    $composer.V();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds variant 0, which forwards the text to ReportScreensKt.scooterDetails.
     */
    public TextLambda(String str, int i) {
        this.variant = 0;
        this.$text = str;
    }

    /**
     * The value of i becomes the variant. As invoke shows, 0 forwards to scooterDetails, and any
     * value above 9 behaves like 7 to 9.
     */
    public TextLambda(String str, int i, byte b) {
        this.variant = i;
        this.$text = str;
    }
}
